// Stand-in for the pointer input filter of Compose's PointerInteropFilter: it serves its owner.
package D0;

public final class A_2 {
    public final app.input.PointerState owner;

    public A_2(app.input.PointerState owner) {
        this.owner = owner;
    }
}
