package app.core

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State

/** A state computed from others; its policy (null: structural) decides when a value changed. */
interface DerivedState {
    val policyRef: SnapshotMutationPolicy<Any?>?

    fun currentRecord(): State<Any?>
}
