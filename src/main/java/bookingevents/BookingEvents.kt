package bookingevents

/** The user typed a promo or booking [code]. */
data class CodeEntered(val code: String)

/** The user submitted the [code] typed. */
data class CodeSubmitted(val code: String)

/** Drop the current selection before a new code applies. */
data object ResetSelection

/** Check [code]; [force] checks it again even if it was checked before. */
data class ValidateCode(val code: String, val force: Boolean)
