// Stand-in for the camera library's executors: the direct one, running each task at once.
package flags

import java.util.concurrent.Executor

object SurfaceFlags {
    @JvmStatic
    fun current(): Executor = Executor { it.run() }
}
