package app.contracts

/** How the photo camera screen takes pictures: one photo, several photos, or the pages of a contract. */
sealed class CameraMode {
    object Single : CameraMode()
    object Multiple : CameraMode()
    object Contract : CameraMode()
}
