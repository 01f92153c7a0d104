/*
 * Emits one of three pieces of composable UI picked by the case number: a set of three icon
 * buttons, a titled section with an action and nested content, or a monospace text block showing a
 * record label with scroll modifiers. Each invocation first checks the changed bitmask and skips
 * when the composer allows it. Callbacks are kept in remembered slots, so recomposition reuses
 * them instead of allocating new ones.
 */
package app.cache.ui;

import callbacks.ValueAction;

import composables.ComposableBlock;
import composables.LambdaCache;

import kotlin.Unit;

import fonts.FontFamilies;
import fonts.FontFamilyRef;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import graphics.Colors;

import material.Controls;
import material.Sections;
import material.TextViews;

import model.ActionTarget;
import model.InfoRecord;

import org.slitaz.pelote.R;

import resources.ComposeResources;

import runtime.ComposerHandle;
import runtime.ComposerSentinels;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;

import scroll.ScrollPosition;

import ui.EmptyModifier;
import ui.ModifierChain;
import ui.ModifierTools;

import units.TextUnits;

/**
 * Three bodies share these fields with different types. Case 0 uses a Function0, an
 * ActionTarget and a MutableState. Case 1 uses a Function0, a String title and a
 * Function2. Any other value uses an InfoRecord, a ScrollPosition and a MutableState. The
 * casts below depend on the constructor matching the case.
 */
public final class StorageScreenContent implements Function2 {
    /**
     * Case selector; the four-argument constructor stores it as given, while the three-argument
     * constructor fixes it at 1.
     */
    public final int $case;

    public final Object $disabledAction;
    public final Object $content;
    public final Object $openEmulator;

    /**
     * The third argument is typed MutableState, which suits case 0 and the default case.
     */
    public StorageScreenContent(Object obj, Object obj2, MutableState obj3, int i) {
        this.$case = i;
        this.$disabledAction = obj;
        this.$content = obj2;
        this.$openEmulator = obj3;
    }

    /**
     * Stores the title in $content and the two callbacks in the other fields, in the places the
     * casts of case 1 read them from.
     */
    public StorageScreenContent(String str, Function0 expandedState, Function2 content) {
        this.$case = 1;
        this.$content = str;
        this.$disabledAction = expandedState;
        this.$openEmulator = content;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final int i;
        switch ($case) {
            case 0:
                i = ((Number) obj2).intValue();
                ComposerHandle composer = (ComposerHandle) obj;
                // Skips only when the flags have the 2 bit set and the 1 bit clear and the
                // composer reports it can skip.
                if ((i & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableBlock empty = StorageComposables.firstIcon;
                    // The first button passes the stored callback straight through, with no
                    // remembered slot.
                    Controls.iconButton((Function0) this.$disabledAction, null, false, null, null, empty, composer, 196608);
                    composer.startReplaceGroup(545417979);
                    ActionTarget target = (ActionTarget) this.$content;
                    // The second button's callback wraps the target and is rebuilt only when the
                    // target instance changes or the slot is empty.
                    boolean changed = composer.changedInstance(target);
                    Object remembered = composer.rememberedValue();
                    EmptyMarker emptyMarker = ComposerSentinels.EMPTY;
                    if (changed || remembered == emptyMarker) {
                        remembered = new ValueAction(3, target);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 targetAction = (Function0) remembered;
                    composer.end(false);
                    Controls.iconButton(targetAction, null, false, null, null, StorageComposables.secondIcon, composer, 196608);
                    composer.startReplaceGroup(545422951);
                    // The third callback acts on the stored MutableState and is built on first
                    // composition only, because only the empty marker is checked.
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == emptyMarker) {
                        remembered2 = new StateAction((MutableState) this.$openEmulator, 4);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 toggleAction = (Function0) remembered2;
                    composer.end(false);
                    Controls.iconButton(toggleAction, null, false, null, null, StorageComposables.thirdIcon, composer, 196614);
                }
                return Unit.INSTANCE;
            case 1:
                i = ((Number) obj2).intValue();
                ComposerHandle composer2 = (ComposerHandle) obj;
                if ((i & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                    // Returns right after skipping, while the other cases fall through to a single
                    // return.
                    return Unit.INSTANCE;
                }
                // The three section slots are lambdas cached under fixed keys: the title text, an
                // action built from the stored callback, and nested content wrapping the stored
                // Function2.
                Sections.section(LambdaCache.remember(1742832466, new TextContent(1, (String) this.$content), composer2), null, LambdaCache.remember(-2043356016, new ActionContent((Function0) this.$disabledAction, 2), composer2), LambdaCache.remember(-1419741561, new NestedContent(3, (Function2) this.$openEmulator), composer2), 0.0f, null, null, composer2, 3462, 242);
                return Unit.INSTANCE;
            default:
                i = ((Number) obj2).intValue();
                ComposerHandle composer3 = (ComposerHandle) obj;
                if ((i & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    String str;
                    InfoRecord record = (InfoRecord) this.$disabledAction;
                    // A null record and an empty label both fall through to the kernel_info string
                    // resource.
                    String label = record != null ? record.label : null;
                    if (label != null && label.length() != 0) {
                        str = label;
                    } else {
                        str = null;
                    }
                    // This group is opened even when a label exists, so the resource lookup keeps
                    // a fixed place in the composition.
                    composer3.startReplaceGroup(91495674);
                    if (str == null) {
                        str = ComposeResources.stringResource(R.string.kernel_info, composer3);
                    }
                    String str2 = str;
                    composer3.end(false);
                    ModifierChain modifier = EmptyModifier.INSTANCE;
                    ScrollPosition scrollPosition = (ScrollPosition) this.$content;
                    // The scroll modifier from the given position is always applied; any further
                    // modifier is chained after it.
                    ModifierChain scanned = ComposeResources.attachScroll(modifier, scrollPosition);
                    composer3.startReplaceGroup(91501119);
                    MutableState mutableState = (MutableState) this.$openEmulator;
                    // The state must hold a Boolean; when it is false, a further modifier built on
                    // a freshly remembered scroll position is appended, and when true nothing is
                    // added.
                    if (!((Boolean) mutableState.getValue()).booleanValue()) {
                        ScrollPosition rememberInfiniteScanState = ComposeResources.rememberScroll(composer3);
                        modifier = ModifierTools.append(modifier, new androidx.compose.foundation.e_2(rememberInfiniteScanState, false, null, true, false));
                    }
                    composer3.end(false);
                    ModifierChain scanClipped = scanned.then(modifier);
                    long color = Colors.argb(4293452505L);
                    FontFamilyRef fontFamily = FontFamilies.monospace;
                    // The state's boolean is read again and passed to the text call, together with
                    // a fixed colour, 12 sp size and the monospace family.
                    TextViews.text(str2, scanClipped, color, TextUnits.sp(12), null, null, fontFamily, 0L, null, null, 0L, 0, ((Boolean) mutableState.getValue()).booleanValue(), 0, 0, null, null, composer3, 3456, 0, 126896);
                }
                return Unit.INSTANCE;
        }
    }
}
