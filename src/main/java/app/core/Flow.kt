package app.core

import kotlinx.coroutines.CoroutineScope

/** Runs an action in a coroutine scope. */
fun interface Flow {
    suspend fun runWith(scope: CoroutineScope, action: Invoke)
}

/** An action run in a coroutine scope. */
fun interface Invoke {
    suspend fun invoke(scope: CoroutineScope)
}
