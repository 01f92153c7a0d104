// Stand-ins for the camera library's GL rendering: an output handle, the render loop on its own
// thread holding the surfaces it draws to, and the processor mapping handles to surfaces.
package render

import android.view.Surface
import java.util.concurrent.atomic.AtomicBoolean

class FrameHandle {
    @JvmField
    var closed = false

    fun close() {
        closed = true
    }
}

class RenderLoop(@JvmField val thread: Thread) {
    @JvmField
    val initialized = AtomicBoolean(true)

    @JvmField
    val outputs = HashSet<Surface>()

    /** Stops drawing to surface; unregister also forgets it. */
    fun removeSurface(surface: Surface, unregister: Boolean) {
        if (unregister) outputs.remove(surface)
    }
}

open class SurfaceHolder(@JvmField val renderLoop: RenderLoop) {
    @JvmField
    val surfaces = HashMap<FrameHandle, Surface>()
}
