package app.common

object AmountFormatter {
    /** The typed amount as plain digits, without leading zeros ("" when none is left). */
    @JvmStatic
    fun format(text: String): String = text.filter { it.isDigit() }.trimStart('0')
}
