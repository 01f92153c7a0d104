// Stand-in for Compose's ScrollState under its generated name: a is the position and d the largest
// position, each a real snapshot int state read with g(). Only a scrolled text sets d (q0.t1_2).
package Y;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public class C0_2 {
    public final Position a = new Position();
    public final Position d = new Position();

    public static final class Position {
        public final MutableIntState state = SnapshotIntStateKt.mutableIntStateOf(0);

        public int g() {
            return state.getIntValue();
        }
    }
}
