/*
 * Renders one of three card bodies from a Metrics snapshot, picked by the case number given at
 * construction: a row of usage bars for RAM, swap and the root disk; a column listing every mount
 * point in sorted order with its sizes and a progress bar; or a column of kernel, uptime and
 * temperature text. Each body opens a layout node on the composer, sets its measure policy,
 * locals, key hash and modifier, emits its children, then closes the node with end(true). Optional
 * parts sit in replace groups that are opened and closed even when their content is not drawn, so
 * the group structure stays the same between recompositions.
 */
package app.cache.ui;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import app.noise.Metrics;
import app.noise.UsedTotal;

import org.slitaz.pelote.R;

import callbacks.ValueAction;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.HorizontalArrangement;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.RowScopeModifiers;
import layout.SpacedArrangement;

import material.Palette;
import material.PaletteLocals;
import material.ProgressBars;
import material.TextViews;
import material.TypeScale;
import material.TypeScaleLocals;

import node.KeyHashSetter;
import node.NodeFactory;
import node.NodeOps;

import resources.ComposeResources;

import runtime.ComposerHandle;
import runtime.ComposerSentinels;
import runtime.LocalMap;
import runtime.NodeUpdates;

import support.KeyHashes;

import transforms.CaseMapper;

import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierChain;
import ui.ModifierTools;

import widgets.UsageBars;

/**
 * Implements the three-argument function type; invoke reads the composer from the second argument
 * and the changed bitmask from the third.
 */
public final class StorageCardContent implements Function3 {
    /**
     * Selects the body invoke renders: 0 the usage row, 1 the mount point list, any other value
     * the kernel and status column.
     */
    public final int $case;

    /**
     * Read on every invocation rather than copied, so the bars and texts show whatever the
     * snapshot holds at composition time.
     */
    public final Metrics $storageState;

