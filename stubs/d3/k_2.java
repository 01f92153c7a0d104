// Stand-in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda); hands on to it.
package d3;

public abstract class k_2 extends kotlin.jvm.internal.Lambda<Object> {
    public k_2(int arity) {
        super(arity);
    }
}
