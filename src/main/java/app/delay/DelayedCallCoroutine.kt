/*
 * Calls the stored action with params and an L0.c_2 built from config.c.
 */
package app.delay

import X0.s_2
import app.delay.T_2

class DelayedCallCoroutine(val action: suspend (T_2, L0.c_2) -> Any, val params: T_2, val config: s_2) {

    suspend fun run() {
        action(params, L0.c_2(config.c))
    }

}
