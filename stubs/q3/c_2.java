// Stand-in for kotlinx.coroutines.sync.Mutex under its generated name.
package q3;

public interface c_2 extends kotlinx.coroutines.sync.Mutex {
}
