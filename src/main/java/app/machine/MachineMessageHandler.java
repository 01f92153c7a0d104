/*
 * Collects protocol messages and folds each one into a MachineSession's state flows. An action
 * list replaces messages, metric samples are appended to outputs within a rolling window, and
 * output, done and error messages update the matching run in runStates. Apart from the action
 * list, every update is a read, rebuild and compareAndSet loop, so concurrent writers retry
 * instead of losing changes. Messages for unknown run ids, and other message types, leave the
 * state unchanged.
 */
package app.machine;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import app.noise.ActionsMessage;
import app.noise.DoneMessage;
import app.noise.ErrorMessage;
import app.noise.OutputMessage;
import app.noise.ProtocolMessage;
import app.noise.SampleMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MachineMessageHandler implements kotlinx.coroutines.flow.FlowCollector<Object>, kotlin.jvm.internal.FunctionAdapter {

    public MachineMessageHandler(MachineSession session) {
        this.session = session;
    }


    @Override
    public final kotlin.Function getFunctionDelegate() {
        // A new reference to session.handle is built on each call; equals and hashCode below
        // delegate to it.
        return new kotlin.jvm.internal.AdaptedFunctionReference(2, session, MachineSession.class, "handle", "handle(Lorg/slitaz/pelote/core/MachineMessage;)V", 4);
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        ProtocolMessage message = (ProtocolMessage) value;
        MachineSession session = this.session;
        if (message instanceof ActionsMessage) {
            ArrayList actions = ((ActionsMessage) message).actions;
            MutableStateFlow messages = session.messages;
            // Replaces the previous list wholesale; nothing is read first, so no retry loop is
            // needed.
            messages.setValue(actions);
        } else if (message instanceof SampleMessage) {
            MutableStateFlow outputs;
            Object current;
            List kept;
            // The update is recomputed from the latest value and retried until
            // outputs.compareAndSet accepts it against the value it was built from.
            do {
                outputs = session.outputs;
                current = outputs.getValue();
                List combined = kotlin.collections.CollectionsKt.plus((List) current, ((SampleMessage) message).metrics);
                int size = combined.size();
                // only the newest 150 entries are kept
                if (150 >= size) {
                    kept = kotlin.collections.CollectionsKt.toList(combined);
                } else {
                    ArrayList newest = new ArrayList<>(150);
                    // For example, a combined size of 160 copies indices 10 to 159, dropping the
                    // 10 oldest entries.
                    for (int i = size - 150; i < size; i++) {
                        newest.add(combined.get(i));
                    }
                    kept = newest;
                }
            } while (!outputs.compareAndSet(current, kept));
        } else {
            MutableStateFlow runStates = session.runStates;
            if (message instanceof OutputMessage) {
                Object current;
                Map states;
                do {
                    current = runStates.getValue();
                    states = (Map) current;
                    OutputMessage output = (OutputMessage) message;
                    // Output for a run id missing from the map is dropped, and the unchanged map
                    // is written back.
                    RunState run = (RunState) states.get(output.id);
                    if (run != null) {
                        String text = run.output + output.data;
                        int length = text.length();
                        // the output is capped to its last 262144 characters
                        int keep = 262144;
                        if (262144 > length) {
                            keep = length;
                        }
                        // For a text of 262200 characters, keep is 262144, so the substring starts
                        // at 56 and drops the oldest characters; shorter text is kept whole.
                        String tail = text.substring(length - keep);
                        // Mask 27 is 16+8+2+1 with bit 4 clear, so only output takes the new tail,
                        // while done and error come from run.
                        RunState updated = RunState.copy(run, tail, null, null, 27);
                        // MapsKt.plus returns a new map, so the map read from runStates stays
                        // untouched for the compareAndSet check.
                        states = MapsKt.plus(states, new kotlin.Pair(output.id, updated));
                    }
                } while (!runStates.compareAndSet(current, states));
            } else if (message instanceof DoneMessage) {
                Object current;
                Map states;
                do {
                    current = runStates.getValue();
                    states = (Map) current;
                    DoneMessage done = (DoneMessage) message;
                    RunState run = (RunState) states.get(done.id);
                    if (run != null) {
                        // Mask 23 is 16+4+2+1 with bit 8 clear, so done becomes this message while
                        // output and error are kept.
                        RunState updated = RunState.copy(run, null, done, null, 23);
                        states = MapsKt.plus(states, new kotlin.Pair(done.id, updated));
                    }
                } while (!runStates.compareAndSet(current, states));
            } else if (message instanceof ErrorMessage) {
                Object current;
                Map states;
                do {
                    current = runStates.getValue();
                    states = (Map) current;
                    ErrorMessage error = (ErrorMessage) message;
                    RunState run = (RunState) states.get(error.id);
                    if (run != null) {
                        String text = error.message;
                        // An empty error message falls back to the error code.
                        if (text.length() == 0) {
                            text = error.code;
                        }
                        // Mask 15 is 8+4+2+1 with bit 16 clear, so only error is replaced.
                        RunState updated = RunState.copy(run, null, null, text, 15);
                        states = MapsKt.plus(states, new kotlin.Pair(error.id, updated));
                    }
                } while (!runStates.compareAndSet(current, states));
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof kotlinx.coroutines.flow.FlowCollector && other instanceof kotlin.jvm.internal.FunctionAdapter ? getFunctionDelegate().equals(((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    public final MachineSession session;
}
