package app.phone.model

/** The phone shown on the connection-error screen: none yet, or the one entered. */
sealed class PhoneInput

/** No phone has been set yet. */
object PhoneInputEmpty : PhoneInput()

/** The phone the screen was opened with. */
data class PhoneInputValue(@JvmField val phone: String) : PhoneInput()
