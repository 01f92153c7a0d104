/*
 * Holds one machine's connection: state flows for status, last error, actions, recent outputs and
 * per-run states, plus the live link and the connect job. connect launches a ConnectTask unless
 * the session is already connecting or online. disconnect closes the link, cancels the job and
 * returns to OFFLINE. A clamped count of monitor interest decides whether monitor.sub or
 * monitor.unsub is sent.
 */
package app.machine;

import B1.SessionSettings;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import app.noise.DhKeyPair;
import app.noise.MachineLink;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MachineSession {

    public MachineSession(MachineInfo machine, DhKeyPair key, kotlinx.coroutines.CoroutineScope scope, SessionSettings settings) {
        this.machine = machine;
        this.key = key;
        this.scope = scope;
        this.settings = settings;
        this.state = StateFlowKt.MutableStateFlow(ConnectionState.OFFLINE);
        this.lastError = StateFlowKt.MutableStateFlow(null);
        EmptyList empty = EmptyList.INSTANCE;
        this.messages = StateFlowKt.MutableStateFlow(empty);
        this.outputs = StateFlowKt.MutableStateFlow(empty);
        this.runStates = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    }

    public final void connect() {
        MutableStateFlow stateField = this.state;

        Object state = stateField.getValue();
        // Calls made while CONNECTING or ONLINE are ignored; both OFFLINE and REFUSED start a new
        // attempt with lastError cleared.
        if (state != ConnectionState.CONNECTING && stateField.getValue() != ConnectionState.ONLINE) {
            stateField.setValue(ConnectionState.CONNECTING);

            lastError.setValue(null);
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectTask(this));
        }
    }

    public final void disconnect() {
        MachineLink link = connection;
        if (link != null) {
            MachineLink.closeDefault(link, null, 3);
        }
        // Once connection is null, updateMonitor returns early, so nothing more is sent on this
        // session.
        connection = null;
        Job current = job;
        if (current != null) {
            current.cancel(null);
        }
        state.setValue(ConnectionState.OFFLINE);
    }

    public final void setMonitorInterest(boolean add) {
        // Counts interest holders and never goes below zero. For example, two adds followed by
        // three removes leaves 0, and only a count above 0 asks for monitoring.
        int i = retryCount + (add ? 1 : -1);
        if (i < 0) {
            i = 0;
        }

        retryCount = i;
        this.updateMonitor(i > 0);
    }

    public final void updateMonitor(boolean wanted) {
        MachineLink link = connection;
        if (link == null) {
            return;
        }

        // Sends only when the wanted value differs from the last one sent and the session is
        // ONLINE. A change requested while offline leaves monitoring as it was, so it is sent only
        // if updateMonitor runs again later.
        if (wanted != monitoring && state.getValue() == ConnectionState.ONLINE) {
            monitoring = wanted;
            MachineProtocol codec = link.codec;
            // Each subscribe or unsubscribe request gets a fresh id from the link's codec.
            String device = codec.newId();

            link.send(wanted ? codec.encode("monitor.sub", device, new C3.l_2(2)) :
                    codec.encode("monitor.unsub", device, new C3.l_2(2)));

        }
    }

    public final SessionSettings settings;
    public final MutableStateFlow state;
    public final MutableStateFlow lastError;
    public final MutableStateFlow messages;
    public final MutableStateFlow outputs;
    public final MutableStateFlow runStates;
    public Job job;
    public final DhKeyPair key;
    public final MachineInfo machine;
    public MachineLink connection;
    public boolean monitoring;
    public int retryCount;
    public final kotlinx.coroutines.CoroutineScope scope;
}
