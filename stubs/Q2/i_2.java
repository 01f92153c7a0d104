// Stand-in for kotlin.Pair, made by the generated code with new; hands on to kotlin.Pair.
package Q2;

public final class i_2 {
    public final kotlin.Pair<Object, Object> pair;

    public i_2(Object first, Object second) {
        this.pair = new kotlin.Pair<>(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && pair.equals(((i_2) other).pair);
    }

    @Override
    public int hashCode() {
        return pair.hashCode();
    }

    @Override
    public String toString() {
        return pair.toString();
    }
}
