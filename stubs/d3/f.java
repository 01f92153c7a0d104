// Stand-in for kotlin.jvm.internal.FunctionAdapter under its generated name: b = getFunctionDelegate.
package d3;

public interface f {
    kotlin.Function b();
}
