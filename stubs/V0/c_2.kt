// Stand-in for Compose gesture helpers under their generated grab-bag name: O is awaitEachGesture;
// also androidx.biometric's AuthenticationCallback (m0 = error, n0 = succeeded); F draws a paired machine's row.
package V0

import X0.E_2
import X0.j_2
import app.flow.UpdateMainStateCoroutine

open class c_2 {
    open fun m0(errString: CharSequence) {}

    open fun n0(result: q.p_2) {}

    companion object {
        /** Runs block once per gesture, after each waiting until no pointer is pressed. */
        @JvmStatic
        suspend fun O(scope: E_2, block: UpdateMainStateCoroutine) {
            val events = scope.eventScope
            while (true) {
                block.run(events)
                while (events.currentEvent.changes.any { it.pressed }) events.awaitPointerEvent(j_2.Main)
            }
        }

        /** A paired machine's row: a card with its name and connection state; a tap opens it. */
        @JvmStatic
        fun F(machine: app.machine.MachineInfo, session: app.machine.MachineSession, onOpen: () -> Any?, composer: t0.o_2, changed: Int) {
            composer.node("Card", null, onOpen, null, { _: Any?, _: Any? ->
                composer.node("Text", machine.name, null, null)
                composer.node("Text", t0.d_2.collect(session.state, composer).value.toString(), null, null)
                Unit
            })
        }
    }
}
