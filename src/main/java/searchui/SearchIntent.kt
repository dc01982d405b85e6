package searchui

/**
 * The camera screen's intents ([app.camera.state.CameraIntent], what ReaderScreen sends) under the
 * names ReceiverDispatcher kind 19 reads them by: a photo taken, the flash switched, done, close and back.
 */
typealias SearchIntent = app.camera.state.CameraIntent

typealias SearchStarted = app.camera.state.CameraIntent.PhotoCaptured

typealias SearchCleared = app.camera.state.CameraIntent.ToggleFlash

typealias HistoryRequested = app.camera.state.CameraIntent.Done

typealias MoreRequested = app.camera.state.CameraIntent.Close

typealias SearchStopped = app.camera.state.CameraIntent.Back

/** The flash switched ([app.camera.state.ToggleFlashLight], camera reducer AppReducer 28). */
typealias ClearChange = app.camera.state.ToggleFlashLight
