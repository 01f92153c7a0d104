// Stand-in for Compose gesture helpers under their generated grab-bag name: O is awaitEachGesture;
// also androidx.biometric's AuthenticationCallback (m0 = error, n0 = succeeded) and a machine's row.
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

        /** A paired machine's row: its name and connection state; a tap calls onOpen. */
        @JvmStatic
        fun F(device: app.machine.MachineInfo, session: app.machine.MachineSession, onOpen: c3.a_2, composer: runtime.ComposerHandle, changed: Int) {
            composer.node("Button", null, onOpen, null, app.cache.ui.TextContent(0, device.name + " (" + session.state.value + ")"))
        }
    }
}
