package app.scanner.ui

import app.bridge.DisposeCallback
import com.journeyapps.barcodescanner.CompoundBarcodeView

class BarcodeViewFactory(
    val barcodeView: CompoundBarcodeView,
    val mode: Int
) : Function1<Any?, Any?> {
    /**
     * Mode 0 returns the view. Other modes resume the camera preview and return a DisposeCallback
     * holding the view (it pauses the preview).
     */
    override fun invoke(value: Any?): Any? = when (mode) {
        // View factory: hands out the scanner view
        0 -> barcodeView
        // DisposableEffect body
        else -> {
            barcodeView.barcodeView.resume()
            DisposeCallback(10, barcodeView)
        }
    }
}
