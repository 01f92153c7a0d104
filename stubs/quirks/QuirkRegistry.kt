// Stand-in for the camera library's device-wide quirk registry.
package quirks

import camera.QuirkSource

object QuirkRegistry {
    @JvmField
    val instance = QuirkSource()
}
