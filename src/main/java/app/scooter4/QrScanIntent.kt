package app.scooter4

/** Open the QR scanner; [density] is handed on to the scanner screen's arguments. */
data class QrScanIntent(val density: Int) : ScreenIntent()
