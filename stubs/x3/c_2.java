// Stand-in for kotlinx.coroutines.sync.MutexImpl under its generated name: d = unlock(owner).
package x3;

public final class c_2 {
    public final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    public void d(Object owner) {
        mutex.unlock(owner);
    }
}
