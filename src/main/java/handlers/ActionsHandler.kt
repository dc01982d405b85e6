package handlers

/** The city typed into the telrono address sheet's field. */
data class CityChanged(val city: String)

/**
 * A field's value-change handler (R8 lambda group): [kind] 21 is the telrono address sheet's city
 * field, which sends [CityChanged] with the new text.
 */
class ActionsHandler(private val kind: Int, private val onAction: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        21 -> onAction(CityChanged(value as String))
        else -> throw IllegalStateException("Unknown handler $kind")
    }
}
