// Stand-in for Compose's Modifier under its generated name: i() is Modifier.then, chaining this
// modifier before other.
package F0;

public interface o_2 {
    default o_2 i(o_2 other) {
        return new Chain(this, other);
    }

    record Chain(o_2 outer, o_2 inner) implements o_2 {
    }
}
