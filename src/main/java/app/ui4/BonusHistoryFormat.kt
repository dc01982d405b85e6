package app.ui4

/** Amount formatting for the price and bonus fields. */
object BonusHistoryUtils {
    /** [amount]'s digits grouped in threes with spaces: "15000" gives "15 000"; text with other characters is kept as it is. */
    @JvmStatic
    fun format(amount: String): String {
        if (amount.isEmpty() || !amount.all { it.isDigit() }) return amount
        return amount.reversed().chunked(3).joinToString(" ").reversed()
    }

    /** [text] with each space turned into a line break. */
    @JvmStatic
    fun spacesToNewlines(text: String): String = text.replace(" ", "\n")
}
