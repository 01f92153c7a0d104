/*
 * Passes the message to V0.c_2.O together with an UpdateMainStateCoroutine bound to the owner.
 */
package app.flow

import X0.E_2
import app.core.StateHolder

class ProcessStateCoroutine(private val owner: StateOwner) {

    suspend fun run(msg: E_2) {
        val holder = StateHolder(17, owner)
        V0.c_2.O(msg, UpdateMainStateCoroutine(holder))
    }
}
