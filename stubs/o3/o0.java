// Stand-in for kotlinx.coroutines.Job under its generated name.
package o3;

public interface o0 extends kotlinx.coroutines.Job {
}
