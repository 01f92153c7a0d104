// Stand-in for kotlinx.coroutines.CoroutineScope under its generated name.
package o3;

public interface w_2 extends kotlinx.coroutines.CoroutineScope {
}
