package qrscanner

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import qrmodel.UiText

/**
 * The QR scanner screen: whether the torch is on, the error to show (if any) and the bottom inset
 * of its controls.
 */
data class QrScannerState(
    val isTorchEnabled: Boolean = false,
    val error: UiText? = null,
    val gridStep: Dp = 32.dp,
) : app.state.BaseState()

/** What the user does on the QR scanner screen. */
sealed class QrScannerAction {
    data object BackGesture : QrScannerAction()
    data object CloseClicked : QrScannerAction()
    data object ButtonClicked : QrScannerAction()
    data object FlashlightClicked : QrScannerAction()
    /** The camera read a code: its [text]. */
    data class CodeScanned(val text: String) : QrScannerAction()
}
