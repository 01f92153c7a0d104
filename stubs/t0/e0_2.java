// Stand-in for Compose's map of composition-local values (PersistentCompositionLocalMap).
package t0;

public class e0_2 {
}
