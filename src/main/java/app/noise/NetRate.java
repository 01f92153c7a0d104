/*
 * Pair of network rates, rx and tx, held as doubles. equals uses Double.compare, so NaN matches
 * NaN and 0.0 differs from -0.0, and hashCode stays consistent with that.
 */
package app.noise;

public final class NetRate {

    public final double rx;
    public final double tx;

    public NetRate(double rx, double tx) {
        this.rx = rx;
        this.tx = tx;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetRate)) {
            return false;
        }
        NetRate netRate = (NetRate) other;
        return Double.compare(this.rx, netRate.rx) == 0 &&
                Double.compare(this.tx, netRate.tx) == 0;
    }

    @Override
    public int hashCode() {
        int hashCode = Double.hashCode(this.rx);
        // The result is hash(rx) * 31 + hash(tx), so swapping rx and tx usually changes the hash.
        return Double.hashCode(this.tx) + hashCode * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NetRate(rx=");
        sb.append(this.rx);
        sb.append(", tx=");
        sb.append(this.tx);
        sb.append(")");
        return sb.toString();
    }
}
