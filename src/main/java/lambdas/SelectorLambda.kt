package lambdas

/**
 * The anchored draggable's default check of a value change (R8 lambda group built with its [kind] and a
 * capture it does not need, [capture]; kind 7, app.draggable.ScrollDefaults.defaultArrangement): every
 * change is accepted.
 */
class SelectorLambda(private val kind: Int, private val capture: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = true
}
