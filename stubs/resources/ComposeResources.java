// Stand-in for Compose's stringResource and scroll helpers under invented names; hands on to D.e_2.
package resources;

import runtime.ComposerHandle;

import scroll.ScrollPosition;

public final class ComposeResources {
    private ComposeResources() {
    }

    public static String stringResource(int id, ComposerHandle composer) {
        return D.e_2.N(id, composer);
    }

    public static String formattedString(int id, Object[] args, ComposerHandle composer) {
        return D.e_2.O(id, args, composer);
    }

    public static ScrollPosition rememberScroll(ComposerHandle composer) {
        return D.e_2.M(composer);
    }

    public static ui.ModifierChain attachScroll(F0.o_2 modifier, ScrollPosition state) {
        return D.e_2.Q(modifier, state);
    }
}
