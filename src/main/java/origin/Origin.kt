package origin

import dev.icerock.moko.resources.StringResource

/** The titles a browser page opened from the payment-method screen takes; its main link has none of its own. */
object Origin {
    @JvmField
    val MAIN: StringResource? = null
}
