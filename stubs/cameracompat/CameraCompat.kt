// Stands in for CameraX's camera2 CameraManagerCompat and CameraAccessExceptionCompat under the names the
// camera check uses; the same classes as their R8 names u.p_2 and u.b_2.
package cameracompat

typealias CameraManagerCompat = u.p_2
typealias CameraAccessExceptionCompat = u.b_2
