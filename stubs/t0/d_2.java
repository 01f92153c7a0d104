// Stand-in for Compose runtime helpers: R = Updater.set, U = updateChangedFlags, and the effects
// (DisposableEffect, LaunchedEffect) and state (mutableStateOf, collectAsState) the screens use.
package t0;

import androidx.compose.runtime.RememberObserver;

import runtime.ComposerHandle;

public final class d_2 {
    private d_2() {
    }

    /**
     * Applies on every call and takes no slot, unlike Compose's Updater.set, which applies only
     * when inserting or when the value differs from the remembered one.
     */
    public static void R(Object setter, Object value, ComposerHandle composer) {
        composer.apply(setter, value);
    }

    /**
     * Returns the flags unchanged, unlike Compose's updateChangedFlags, which rewrites some of the
     * changed bits.
     */
    public static int U(int flags) {
        return flags;
    }

    public static androidx.compose.runtime.MutableState state(Object initial, ComposerHandle composer) {
        return (androidx.compose.runtime.MutableState) composer.remember(() -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** collectAsState: a remembered state showing the flow's current value. */
    public static androidx.compose.runtime.MutableState collect(kotlinx.coroutines.flow.StateFlow<?> flow, ComposerHandle composer) {
        androidx.compose.runtime.MutableState state = state(flow.getValue(), composer);
        kotlinx.coroutines.flow.FlowCollector<Object> into = (value, continuation) -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        launchedEffect(flow, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) ->
                flow.collect(into, (kotlin.coroutines.Continuation) continuation), composer);
        return state;
    }

    /** Runs effect when key is first seen or changes; its result is disposed when key changes or the group leaves. */
    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, ComposerHandle composer) {
        composer.startReplaceGroup(-1371986847);
        if (composer.changed(key)) {
            composer.rememberedValue();
            composer.updateRememberedValue(new Effect(() -> effect.invoke(new androidx.compose.runtime.DisposableEffectScope()), null));
        } else {
            composer.rememberedValue();
        }
        composer.end(false);
    }

    /** Launches block in the composer's scope when key is first seen or changes; cancelled when the group leaves. */
    public static void launchedEffect(Object key, kotlin.jvm.functions.Function2<?, ?, ?> block, ComposerHandle composer) {
        composer.startReplaceGroup(1179185413);
        if (composer.changed(key)) {
            composer.rememberedValue();
            composer.updateRememberedValue(new Effect(null, () -> kotlinx.coroutines.BuildersKt.launch(composer.scope,
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (kotlin.jvm.functions.Function2) block)));
        } else {
            composer.rememberedValue();
        }
        composer.end(false);
    }

    private static final class Effect implements RememberObserver {
        private final kotlin.jvm.functions.Function0<?> run;
        private final kotlin.jvm.functions.Function0<?> launch;
        private Object held;

        Effect(kotlin.jvm.functions.Function0<?> run, kotlin.jvm.functions.Function0<?> launch) {
            this.run = run;
            this.launch = launch;
        }

        @Override
        public void onRemembered() {
            // Runs during composition, since ComposerHandle calls onRemembered at once, unlike
            // Compose, which calls it after the composition is applied.
            held = run != null ? run.invoke() : launch.invoke();
        }

        @Override
        public void onForgotten() {
            if (held instanceof androidx.compose.runtime.DisposableEffectResult) {
                ((androidx.compose.runtime.DisposableEffectResult) held).dispose();
            } else if (held instanceof kotlinx.coroutines.Job) {
                ((kotlinx.coroutines.Job) held).cancel(null);
            }
        }

        @Override
        public void onAbandoned() {
        }
    }
}
