// Stand-in for Compose gesture helpers under their generated grab-bag name: k is awaitFirstDown,
// n animateScrollBy.
package a

import X0.C_2
import X0.j_2
import X0.s_2

object a_2 {
    /** The first change that is pressed and not yet consumed. */
    @JvmStatic
    suspend fun k(scope: C_2): s_2 {
        while (true) {
            scope.awaitPointerEvent(j_2.Main).changes.firstOrNull { it.pressed && !it.consumed }?.let { return it }
        }
    }

    /** animateScrollBy: moves the position by [by], kept between 0 and the largest position. */
    @JvmStatic
    suspend fun n(state: Y.C0_2, by: Int, spec: X.h0_2) {
        state.a.state.intValue = (state.a.g() + by).coerceIn(0, state.d.g())
    }
}
