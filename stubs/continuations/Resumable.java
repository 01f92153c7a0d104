// Stand-in for kotlin.coroutines.Continuation under another generated name; one with U2.d_2.
package continuations;

public interface Resumable extends U2.d_2 {
}
