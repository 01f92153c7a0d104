/*
 * Gives Java callers mutableStateOf with an explicit policy, and a throw helper typed Nothing so
 * Kotlin callers can use it as an expression.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/** A read-only state, as handed out by acquireDeferred. */
typealias ValueHolder = State<Any?>

object States {
    @JvmStatic
    fun <T> create(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
