// Stand-in for Material 3's OutlinedTextField: a node showing the value and holding the change
// handler, with its label and supporting text inside.
package q0;

public final class J0_2 {
    private J0_2() {
    }

    public static void a(String value, kotlin.jvm.functions.Function1 onValueChange, F0.o_2 modifier, boolean enabled, boolean readOnly, Object style, Object label,
            Object placeholder, Object leading, Object trailing, Object prefix, Object suffix, Object supporting, boolean isError,
            Object transformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactions, Object shape, Object colors, runtime.ComposerHandle composer, int changed, int changed1, int changed2, int mask) {
        composer.node("TextField", value, onValueChange, null, label, supporting);
    }
}
