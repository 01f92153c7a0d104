// Stand-in for Compose's Alignment.Vertical.
package F0;

public class f {
}
