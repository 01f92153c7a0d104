// Stand-ins for the camera library's device quirks: plain marker classes; the FPS quirk carries
// the range it forces.
package androidx.camera.camera2.internal.compat.quirk

import android.util.Range

class AeFpsRangeLegacyQuirk(@JvmField val a: Range<Int>)

class CaptureSessionOnClosedNotCalledQuirk

class SmallDisplaySizeQuirk

class ExtraSupportedSurfaceCombinationsQuirk
