/*
 * Chains a SuspendPointerInputElement, built from a key and a suspending block, onto a given
 * modifier, and holds a shared default built from an empty list.
 */
package app.input;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public abstract class PointerInputs {

    public static final X0.i_2 defaultKey = new X0.i_2(kotlin.collections.EmptyList.INSTANCE, null);

    public static final F0.o_2 pointerInput(F0.o_2 modifier, Object key, kotlin.jvm.functions.Function2 block) {
        return modifier.i(new SuspendPointerInputElement(key, null, block, 6));
    }
}
