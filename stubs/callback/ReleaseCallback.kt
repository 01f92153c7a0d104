// Stand-in for the camera library's release listener (a Consumer of the release event).
package callback

fun interface ReleaseCallback {
    fun onRelease(event: Any?)
}
