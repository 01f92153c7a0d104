/*
 * Checks that RetryScanCoroutine sets a to the largest position given by d. With d at 50 and a at
 * 10, one run leaves a.g() at 50. After d is raised to 80, a second run gives 80.
 */
package app.cache.ui

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class RetryScanCoroutineTest {
    @Test
    fun eachRunScrollsToTheLargestPositionFromWhereItIs() {
        val holder = Y.C0_2()
        holder.d.state.intValue = 50
        holder.a.state.intValue = 10
        runBlocking { RetryScanCoroutine(holder).run() }
        assertEquals(50, holder.a.g())
        holder.d.state.intValue = 80
        runBlocking { RetryScanCoroutine(holder).run() }
        assertEquals(80, holder.a.g())
    }
}
