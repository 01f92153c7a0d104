package app.core

import async.Scope

class SuspendInvoke(
    @JvmField val flow: Flow,
    @JvmField val action: Invoke
) : suspend (Scope) -> Unit {

    /**
     * Each call runs the stored action through flow with the given scope.
     */
    override suspend fun invoke(scope: Scope) {
        flow.runWith(scope, action)
    }
}
