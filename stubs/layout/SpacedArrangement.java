// Stand-in for Compose's Arrangement.spacedBy under an invented name.
package layout;

public final class SpacedArrangement extends c0.h_2 {
    public SpacedArrangement(float space) {
        super(space);
    }
}
