/*
 * Publishes the scope's current c as the owner's MainState, then calls a() on the Main entry when
 * U0_2.d returns one.
 */
package app.flow

import X0.C_2
import app.delay.U0_2
import app.core.StateHolder

class UpdateMainStateCoroutine(private val holder: StateHolder) {
    suspend fun run(scope: C_2) {
        val cur = a.a_2.k(scope)
        cur.a()
        (holder.owner as StateOwner).state.value = MainState(cur.c)
        val next = U0_2.d(scope, X0.j_2.Main)
        if (next != null) {
            next.a()
        }
    }
}
