package app.core;

/**
 * Compose's State under its generated name.
 */
public interface M0_2 extends androidx.compose.runtime.State<Object> {
}
