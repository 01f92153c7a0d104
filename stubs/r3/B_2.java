// Stand-in for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value).
package r3;

public final class B_2 {
    private B_2() {
    }

    public static L_2 b(Object initial) {
        return new L_2(initial);
    }
}
