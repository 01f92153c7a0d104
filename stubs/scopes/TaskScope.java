// Stand-in for kotlinx.coroutines.CoroutineScope under another generated name; one with kotlinx.coroutines.CoroutineScope.
package scopes;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
