package app.ui.density

/** What the scooter screen hands the QR scanner when it asks for a scan: the density of the screen that asked. */
data class QrScannerArgs(val density: Int)
