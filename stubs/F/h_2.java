// Stand-in for a Runnable posted to a handler (kotlinx.coroutines.android's resume task).
package F;

public interface h_2 extends Runnable {
}
