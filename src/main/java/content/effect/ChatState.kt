package content.effect

/**
 * A country's phone mask as the phone input uses it: digitCount is the number of 'X' slots in
 * mask, regExp checks a complete number.
 */
data class ChatState(
    val digitCount: Int,
    val countryCode: String,
    val countryName: String,
    val isoCode: String,
    val mask: String,
    val regExp: String,
)
