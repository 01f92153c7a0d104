// Stand-in for kotlin.jvm.functions.Function2 under its generated name.
package functions;

public interface BinaryFunction extends TwoArgFunction {
}
