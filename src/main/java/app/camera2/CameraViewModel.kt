package app.camera2

/** The camera (QR scanner) screen's store under the name its jobs cast it to: the screen's store. */
typealias CameraViewModel = app.events3.BaseViewModel
