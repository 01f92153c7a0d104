/*
 * Provides four pieces of composable content around one shared MutableState. Cases 0 to 2 each
 * draw a text button with its own label and a click callback built on the state; any other case
 * draws a toggle whose checked value is the state's boolean. Button callbacks are remembered once
 * per slot, while the toggle's handler is rebuilt when a different state object arrives.
 */
package app.cache.ui;

import composables.ComposableBlock;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import material.Controls;

import runtime.ComposerHandle;
import runtime.ComposerSentinels;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;

public final class StorageSwitchContent implements Function2 {
    /**
     * Picks the body: 0, 1 and 2 are the three buttons, any other value the toggle.
     */
    public final int $case;

    /**
     * Shared by all bodies; in the toggle case it must hold a Boolean, since its value is cast to
     * read the checked flag.
     */
    public final MutableState expandedState;

    public StorageSwitchContent(MutableState mutableState, int i) {
        this.$case = i;
        this.expandedState = mutableState;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final int i;
        switch ($case) {
            case 0:
                i = ((Number) obj2).intValue();
                ComposerHandle composer = (ComposerHandle) obj;
                // Skips only when the flags have the 2 bit set and the 1 bit clear and the
                // composer can skip.
                if ((i & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(545566568);
                    Object remembered = composer.rememberedValue();
                    EmptyMarker empty = ComposerSentinels.EMPTY;
                    // Only the empty marker is checked, so the callback is built on first
                    // composition and then reused.
                    if (remembered == empty) {
                        // Each button builds its StateAction from the same state with a different
                        // number: 3 here, 5 and 6 in the next two cases.
                        remembered = new StateAction(this.expandedState, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.end(false);
                    Controls.textButton(onClick, null, false, null, null, null, null, null, null, StorageComposables.firstLabel, composer, 805306374);
                }
                return Unit.INSTANCE;
            case 1:
                i = ((Number) obj2).intValue();
                ComposerHandle composer2 = (ComposerHandle) obj;
                if ((i & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(1790802631);
                    Object remembered = composer2.rememberedValue();
                    EmptyMarker empty = ComposerSentinels.EMPTY;
                    if (remembered == empty) {
                        remembered = new StateAction(this.expandedState, 5);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer2.end(false);
                    Controls.textButton(onClick, null, false, null, null, null, null, null, null, StorageComposables.secondLabel, composer2, 805306374);
                }
                return Unit.INSTANCE;
            case 2:
                i = ((Number) obj2).intValue();
                ComposerHandle composer3 = (ComposerHandle) obj;
                if ((i & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    composer3.startReplaceGroup(1790811687);
                    Object remembered = composer3.rememberedValue();
                    EmptyMarker empty = ComposerSentinels.EMPTY;
                    if (remembered == empty) {
                        remembered = new StateAction(this.expandedState, 6);
                        composer3.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer3.end(false);
                    Controls.textButton(onClick, null, false, null, null, null, null, null, null, StorageComposables.thirdLabel, composer3, 805306374);
                }
                return Unit.INSTANCE;
            default:
                ComposerHandle composer4 = (ComposerHandle) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    MutableState mutableState = this.expandedState;
                    // Reads the current value so the toggle shows the state on each recomposition
                    // that reaches here.
                    boolean checked = ((Boolean) mutableState.getValue()).booleanValue();
                    composer4.startReplaceGroup(-1797650681);
                    // Compares the state object against the one seen last time, so the handler is
                    // rebuilt when a different state instance is supplied.
                    boolean changed = composer4.changed(mutableState);
                    Object remembered = composer4.rememberedValue();
                    if (changed || remembered == ComposerSentinels.EMPTY) {
                        remembered = new StateToggle(mutableState, 3);
                        composer4.updateRememberedValue(remembered);
                    }
                    Function1 onCheckedChange = (Function1) remembered;
                    composer4.end(false);
                    ComposableBlock thumb = SwitchContent.thumb;
                    // The toggle gets the current boolean and the one-argument handler built
                    // above.
                    Controls.toggle(checked, onCheckedChange, null, false, null, null, composer4, 1572864);
                }
                return Unit.INSTANCE;
        }
    }
}
