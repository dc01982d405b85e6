package app.camera2

import androidx.camera.core.Camera
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.BaseState
import app.ui5.AddressListView

/**
 * The camera (QR scanner) screen's store: its state, reducer and interactor, and the CameraX use cases
 * that [CameraInitializer] binds to the back camera.
 */
open class CameraViewModel(
    initialState: BaseState,
    reducer: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(initialState, reducer, interactor) {
    /** The camera the use cases are bound to; null until they are bound. */
    var camera: Camera? = null

    /** The preview the screen shows. */
    val preview: Preview = Preview.Builder().build()

    /** The frames the scanner reads codes from. */
    val imageAnalysis: ImageAnalysis = ImageAnalysis.Builder().build()
}
