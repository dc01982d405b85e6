package app.ui.compose3

/** Checks on the characters typed into a phone field. */
object DigitChecks {
    /** A digit the phone field does not take: any digit outside ASCII 0-9 (e.g. Arabic-Indic digits). */
    @JvmStatic
    fun isRejected(char: Char): Boolean = char !in '0'..'9'
}
