// Stand-in for kotlinx.coroutines.CoroutineScope under another generated name; one with o3.w_2.
package scopes;

public interface TaskScope extends o3.w_2 {
}
