package ui.scanner

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.journeyapps.barcodescanner.CompoundBarcodeView

/**
 * The scanner screen's effects on its barcode view, grouped under one class; the index picks the body.
 * 1: scans while the view is in the composition: resumed on entry, paused on leaving.
 */
class ScannerEffect(private val view: CompoundBarcodeView, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        1 -> {
            p as DisposableEffectScope
            view.resume()
            object : DisposableEffectResult {
                override fun dispose() = view.pause()
            }
        }
        else -> throw IllegalStateException("ScannerEffect: no body for index $kind")
    }
}
