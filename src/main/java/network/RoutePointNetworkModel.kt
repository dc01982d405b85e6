package network

/**
 * The sheet's default check of a value change (R8 lambda group built with its [kind] and a capture it
 * does not need, [capture]; kind 7, app.sheet3.Defaults.defaultStyle): every change is accepted.
 */
class RoutePointNetworkModel(private val kind: Int, private val capture: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = true
}
