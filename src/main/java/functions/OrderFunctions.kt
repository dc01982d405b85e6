package functions

/**
 * Functions of one value that the order screen's flows take.
 * 14: the debounce timeout of estimation requests, in milliseconds.
 * 15: the key a draft is compared by: its content hash, so an unchanged draft is skipped.
 */
class OrderFunctions(private val kind: Int) : (Any?) -> Long {
    override fun invoke(value: Any?): Long = when (kind) {
        14 -> ESTIMATION_DEBOUNCE_MS
        else -> value.hashCode().toLong()
    }

    private companion object {
        const val ESTIMATION_DEBOUNCE_MS = 300L
    }
}
