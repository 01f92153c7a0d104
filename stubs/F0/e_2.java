// Stand-in for Compose's Alignment.Horizontal.
package F0;

public class e_2 {
}
