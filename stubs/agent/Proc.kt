// Part of the machine agent stand-in: one metrics sample read from /proc (CPU since the last call).
package agent

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import java.io.File

object Proc {
    private var lastCpu = emptyList<LongArray>()
    private var lastNet = emptyMap<String, LongArray>()
    private var lastTime = 0L

    private fun read(path: String) = try { File(path).readLines() } catch (e: Exception) { emptyList() }

    @Synchronized
    fun sample(out: JsonObjectBuilder) {
        val now = System.currentTimeMillis()
        val cpu = read("/proc/stat").filter { it.startsWith("cpu") }.map { line -> line.split(Regex("\\s+")).drop(1).take(8).map { it.toLong() }.toLongArray() }
        val busy = cpu.mapIndexed { i, c ->
            val last = lastCpu.getOrNull(i) ?: LongArray(c.size)
            val total = c.sum() - last.sum()
            val idle = c[3] + c[4] - last[3] - last[4]
            if (total > 0) 100.0 * (total - idle) / total else 0.0
        }
        lastCpu = cpu
        val mem = read("/proc/meminfo").associate { it.substringBefore(':') to (it.substringAfter(':').trim().substringBefore(' ').toLongOrNull() ?: 0L) / 1024.0 }
        val seconds = (now - lastTime).coerceAtLeast(1) / 1000.0
        val net = read("/proc/net/dev").drop(2).associate { line ->
            val parts = line.substringAfter(':').trim().split(Regex("\\s+")).map { it.toLong() }
            line.substringBefore(':').trim() to longArrayOf(parts[0], parts[8])
        }
        out.put("time", now)
        out.put("cpu", busy.firstOrNull() ?: 0.0)
        out.put("cores", JsonArray(busy.drop(1).map { JsonPrimitive(it) }))
        out.put("load", JsonArray(read("/proc/loadavg").firstOrNull()?.split(" ")?.take(3)?.map { JsonPrimitive(it.toDouble()) } ?: emptyList()))
        // Sizes go out in MiB, the unit the app reads them in.
        fun usedTotal(key: String, total: Double, used: Double) = out.putJsonObject(key) { put("used", used); put("total", total) }
        usedTotal("mem", mem["MemTotal"] ?: 0.0, (mem["MemTotal"] ?: 0.0) - (mem["MemAvailable"] ?: 0.0))
        usedTotal("swap", mem["SwapTotal"] ?: 0.0, (mem["SwapTotal"] ?: 0.0) - (mem["SwapFree"] ?: 0.0))
        val root = File("/")
        out.putJsonObject("disks") { putJsonObject("/") { put("used", (root.totalSpace - root.freeSpace) / 1048576.0); put("total", root.totalSpace / 1048576.0) } }
        out.putJsonObject("net") {
            net.forEach { (name, bytes) ->
                val last = lastNet[name] ?: bytes
                putJsonObject(name) { put("rx", (bytes[0] - last[0]) / seconds); put("tx", (bytes[1] - last[1]) / seconds) }
            }
        }
        lastNet = net
        lastTime = now
        read("/proc/uptime").firstOrNull()?.let { out.put("uptime", it.substringBefore(' ').toDouble()) }
        read("/sys/class/thermal/thermal_zone0/temp").firstOrNull()?.toDoubleOrNull()?.let { out.put("temp", it / 1000) }
    }
}
