// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its generated name; every call hands
// on to a real MutableStateFlow, so Kotlin code can collect it.
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package r3

import kotlinx.coroutines.flow.MutableStateFlow

class L_2 private constructor(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    constructor(initial: Any?) : this(MutableStateFlow(initial))

    /** compareAndSet */
    fun i(expect: Any?, update: Any?): Boolean = flow.compareAndSet(expect, update)

    /** setValue */
    fun j(value: Any?) {
        flow.value = value
    }

    /** updateState: a null expected value sets unconditionally. */
    fun k(expect: Any?, update: Any?): Boolean {
        if (expect == null) {
            flow.value = update
            return true
        }
        return flow.compareAndSet(expect, update)
    }
}
