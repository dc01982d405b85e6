// Stands in for CameraX's camera2 compat camera-manager parameters under their R8 name t.f_2: the
// map of availability callbacks to their executor wrappers (b) and the handler the camera service
// posts on (c; null runs on the calling thread's looper).
package t

import java.util.HashMap

class f_2(@JvmField val b: Any? = HashMap<Any?, Any?>(), @JvmField val c: Any? = null)
