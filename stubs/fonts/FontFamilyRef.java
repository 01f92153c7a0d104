// Stand-in for Compose's FontFamily under an invented name; r1.q_2 extends it.
package fonts;

public class FontFamilyRef {
}
