// Stand-in for Compose gesture helpers under their generated grab-bag name: O is awaitEachGesture.
package V0

import X0.E_2
import X0.j_2
import app.flow.UpdateMainStateCoroutine

open class c_2 {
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
    }
}