    public StorageCardContent(Metrics metrics, int i) {
        this.$case = i;
        this.$storageState = metrics;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final int i;
        switch ($case) {
            case 0:
                ComposerHandle composer = (ComposerHandle) obj2;
                int changedFlags = ((Number) obj3).intValue();
                // Skips the whole body only when the flags have the 16 bit set and the 1 bit clear
                // and the composer reports it may skip; otherwise everything below is emitted.
                if ((changedFlags & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierChain padded = androidx.compose.foundation.layout.a_2.g(EmptyModifier.INSTANCE, 16);
                    // The row uses the spread arrangement with the row vertical alignment, so the
                    // bars share the width.
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.spread, Alignments.rowVertical, composer, 6);
                    // Key hash and local map are captured before the node starts, so they describe
                    // this call site rather than the child.
                    int keyHash = composer.compoundKeyHash;
                    LocalMap localMap = composer.currentLocalMap();
                    ModifierChain materialized = ModifierTools.materialize(padded, composer);
                    NodeFactory factory = NodeOps.factory;
                    // Opens a reusable node: on first composition a new node is made from the
                    // factory, later the existing node is reused, and the setters below update it
                    // either way.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(NodeOps.setMeasurePolicy, rowPolicy, composer);
                    NodeUpdates.set(NodeOps.setLocalMap, localMap, composer);
                    KeyHashSetter setKeyHash = NodeOps.setCompositeKeyHash;
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current hash, so an unchanged hash is not rewritten on each
                    // recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdates.set(NodeOps.setModifier, materialized, composer);
                    String ramLabel = ComposeResources.stringResource(R.string.ram_usage, composer);
                    // ramPercent is on a 0 to 100 scale: dividing by 100 gives the bar fraction,
                    // while the label prints the raw percent with no decimals, so 42.6 gives 0.426
                    // and "43%".
                    double d = 100;
                    UsageBars.bar(ramLabel, this.$storageState.ramPercent / d, String.format("%.0f%%", Arrays.copyOf(new Object[]{Double.valueOf(this.$storageState.ramPercent)}, 1)), composer, 0);
                    UsedTotal usedTotal = this.$storageState.swap;
                    // Swap is dropped when missing or when its total is not positive, so the
                    // division below never uses a zero total; a NaN total also fails this test.
                    if (usedTotal == null || !(usedTotal.total > 0.0d)) {
                        usedTotal = null;
                    }
                    // This group is opened and closed whether or not the swap bar is drawn.
                    composer.startReplaceGroup(-777105154);
                    if (usedTotal != null) {
                        // Fraction and label come from the same ratio: used 512 of total 2048
                        // gives 0.25 and "25%".
                        UsageBars.bar(ComposeResources.stringResource(R.string.swap_usage, composer), usedTotal.used / usedTotal.total, String.format("%.0f%%", Arrays.copyOf(new Object[]{Double.valueOf((usedTotal.used * d) / usedTotal.total)}, 1)), composer, 0);
                    }
                    composer.end(false);
                    //disk
                    UsedTotal usedTotal2 = (UsedTotal) this.$storageState.disks.get("/");
                    // Only the disk keyed by "/" is shown in this row; a missing key gives null
                    // and the same positive-total check as for swap applies.
                    if (usedTotal2 == null || !(usedTotal2.total > 0.0d)) {
                        usedTotal2 = null;
                    }
                    composer.startReplaceGroup(-777100097);
                    if (usedTotal2 != null) {
                        UsageBars.bar(ComposeResources.stringResource(R.string.stg_usage, composer), usedTotal2.used / usedTotal2.total, String.format("%.0f%%", Arrays.copyOf(new Object[]{Double.valueOf((d * usedTotal2.used) / usedTotal2.total)}, 1)), composer, 0);
                    }
                    composer.end(false);
                    // Closes the row node opened by startReusableNode; the two end(false) calls
                    // above closed only their replace groups.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            case 1:
                ComposerHandle composer3 = (ComposerHandle) obj2;
                i = ((Number) obj3).intValue();
                if ((i & 17) == 16 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ModifierChain padded = androidx.compose.foundation.layout.a_2.g(EmptyModifier.INSTANCE, 12);
                    HorizontalArrangement start = Arrangements.start;
                    // Column whose children are spaced by 6, holding the title and then, for each
                    // mount point, a row followed by a bar.
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(6), Alignments.columnHorizontal, composer3, 6);
                    int keyHash = composer3.compoundKeyHash;
                    LocalMap localMap = composer3.currentLocalMap();
                    ModifierChain materialized = ModifierTools.materialize(padded, composer3);
                    NodeFactory factory = NodeOps.factory;
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdates.set(NodeOps.setMeasurePolicy, columnPolicy, composer3);
                    NodeUpdates.set(NodeOps.setLocalMap, localMap, composer3);
                    KeyHashSetter setKeyHash = NodeOps.setCompositeKeyHash;
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(keyHash))) {
                        KeyHashes.update(keyHash, composer3, keyHash, setKeyHash);
                    }
                    NodeUpdates.set(NodeOps.setModifier, materialized, composer3);
                    // The title uses the title style read from the current type scale local.
                    TextViews.text(ComposeResources.stringResource(R.string.mount_points, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composer3.consume(TypeScaleLocals.current)).titleStyle, composer3, 0, 0, 65534);
                    // A single replace group wraps the whole loop and is closed after the last
                    // entry.
                    composer3.startReplaceGroup(-927790772);
                    // Copies disks into a TreeMap so rows come out in ascending key order, for
                    // example "/" before "/data" before "/sdcard", whatever order the source map
                    // has; an empty map leaves only the title.
                    for (Iterator iterator = new TreeMap<>(this.$storageState.disks).entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String str = (String) entry.getKey();
                        UsedTotal usedTotal3 = (UsedTotal) entry.getValue();
                        // Each entry gets its own row node, opened and closed inside the loop
                        // body, and its progress bar is then emitted as the next sibling in the
                        // column.
                        RowPolicy rowMeasurePolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.rowVertical, composer3, 0);
                        int compositionLocalMap = composer3.compoundKeyHash;
                        LocalMap compositionLocalMap2 = composer3.currentLocalMap();
                        ModifierChain materializedModifier = ModifierTools.materialize(EmptyModifier.INSTANCE, composer3);
                        NodeFactory constructor = NodeOps.factory;
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(constructor);
                        } else {
                            composer3.useNode();
                        }
                        NodeUpdates.set(NodeOps.setMeasurePolicy, rowMeasurePolicy, composer3);
                        NodeUpdates.set(NodeOps.setLocalMap, compositionLocalMap2, composer3);
                        KeyHashSetter setCompositeKeyHash = NodeOps.setCompositeKeyHash;
                        if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(compositionLocalMap))) {
                            KeyHashes.update(compositionLocalMap, composer3, compositionLocalMap, setCompositeKeyHash);
                        }
                        NodeUpdates.set(NodeOps.setModifier, materializedModifier, composer3);
                        // The mount point name carries the weighted row modifier, and the size
                        // text follows it in the same row.
                        TextViews.text(str, RowScopeModifiers.weighted(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131068);
                        // Divides used and total by 1024 and prints one decimal each: used 2048
                        // and total 8192 give "2.0 / 8.0 GiB".
                        TextViews.text(String.format("%.1f / %.1f GiB", Arrays.copyOf(new Object[]{Double.valueOf(usedTotal3.used / 1024), Double.valueOf(usedTotal3.total / 1024)}, 2)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                        composer3.end(true);
                        composer3.startReplaceGroup(-927783649);
                        // The progress callback is rebuilt only when this entry's instance differs
                        // from the one seen before or nothing is stored yet, so an unchanged entry
                        // keeps the same callback object.
                        boolean changed = composer3.changedInstance(usedTotal3);
                        Object remembered = composer3.rememberedValue();
                        if (changed || remembered == ComposerSentinels.EMPTY) {
                            remembered = new ValueAction(4, usedTotal3);
                            composer3.updateRememberedValue(remembered);
                        }
                        Function0 progress = (Function0) remembered;
                        composer3.end(false);
                        // The bar reads its progress through that callback and takes its track
                        // colour from the current palette.
                        ProgressBars.linear(progress, androidx.compose.foundation.layout.c_2.a, 0L, ((Palette) composer3.consume(PaletteLocals.current)).trackTint, 0, 0.0f, null, composer3, 48, 116);
                    }
                    composer3.end(false);
                    composer3.end(true);
                }
                return Unit.INSTANCE;
            default:
                ComposerHandle composer5 = (ComposerHandle) obj2;
                i = ((Number) obj3).intValue();
                if ((i & 17) == 16 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    ModifierChain padded = androidx.compose.foundation.layout.a_2.g(EmptyModifier.INSTANCE, 12);
                    // Column stacking the kernel, uptime and temperature lines from the top.
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.columnHorizontal, composer5, 0);
                    int keyHash = composer5.compoundKeyHash;
                    LocalMap localMap = composer5.currentLocalMap();
                    ModifierChain materialized = ModifierTools.materialize(padded, composer5);
                    NodeFactory factory = NodeOps.factory;
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(factory);
                    } else {
                        composer5.useNode();
                    }
                    NodeUpdates.set(NodeOps.setMeasurePolicy, columnPolicy, composer5);
                    NodeUpdates.set(NodeOps.setLocalMap, localMap, composer5);
                    KeyHashSetter setKeyHash = NodeOps.setCompositeKeyHash;
                    if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(keyHash))) {
                        KeyHashes.update(keyHash, composer5, keyHash, setKeyHash);
                    }
                    NodeUpdates.set(NodeOps.setModifier, materialized, composer5);
                    // kernelParts is cast to Iterable when joined below, so it must hold an
                    // iterable collection.
                    Object kernelParts = this.$storageState.kernelParts;
                    composer5.startReplaceGroup(-927770949);
                    Object remembered = composer5.rememberedValue();
                    // The mapper takes nothing from the snapshot, so it is created once when the
                    // slot is empty and reused afterwards.
                    if (remembered == ComposerSentinels.EMPTY) {
                        remembered = new CaseMapper(7);
                        composer5.updateRememberedValue(remembered);
                    }
                    Function1 mapper = (Function1) remembered;
                    composer5.end(false);
                    // Joins the parts with single spaces and no prefix or suffix; a limit of -1
                    // means no truncation, so the "..." marker is never added, and the joined text
                    // fills the kernel format string.
                    TextViews.text(ComposeResources.formattedString(R.string.kernel_fmt, new Object[]{CollectionsKt.joinToString((Iterable) kernelParts, " ", "", "", -1, "...", mapper)}, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                    composer5.startReplaceGroup(-927769048);
                    Number number = this.$storageState.uptime;
                    // The uptime line appears only when a value is present.
                    if (number != null) {
                        // Treats the value as seconds: whole days are the value divided by 86400,
                        // whole hours the remainder divided by 3600, both truncated; 200000 gives
                        // 2 days and 7 hours.
                        TextViews.text(ComposeResources.formattedString(R.string.u_time, new Object[]{Integer.valueOf((int) (number.doubleValue() / 86400)), Integer.valueOf((int) ((number.doubleValue() % ((double) 86400)) / 3600))}, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                    }
                    composer5.end(false);
                    composer5.startReplaceGroup(-927764932);
                    Number number2 = this.$storageState.temp;
                    // Temperature is passed as a double to its format string and the line is left
                    // out when the value is absent.
                    if (number2 != null) {
                        TextViews.text(ComposeResources.formattedString(R.string.current_temp, new Object[]{Double.valueOf(number2.doubleValue())}, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                    }
                    composer5.end(false);
                    // Closes the column node opened above.
                    composer5.end(true);
                }
                return Unit.INSTANCE;
        }
    }
}
