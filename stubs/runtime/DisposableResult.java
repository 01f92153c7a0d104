// Stand-in for Compose's DisposableEffectResult: what a DisposableEffect gives back.
package runtime;

public interface DisposableResult {
    void dispose();
}
