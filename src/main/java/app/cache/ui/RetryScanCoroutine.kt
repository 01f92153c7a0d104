/*
 * Passes holder, d.g() minus a.g(), and a new X.h0_2 to a.a_2.n.
 */
package app.cache.ui

import Y.C0_2

class RetryScanCoroutine(val holder: C0_2) {
    suspend fun run() {
        a.a_2.n(holder, holder.d.g() - holder.a.g(), X.h0_2())
    }
}
