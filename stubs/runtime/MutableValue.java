// Stand-in for Compose's MutableState under an invented name; app.core.U_2 implements it.
package runtime;

public interface MutableValue extends androidx.compose.runtime.MutableState<Object> {
}
