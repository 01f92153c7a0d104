// Stand-in for the camera library's characteristics wrapper: reads the platform's
// CameraCharacteristics.
package compat

import android.hardware.camera2.CameraCharacteristics

class Characteristics(private val characteristics: CameraCharacteristics) {
    fun <T> get(key: CameraCharacteristics.Key<T>): T? = characteristics.get(key)
}
