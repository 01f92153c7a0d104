// Stand-ins for the camera library's dynamic range delegates: the device's DynamicRangeProfiles,
// or the shared default for devices without them.
package dynamicrange

import android.hardware.camera2.params.DynamicRangeProfiles
import app.core.ObjectContainer
import camera.Delegate

class ProfilesWrapper(@JvmField val profiles: DynamicRangeProfiles) : Delegate

class DynamicRangeDefaults private constructor() : Delegate {
    companion object {
        @JvmField
        val instance = ObjectContainer(DynamicRangeDefaults())
    }
}
