package app.noise

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withTimeoutOrNull

/** Waits up to a second for [scope]'s result; null if it is not there by then. */
class DelayOneSecond<T>(
    private val scope: Deferred<T>,
) {

    suspend fun run(): T? {
        // A timeout gives null, as does a null result.
        return withTimeoutOrNull(1000) { WaitForReady(scope).run() }
    }
}
