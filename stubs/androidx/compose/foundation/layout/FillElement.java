// Stand-in for Compose's fill modifier element (fillMaxWidth).
package androidx.compose.foundation.layout;

public final class FillElement implements ui.ModifierChain {
}
