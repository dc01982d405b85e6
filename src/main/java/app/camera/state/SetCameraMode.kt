/*
 * Photo intent carrying the camera mode to set, compared by value.
 */
package app.camera.state

import app.contracts.CameraMode

data class SetCameraMode(
    val cameraMode: CameraMode
) : PhotoIntent()
