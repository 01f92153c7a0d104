// Stand-in for Compose's Arrangement.spacedBy(space).
package c0;

public class h_2 extends b_2 {
    public h_2(float space) {
    }
}
