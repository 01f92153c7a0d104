/*
 * Pair of used and total amounts held as doubles, with no check that used stays within total.
 * equals uses Double.compare on both fields. hashCode is hash(used) * 31 + hash(total), which
 * matches that comparison. Metrics turns a UsedTotal into a percentage only when total is above
 * zero.
 */
package app.noise;

public final class UsedTotal {
    public final double used;

    public final double total;

    public UsedTotal(double used, double total) {
        this.used = used;
        this.total = total;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UsedTotal)) {
            return false;
        }
        UsedTotal usedTotal = (UsedTotal) other;
        return Double.compare(this.used, usedTotal.used) == 0 &&
                Double.compare(this.total, usedTotal.total) == 0;
    }

    @Override
    public int hashCode() {
        int hashCode = Double.hashCode(this.used);
        return Double.hashCode(this.total) + hashCode * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UsedTotal(used=");
        sb.append(this.used);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(")");
        return sb.toString();
    }
}
