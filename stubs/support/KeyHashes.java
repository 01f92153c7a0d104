// Stand-in for Compose's key-hash update of a new layout node; hands on to A.u_2.r.
package support;

public final class KeyHashes {
    private KeyHashes() {
    }

    public static void update(int keyHash, runtime.ComposerHandle composer, int value, node.KeyHashSetter setter) {
        A.u_2.r(keyHash, composer, value, setter);
    }
}
