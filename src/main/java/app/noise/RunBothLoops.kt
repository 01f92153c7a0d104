package app.noise

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.selects.select

/**
 * The result of [readScope]; if [writeScope] completes first, [readScope] still gets one more
 * second.
 */
class RunBothLoops<T>(
    private val readScope: Deferred<T>,
    private val writeScope: Deferred<*>,
) {

    suspend fun run(): T? {
        // If both are ready, the readScope clause wins; a failed deferred rethrows here.
        return select<T?> {
            readScope.onAwait { it }
            writeScope.onAwait { DelayOneSecond(readScope).run() }
        }
    }
}
