// Stand-in for Compose's Arrangement; nothing is measured, so it carries nothing.
package c0;

public class b_2 {
}
