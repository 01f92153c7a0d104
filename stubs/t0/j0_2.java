// Stand-in for Compose's recompose scope (ScopeUpdateScope): d is the block that recomposes it.
package t0;

public final class j0_2 {
    public kotlin.jvm.functions.Function2 d;
}
