package app.core

import async.Scope

/** Runs an action in a coroutine scope. */
fun interface Flow {
    suspend fun runWith(scope: Scope, action: Invoke)
}

/** An action run in a coroutine scope. */
fun interface Invoke {
    suspend fun invoke(scope: Scope)
}
