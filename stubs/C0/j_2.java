// Stand-in for Compose's SaveableStateHolder; entries keep their state by their group here.
package C0;

public final class j_2 {
}
