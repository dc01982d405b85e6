// Stands in for an R8-merged outline class: Ktor request building (see
// app.network.requests.RequestBuilders) plus the StringBuilder tails of generated toString methods.
package app.surface

object RequestFactory : app.network.requests.RequestBuilders() {
    @JvmStatic
    fun appendBoolean(sb: StringBuilder, value: Boolean, suffix: String): String =
        sb.append(value).append(suffix).toString()

    @JvmStatic
    fun appendValue(value: Any?, suffix: String, sb: StringBuilder): String =
        sb.append(value).append(suffix).toString()
}
