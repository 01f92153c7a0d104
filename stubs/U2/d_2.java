// Stand-in for kotlin.coroutines.Continuation under its generated name; a frame is a real Continuation.
package U2;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
