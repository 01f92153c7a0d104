// Stand-in for the camera library's load-state registry: state 0 loading, 1 loaded, 2 failed;
// observers wait under a lock and are told on the main thread.
package registry

import android.os.Handler
import android.os.Looper
import status.ObserverDeferred
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

class CameraStateRegistry private constructor() {
    @JvmField
    val initLock = ReentrantReadWriteLock()

    @JvmField
    var state = 0

    @JvmField
    val listeners = ArrayList<ObserverDeferred>()

    val handler: Handler
        get() = Handler(Looper.getMainLooper())

    fun count(): Int = initLock.readLock().withLock { state }

    /** Moves to state; on 1 or 2 the waiting observers are told and dropped. */
    fun setState(state: Int, error: Throwable?) {
        initLock.writeLock().withLock {
            this.state = state
            if (state == 1 || state == 2) {
                handler.post(StateDispatcher(ArrayList(listeners), state, error))
                listeners.clear()
            }
        }
    }

    companion object {
        private val instance = CameraStateRegistry()

        @JvmStatic
        fun get() = instance
    }
}

class StateDispatcher(
    private val observers: List<ObserverDeferred>,
    private val state: Int,
    private val error: Throwable?
) : Runnable {
    override fun run() {
        for (observer in observers) if (state == 1) observer.onLoaded() else observer.onFailed(error)
    }
}
