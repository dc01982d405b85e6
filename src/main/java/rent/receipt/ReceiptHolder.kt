package rent.receipt

/** The rent end receipt's screen ("RentEndReceiptComponent", app.screens.ScreenFactory 1), built once. */
object ReceiptHolder {
    @JvmField
    val container: Lazy<Any?> = lazy { app.screens.ScreenFactory(1).invoke() }
}
