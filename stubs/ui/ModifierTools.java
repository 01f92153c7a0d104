// Stand-in for Compose's materializeModifier and Modifier.then under invented names.
package ui;

public final class ModifierTools {
    private ModifierTools() {
    }

    public static ModifierChain materialize(ModifierChain modifier, runtime.ComposerHandle composer) {
        return modifier;
    }

    public static ModifierChain append(ModifierChain modifier, F0.o_2 element) {
        return modifier.then(element);
    }
}
