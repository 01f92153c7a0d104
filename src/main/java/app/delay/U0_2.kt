package app.delay

import X0.C_2
import X0.j_2
import X0.s_2

object U0_2 {
    /** Waits for the last pointer to lift and returns that change; null when a change is consumed first. */
    suspend fun d(scope: C_2, pass: j_2): s_2? {
        while (true) {
            val changes = scope.awaitPointerEvent(pass).changes
            if (changes.all { !it.pressed }) return changes[0]
            if (changes.any { it.consumed }) return null
        }
    }
}
