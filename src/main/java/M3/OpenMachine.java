/*
 * Wraps a callback and a machine so that invoking it with no arguments passes that machine's id to
 * the callback and returns the callback's result unchanged.
 */
package M3;

/**
 * Opens a machine: hands its id to callback.
 */
public final class OpenMachine implements kotlin.jvm.functions.Function0<Object> {
    public final kotlin.jvm.functions.Function1 callback;
    public final app.machine.MachineInfo machine;

    public OpenMachine(kotlin.jvm.functions.Function1 callback, app.machine.MachineInfo machine) {
        this.callback = callback;
        this.machine = machine;
    }

    @Override
    public final Object invoke() {
        return callback.invoke(machine.id);
    }
}
