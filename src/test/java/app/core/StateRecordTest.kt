/*
 * Tests StateRecord with two small test classes. Owner implements StateObject with a fixed index
 * and records disposal. Derived implements DerivedState, using a mutable state as its current
 * record and an optional mutation policy. The checks cover the 0x20 flag bit, index lookup through
 * the parent, reset, the condition for observing, and the static differsFrom comparison.
 */
package app.core

import androidx.collection.MutableScatterMap
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StateRecordTest {
    private class Owner(val index: Int) : StateObject {
        override var disposed = false
        override fun getIndex(record: StateRecord, key: Any?) = index
    }

    private class Derived(value: Any?, override val policyRef: SnapshotMutationPolicy<Any?>?) : DerivedState {
        val record = mutableStateOf(value)
        override fun currentRecord(): State<Any?> = record
    }

    @Test
    fun setFlagChangesOnlyBit0x20() {
        val record = StateRecord(null)
        // Starting from 0x41, setting the flag gives 0x61. Starting from all bits set, clearing it
        // leaves every bit except 0x20, so no other bit is touched.
        record.flags = 0x41
        record.setFlag(true)
        assertEquals(0x61, record.flags)
        record.flags = -1
        record.setFlag(false)
        assertEquals(0x20.inv(), record.flags)
    }

    @Test
    fun indexComesFromTheParentAndZeroOrNoParentGivesOne() {
        assertEquals(4, StateRecord(Owner(4)).getIndexFor("k"))
        // An owner index of 0 is reported as 1, the same result as having no parent.
        assertEquals(1, StateRecord(Owner(0)).getIndexFor("k"))
        assertEquals(1, StateRecord(null).getIndexFor("k"))
    }

    @Test
    fun resetDisposesTheParentAndClearsTheRecord() {
        val owner = Owner(2)
        val record = StateRecord(owner)
        record.values = MutableScatterMap()
        // Reset disposes the parent before dropping it, and it also clears values.
        record.reset()
        assertTrue(owner.disposed)
        assertNull(record.parent)
        assertNull(record.values)
    }

    @Test
    fun observingNeedsAParentAndAnActiveObserver() {
        val record = StateRecord(null)
        record.observer = object : ObserverHandle { override fun isActive() = true }
        // An active observer alone is not enough: isObserving becomes true only once a parent is
        // also set.
        assertFalse(record.isObserving)
        record.parent = Owner(1)
        assertTrue(record.isObserving)
    }

    @Test
    fun differsFromUsesThePolicyOrStructuralEquality() {
        val others = MutableScatterMap<Any?, Any?>()
        val structural = Derived(listOf(1), null)
        // differsFrom compares the value stored for the state in the map with the state's current
        // record. With no policy, two separate listOf(1) lists count as equal, while listOf(2)
        // counts as different.
        others[structural] = listOf(1)
        assertFalse(StateRecord.differsFrom(structural, others))
        others[structural] = listOf(2)
        assertTrue(StateRecord.differsFrom(structural, others))
        val never = object : SnapshotMutationPolicy<Any?> { override fun equivalent(a: Any?, b: Any?) = false }
        val byPolicy = Derived(1, never)
        others[byPolicy] = 1
        // A policy whose equivalent always answers false makes even the equal values 1 and 1 count
        // as different.
        assertTrue(StateRecord.differsFrom(byPolicy, others))
    }
}
