/*
 * Runs the app end to end under Robolectric against a relay server on localhost and a MachineAgent
 * whose actions come from a temporary JSON file. Kotlin field initializers run in order before
 * init, so the server starts, the config is written and the agent connects before the activity is
 * built. Tests tap and type through app.tree and idle the main looper after each step. They use
 * until to poll for results that arrive over the network. The @After step closes the agent, stops
 * the server and deletes the config file.
 */
package org.slitaz.pelote

import agent.MachineAgent
import android.os.Looper
import keystore.AndroidKeyStoreProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import relay.RelayServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Port 0 is passed here; the URL the agent and the pairing text use comes from begin().
     */
    private val server = RelayServer("localhost", 0)
    private val url = server.begin()
    private val config = File.createTempFile("actions", ".json").apply {
        // The hi action prints three lines around a pause and exits with code 3. wipe is high
        // danger in the disks category. hi has no category, so the group test expects it under
        // General.
        writeText("""[{"id":"hi","name":"Say hi","danger":"low","command":"echo hi; sleep 0.3; echo there; echo again; exit 3"},""" +
            """{"id":"wipe","name":"Wipe","category":"disks","danger":"high","command":"echo wiped"}]""")
    }
    private val agent = MachineAgent("m1", "box", config).connect(url)
    private val app: MainActivity

    init {
        AndroidKeyStoreProvider.install()
        app = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun stop() {
        agent.close()
        server.stop()
        config.delete()
    }

    private fun until(what: String, check: () -> Boolean) {
        // Polls for up to 10 seconds, idling the main looper each turn so posted UI work can run;
        // on timeout the error includes the current tree.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            if (System.currentTimeMillis() > end) throw AssertionError("no $what in\n${app.tree}")
            Thread.sleep(20)
        }
    }

    private fun back() {
        app.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tap(kind: String, text: String) {
        app.tree!!.find(kind, text).tap()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun homeOpensPairWhereANameIsCutAndAScannedCodeOpensTheMachine() {
        println(app.tree)
        assertNotNull(app.tree!!.find("TopBar", "Remote machines"))
        tap("Button", "Pair")
        app.tree!!.find("TextField", "Device name").type("n".repeat(70))
        shadowOf(Looper.getMainLooper()).idle()
        // The 70 typed characters are cut to 64, both in the field and in the saved "deviceName"
        // preference.
        assertEquals("n".repeat(64), app.tree!!.find("TextField", "Device name").text)
        assertEquals("n".repeat(64), app.store.preferences.sharedPreferences.getString("deviceName", null))
        tap("Switch", "off")
        // Pairing waits until the app has registered with the relay, which shows as a server
        // connection.
        until("relay registration") { server.connections.size >= 1 }
        assertTrue(s2.a_2.offer(agent.pairingText(url, agent.newCode())))
        until("the machine screen") { app.tree!!.find("TopBar", "box") != null }
        assertEquals("m1", app.store.entries.value.single().id)
        // Two back presses leave the machine screen and then the pair screen.
        app.onBackPressed()
        app.onBackPressed()
        until("home with the machine online") { app.tree!!.find("Card", "ONLINE") != null }
        assertNotNull(app.tree!!.find("Card", "box"))
    }

    @Test
    fun aPairedMachineRunsItsActionsShowsItsMonitorAndIsForgotten() {
        tap("Button", "Pair")
        tap("Switch", "off")
        until("relay registration") { server.connections.size >= 1 }
        s2.a_2.offer(agent.pairingText(url, agent.newCode()))
        until("the actions in their groups") { app.tree!!.find("Button", "Wipe") != null }
        val shown = app.tree.toString()
        // General comes before Say hi, and disks before Wipe, in the printed tree, so each action
        // sits under its group heading.
        assertTrue(shown, shown.indexOf("General") < shown.indexOf("Say hi") && shown.indexOf("disks") < shown.indexOf("Wipe"))

        tap("Button", "Say hi")
        // The agent's exit 3 shows as the exit code, and the three echo lines are matched as one
        // Monospace text.
        until("the output and exit code") { app.tree!!.find("Text", "Exit code 3") != null }
        val output = app.tree!!.find("Monospace", "hi\nthere\nagain\n").handler as Y.C0_2
        until("the end of the output in view") { output.a.g() == 3 }
        back()

        // With an outcome string set, confirming Wipe shows that string and does not run; once it
        // is null, the second confirmation runs the command.
        biometric.Prompt.outcome = "Not recognised"
        tap("Button", "Wipe")
        tap("Button", "Pair")
        assertNotNull(app.tree!!.find("Text", "Not recognised"))
        biometric.Prompt.outcome = null
        tap("Button", "Wipe")
        tap("Button", "Pair")
        until("the confirmed run") { app.tree!!.find("Monospace", "wiped") != null }
        back()

        tap("Button", "Monitor")
        until("the cards from real samples") { app.tree!!.find("Text", "MiB") != null }
        // /proc/meminfo gives MemTotal in kB; dividing by 1024 gives MiB, so 16384000 kB is 16000
        // MiB. The shown total may differ from it by 1.
        val memTotal = File("/proc/meminfo").readLines().first { it.startsWith("MemTotal:") }.split(Regex("\\s+"))[1].toLong() / 1024
        val ramTotal = app.tree!!.find("Text", "MiB").text.substringAfter(" / ").substringBefore(" MiB").toLong()
        assertTrue("$ramTotal MiB against $memTotal", Math.abs(ramTotal - memTotal) <= 1)
        // The disk card shows the root filesystem's total in GiB with one decimal: bytes divided
        // by 1073741824 (2^30).
        assertNotNull(app.tree!!.find("Text", String.format(" / %.1f GiB", File("/").totalSpace / 1073741824.0)))
        assertNotNull(app.tree!!.find("Canvas", ""))
        back()
        tap("Button", "Forget")
        // Forgetting the only machine leads to the pair screen.
        until("the pair screen without the machine") { app.tree!!.find("TopBar", "Pair a machine") != null && app.tree!!.find(null, "box") == null }
        assertTrue(app.store.entries.value.isEmpty())
    }

    @Test
    fun anEmptyCodeShowsItsError() {
        tap("Button", "Pair")
        // The first tap opens the pair screen and the second submits with no code entered.
        tap("Button", "Pair")
        until("the error") { app.tree!!.find("Text", "Could not reach the machine") != null }
        assertTrue(app.store.entries.value.isEmpty())
    }

    @Test
    fun settingsOpensWithItsSwitch() {
        tap("Button", "Settings")
        assertNotNull(app.tree!!.find("TopBar", "Settings"))
        // After Turn on is tapped, the switch reads on.
        tap("Button", "Turn on")
        assertEquals("on", app.tree!!.find("Switch", "").text)
    }
}
