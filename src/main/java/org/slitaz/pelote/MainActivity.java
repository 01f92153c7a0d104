/*
 * Runs the app's composition directly in an Activity. onCreate builds the PeerStore, gives the
 * composer a scope on the main executor, registers a global snapshot write observer and draws
 * once. Writes only post a draw while the posted flag is clear, so a burst of state writes leads
 * to a single redraw. draw composes the navigation host, starting at "home", inside the theme,
 * with the configuration and this activity provided as composition locals, and keeps the result in
 * tree. onDestroy removes the observer and cancels the scope.
 */
package org.slitaz.pelote;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.cache.ui.NavRoutes;
import app.cache.ui.PairingTheme;
import app.machine.PeerStore;

/**
 * Builds the store and composes the theme around the navigation host, starting at home; a state
 * write composes again on the main thread. tree is what was drawn last.
 */
public class MainActivity extends Activity {
    public PeerStore store;
    public final k2.A_2 nav = new k2.A_2();
    public final t0.o_2 composer = new t0.o_2();
    public runtime.Node tree;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean posted;
    private ObserverHandle writes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        store = new PeerStore(this);
        composer.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.ExecutorsKt.from(getMainExecutor())
                .plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
        writes = Snapshot.Companion.registerGlobalWriteObserver(state -> {
            if (!posted) {
                posted = true;
                main.post(this::draw);
            }
            return kotlin.Unit.INSTANCE;
        });
        draw();
    }

    /** Composes the app and keeps the drawn tree. */
    public void draw() {
        // The flag is cleared before composing, so a write made during or after this draw
        // schedules the next one.
        posted = false;
        B0.c_2 app = new B0.c_2(-1740432380, (kotlin.jvm.functions.Function2) (c, changed) -> {
            k2.A_2.host(nav, "home", new NavRoutes(store, 0, nav), (entry, c2) -> {
                // Each back-stack entry's content is composed inside a group opened with its
                // serial and closed after it.
                composer.startGroup(((k2.h_2) entry).serial);
                ((B0.c_2) ((k2.h_2) entry).content).invoke(W.j_2.a, entry, composer, 0);
                composer.end(false);
                return kotlin.Unit.INSTANCE;
            }, composer);
            return kotlin.Unit.INSTANCE;
        }, true);
        tree = composer.compose((kotlin.jvm.functions.Function2) (c, changed) -> {
            composer.provide(AndroidCompositionLocals_androidKt.a, getResources().getConfiguration(), (kotlin.jvm.functions.Function2) (c1, ch1) -> {
                composer.provide(AndroidCompositionLocals_androidKt.b, this, (kotlin.jvm.functions.Function2) (c2, ch2) -> {
                    PairingTheme.themed(app, composer, 0);
                    return kotlin.Unit.INSTANCE;
                });
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onBackPressed() {
        // The activity handles back itself only when the navigation stack has nothing left to pop.
        if (!nav.popBackStack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        writes.dispose();
        kotlinx.coroutines.CoroutineScopeKt.cancel(composer.scope, null);
        super.onDestroy();
    }
}
