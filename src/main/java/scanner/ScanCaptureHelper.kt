package scanner

import android.app.Activity
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView

/**
 * The scanner library's capture manager for a barcode view shown inside the app's own screen: results reach
 * the screen through the view's decode callback, so the single-decode listener leaves the activity running.
 */
class ScanCaptureHelper(activity: Activity, val decoratedBarcodeView: DecoratedBarcodeView) :
    CaptureManager(activity, decoratedBarcodeView) {
    val statusListener: BarcodeCallback = BarcodeCallback { }
}
