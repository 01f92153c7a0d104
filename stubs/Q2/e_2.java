// Stand-in for kotlin.Function under its generated name.
package Q2;

public interface e_2 extends kotlin.Function {
}
