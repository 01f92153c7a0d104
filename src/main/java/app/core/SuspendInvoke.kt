/*
 * Wraps a Flow and an Invoke as a suspending scope function that calls flow.runWith(scope,
 * action).
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class SuspendInvoke(
    @JvmField val flow: Flow,
    @JvmField val action: Invoke
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.runWith(scope, action)
    }
}
