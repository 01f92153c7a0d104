// Stand-ins for the camera library's quirk list, delegate provider and surface request: plain
// holders, the surface request hands its surface's release back through the given callback.
package camera

import android.util.Size
import android.view.Surface
import callback.ReleaseCallback
import java.util.concurrent.Executor

/** A camera's quirks; find gives the first one of the type, or null. */
class QuirkSource(vararg quirks: Any) {
    @JvmField
    val quirks: MutableList<Any> = quirks.toMutableList()

    fun <T> find(type: Class<T>): T? = quirks.firstOrNull { type.isInstance(it) }?.let(type::cast)
}

interface Delegate

interface DelegateProvider {
    fun getDelegate(): Delegate
}

interface SurfaceConsumer {
    fun provideSurface(surfaceOutput: SurfaceOutput)
}

class ReleaseEvent

class FrameEvent

/** A request for a surface of the given size. */
class SurfaceOutput(@JvmField val size: Size) {
    @JvmField
    var surface: Surface? = null
    private var executor: Executor? = null
    private var callback: ReleaseCallback? = null

    fun attachSurface(surface: Surface, executor: Executor, callback: ReleaseCallback) {
        this.surface = surface
        this.executor = executor
        this.callback = callback
    }

    /** The camera is done with the surface: its release callback runs on the given executor. */
    fun close() {
        val callback = callback ?: return
        executor!!.execute { callback.onRelease(ReleaseEvent()) }
    }
}
