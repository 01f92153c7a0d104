/*
 * Suspends until the given deferred completes, then returns its value.
 */
package app.noise

import kotlinx.coroutines.Deferred

class WaitForReady<T>(
    private val scope: Deferred<T>,
) {

    suspend fun run(): T {
        // Rethrows whatever exception the deferred failed with.
        return scope.await()
    }
}
