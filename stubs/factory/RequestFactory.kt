// Stands in for an R8-merged outline class: Ktor request building (see
// app.network.requests.RequestBuilders) plus the StringBuilder tail of generated toString methods.
package factory

object RequestFactory : app.network.requests.RequestBuilders() {
    @JvmStatic
    fun appendIntAndFinish(sb: StringBuilder, value: Int, suffix: String): String =
        sb.append(value).append(suffix).toString()
}
