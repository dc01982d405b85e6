package text

/**
 * StringBuilder helpers for building paths and messages piece by piece.
 */
object StringFormat {
    @JvmStatic
    fun newBuilder(start: String?): StringBuilder = StringBuilder().append(start)

    /** A builder holding [first] then [second], to append more to. */
    @JvmStatic
    fun concat(first: String?, second: String?): StringBuilder = StringBuilder().append(first).append(second)
}
