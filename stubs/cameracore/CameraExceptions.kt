// Stands in for CameraX core's InitializationException and CameraUnavailableException under the names the
// camera check throws: a camera that can't be queried makes the camera set-up fail.
package cameracore

class CameraUnavailableException(cause: Throwable) : Exception(cause.message, cause)

class InitializationException(cause: Throwable) : Exception(cause.message, cause)
