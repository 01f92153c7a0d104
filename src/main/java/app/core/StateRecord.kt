/*
 * Holds per-record bookkeeping for a StateObject parent: flags, an observer handle, a block, a
 * generation, and maps of instances and values. reset detaches the record and marks the parent
 * disposed. After that, isObserving is false and getIndexFor falls back to 1.
 */
package app.core

import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterMap
import kotlin.jvm.functions.Function2

class StateRecord(
    @JvmField var parent: StateObject?
) {
    @JvmField
    var flags: Int = 0

    @JvmField
    var observer: ObserverHandle? = null

    @JvmField
    var block: Function2<Any?, Any?, Any?>? = null

    @JvmField
    var generation = 0

    @JvmField
    var instances: MutableObjectIntMap<Any?>? = null

    @JvmField
    var values: MutableScatterMap<Any?, Any?>? = null

    companion object {
        /**
         * True when the state's current value is not equivalent to the value recorded for it in
         * others. The comparison uses the state's own policy, or structural equality when it has
         * none.
         */
        @JvmStatic
        fun differsFrom(state: DerivedState, others: MutableScatterMap<Any?, Any?>): Boolean {
            val policy = state.policyRef
            return !(policy ?: Policies.structural).equivalent(state.currentRecord().value, others[state])
        }
    }

    val isObserving: Boolean
        get() {
            val parent = this.parent
            var observing = false
            if (parent != null) {
                val observer = this.observer
                if (observer != null && observer.isActive()) {
                    observing = true
                }
            }
            return observing
        }

    fun getIndexFor(key: Any?): Int {
        val parent = this.parent
        if (parent != null) {
            val index = parent.getIndex(this, key)
            if (index != 0) {
                return index
            }
        }
        return 1
    }

    fun reset() {
        parent?.disposed = true
        parent = null
        instances = null
        values = null
    }

    fun setFlag(enabled: Boolean) {
        // Sets or clears only bit 0x20 and keeps the other flags.
        flags = if (enabled) flags or 0x20 else flags and 0x20.inv()
    }
}
