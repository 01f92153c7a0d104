// Stand-in for Compose's materializeModifier.
package F0;

public final class a_2 {
    private a_2() {
    }

    public static o_2 d(o_2 modifier, runtime.ComposerHandle composer) {
        return modifier;
    }
}
