// Stand-in for the mutex's waiting continuation under its generated name: f = its owner.
package x3;

public final class b_2 {
    public final Object f;

    public b_2(Object owner) {
        this.f = owner;
    }
}
