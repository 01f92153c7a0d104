/*
 * Snapshot of system measurements at one time: overall and per-core CPU, load figures, memory,
 * swap, a disks map, a net map, uptime and temperature. The constructor also derives ramPercent
 * from mem and sets kernelParts to the load list. Both derived fields are left out of equals and
 * hashCode. Those two methods compare and fold only the ten constructor inputs, hashing a null
 * mem, swap, uptime or temp as 0.
 */
package app.noise;

import java.util.List;
import java.util.Map;

public final class Metrics {

    public final Object cores;

    /**
     * temp and uptime are boxed Doubles and may be null, and so may mem and swap. Each of these is
     * handled null-safely in equals and hashCode.
     */
    public final Double temp;

    public final Double uptime;

    public final UsedTotal mem;

    public final UsedTotal swap;

    public final Map disks;

    public final Map net;

    public final double cpu;

    public final Object load;

    public final long time;
    public final double ramPercent;
    public final Object kernelParts;

    public Metrics(long time, double cpu, List<Double> cores, List<Double> load, UsedTotal mem, UsedTotal swap, Map<String, UsedTotal> disks, Map<String, NetRate> net, Double uptime, Double temp) {
        this.time = time;
        this.cpu = cpu;
        this.cores = cores;
        this.load = load;
        this.mem = mem;
        this.swap = swap;
        this.disks = disks;
        this.net = net;
        this.uptime = uptime;
        this.temp = temp;
        // ramPercent is 0.0 when mem is null or its total is zero or negative, which avoids
        // dividing by zero. Otherwise it is used * 100 / total; for example, used 2.0 of total 8.0
        // gives 200 / 8 = 25.0.
        this.ramPercent = mem != null && mem.total > 0 ? mem.used * 100 / mem.total : 0.0;
        // kernelParts refers to the same list object as load, not a copy, so it reflects any
        // change made to that list.
        this.kernelParts = load;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Metrics)) {
            return false;
        }
        Metrics metrics = (Metrics) other;
        // cores, load, disks and net are compared with their own equals and must be non-null. The
        // nullable fields go through the null-safe comparison.
        return this.time == metrics.time &&
                Double.compare(this.cpu, metrics.cpu) == 0 &&
                this.cores.equals(metrics.cores) &&
                this.load.equals(metrics.load) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.mem, metrics.mem) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.swap, metrics.swap) &&
                this.disks.equals(metrics.disks) &&
                this.net.equals(metrics.net) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.uptime, metrics.uptime) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.temp, metrics.temp);
    }

    @Override
    public int hashCode() {
        int hashCode = Long.hashCode(this.time) * 31;
        hashCode = (Double.hashCode(this.cpu) + hashCode) * 31;
        hashCode = (this.cores.hashCode() + hashCode) * 31;
        hashCode = (this.load.hashCode() + hashCode) * 31;
        UsedTotal mem = this.mem;
        hashCode = (hashCode + (mem == null ? 0 : mem.hashCode())) * 31;
        UsedTotal swap = this.swap;
        hashCode = (hashCode + (swap == null ? 0 : swap.hashCode())) * 31;
        hashCode = (this.disks.hashCode() + hashCode) * 31;
        hashCode = (this.net.hashCode() + hashCode) * 31;
        Double uptime = this.uptime;
        hashCode = (hashCode + (uptime == null ? 0 : uptime.hashCode())) * 31;
        Double temp = this.temp;
        return hashCode + (temp != null ? temp.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Metrics(t=");
        sb.append(this.time);
        sb.append(", cpu=");
        sb.append(this.cpu);
        sb.append(", cores=");
        sb.append(this.cores);
        sb.append(", load=");
        sb.append(this.load);
        sb.append(", mem=");
        sb.append(this.mem);
        sb.append(", swap=");
        sb.append(this.swap);
        sb.append(", disks=");
        sb.append(this.disks);
        sb.append(", net=");
        sb.append(this.net);
        sb.append(", uptime=");
        sb.append(this.uptime);
        sb.append(", temp=");
        sb.append(this.temp);
        sb.append(")");
        return sb.toString();
    }
}
