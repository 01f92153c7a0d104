// Stand-in for Compose's Arrangement.Horizontal under an invented name.
package layout;

public final class HorizontalArrangement extends c0.b_2 {
}
