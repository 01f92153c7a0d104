package M3;

/**
 * Opens a machine: hands its id to callback.
 */
public final class k_2 implements c3.a_2 {
    public final c3.c_2 callback;
    public final app.machine.MachineInfo machine;

    public k_2(c3.c_2 callback, app.machine.MachineInfo machine) {
        this.callback = callback;
        this.machine = machine;
    }

    @Override
    public final Object a() {
        return callback.i(machine.id);
    }
}
