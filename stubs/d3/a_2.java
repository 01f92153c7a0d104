// Stand-in for kotlin.jvm.internal.AdaptedFunctionReference under its generated name; hands on to it.
package d3;

public class a_2 extends kotlin.jvm.internal.AdaptedFunctionReference implements kotlin.Function {
    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
