// Stands in for CameraX's camera2 compat access exception under its R8 name u.b_2: it carries the
// CameraAccessException it wraps.
package u

import android.hardware.camera2.CameraAccessException

class b_2(cause: CameraAccessException) : Exception(cause.message, cause)
