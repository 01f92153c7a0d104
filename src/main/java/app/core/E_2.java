package app.core;

/**
 * Compose's DisposableEffectScope under its generated name.
 */
public final class E_2 {
}
