// Stand-in for the generated base class of the relay's messages (a sealed Kotlin class).
package f3;

public abstract class a_2 {
}
