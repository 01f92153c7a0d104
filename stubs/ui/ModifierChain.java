// Stand-in for Compose's Modifier under an invented name.
package ui;

public interface ModifierChain extends F0.o_2 {
}
