package payment

/** How the payment-method screen is shown: on its own, full screen, embedded in another screen, or as a sheet. */
sealed class PaymentMode

object StandaloneMode : PaymentMode()

object FullScreenMode : PaymentMode()

object EmbeddedMode : PaymentMode()

object SheetMode : PaymentMode()
