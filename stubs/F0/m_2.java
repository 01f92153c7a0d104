// Stand-in for Compose's PointerInputModifier under its generated name: a modifier element.
package F0;

public interface m_2 extends o_2 {
}
