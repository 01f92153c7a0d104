// Stand-ins for the camera library's load status: a settled value, and the observer that settles
// a pending state once the registry has loaded.
package status

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import camera.DelegateProvider

class DeferredExt(override val value: Any?) : State<Any?>

class ObserverDeferred(private val deferred: MutableState<Any?>, @JvmField val owner: DelegateProvider) {
    fun onLoaded() {
        deferred.value = true
    }

    fun onFailed(error: Throwable?) {
        deferred.value = false
    }
}
