package app.format

/** The toString tails R8 shared between data classes: append the last field and the closing character. */
object Errors {
    @JvmStatic
    fun appendLongAndClose(sb: StringBuilder, value: Long, close: Char): String {
        sb.append(value)
        sb.append(close)
        return sb.toString()
    }

    @JvmStatic
    fun appendBooleanAndClose(sb: StringBuilder, value: Boolean, close: Char): String {
        sb.append(value)
        sb.append(close)
        return sb.toString()
    }
}
