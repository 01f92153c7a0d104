// Stand-in for Compose's composition-local map as a node setter takes it.
package runtime;

public final class LocalMap extends t0.e0_2 {
    static final LocalMap INSTANCE = new LocalMap();
}
