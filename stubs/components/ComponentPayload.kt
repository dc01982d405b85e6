// Stands in for the HMS SDK's component JWS payload: the component name and its version.
package components

class ComponentPayload {
    var component: String? = null
    var version: Int = 0
}
