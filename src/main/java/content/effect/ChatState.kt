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
) {
    /** The dialling code, as the phone screens name it. */
    val code: String get() = countryCode

    /** The country's flag: the two regional indicator symbols of its ISO code. */
    val flag: String
        get() = isoCode.uppercase().filter { it in 'A'..'Z' }.take(2)
            .map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
}
