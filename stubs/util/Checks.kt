// Stand-ins for the camera library's precondition helpers.
package util

import java.util.concurrent.atomic.AtomicBoolean

object Checks {
    @JvmStatic
    fun checkState(message: String, condition: Boolean) = check(condition) { message }
}

object ThreadUtil {
    @JvmStatic
    fun checkFlag(flag: AtomicBoolean, expected: Boolean) = check(flag.get() == expected) { "Flag is not $expected" }

    @JvmStatic
    fun checkThread(thread: Thread) = check(Thread.currentThread() === thread) { "Not on thread ${thread.name}" }
}
