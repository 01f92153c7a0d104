// Stand-in for Material 3's Switch under its generated name; hands on to material.Controls.toggle.
package androidx.compose.material3;

public final class a_2 {
    private a_2() {
    }

    public static void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, F0.o_2 modifier, Object thumb, boolean enabled, Object colors,
            Object interactions, runtime.ComposerHandle composer, int changed) {
        material.Controls.toggle(checked, onCheckedChange, modifier, enabled, colors, interactions, composer, changed);
    }
}
