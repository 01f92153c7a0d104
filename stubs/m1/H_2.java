// Stand-in for Compose's TextStyle; nothing is measured, so it carries nothing.
package m1;

public final class H_2 {
}
