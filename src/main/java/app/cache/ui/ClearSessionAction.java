/*
 * A click action that ends one session. It sets loading to false, removes the entry for the id
 * from the store's active map and disconnects it, updates the store's entries with a
 * RelayRequestLambda of kind 3 for the same id, and then runs onDone.
 */
package app.cache.ui;

import app.machine.MachineSession;
import app.machine.PeerStore;
import app.noise.RelayRequestLambda;

public final class ClearSessionAction implements kotlin.jvm.functions.Function0<Object> {
    public final PeerStore store;
    public final String sessionId;
    public final kotlin.jvm.functions.Function0 onDone;
    public final androidx.compose.runtime.MutableState loading;

    public ClearSessionAction(PeerStore store, String sessionId, kotlin.jvm.functions.Function0 onDone, androidx.compose.runtime.MutableState loading) {
        this.store = store;
        this.sessionId = sessionId;
        this.onDone = onDone;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        PeerStore peerStore = store;
        String id = sessionId;
        kotlin.jvm.functions.Function0 callback = onDone;
        loading.setValue(false);
        // Drop and disconnect the active session for this id, if any
        synchronized (peerStore.active) {
            MachineSession existing = (MachineSession) peerStore.active.remove(id);
            if (existing != null) {
                existing.disconnect();
            }
        }
        peerStore.updateEntries(new RelayRequestLambda(id, 3));
        callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
