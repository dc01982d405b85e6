/*
 * Fetches one route point for a coordinate pair and an optional label, and turns it into an
 * AddressSharedModel through the owner's MobileApiService. run() builds name and subname the same
 * way RemoteSearchClient's searches do, but it reads each component's type where those read level.
 * The distance string comes from fmt, applied to the metre value divided by 1000.
 */
package app.search

import app.address.network.Coordinates
import app.model3.AddressSharedModel
import app.model3.Component
import app.model3.PositionSharedModel
import app.model3.TypeSharedModel
import xf0.d_2

import de0.*
import io.ktor.http.HttpMethod
class RouteSummaryCoroutine(
    private val owner: RemoteSearchClient,
    private val label: String?,
    private val latitude: Double,
    private val longitude: Double,
) {
    /**
     * The response id is kept and is replaced by a fakeID: value only when it is null.
     */
    suspend fun run(): AddressSharedModel {
        // Keeps the integer part and at most one decimal digit, dropping a trailing ".0".
        fun fmt(km: Float): String {
            val s = km.toString()
            val sb = StringBuilder()
            var i = 0
            while (i < s.length) {
                val c = s[i]
                if (c == ',' || c == '.') {
                    val next = s[i + 1]
                    if (next != '0') { sb.append(c); sb.append(next) }
                    break
                }
                sb.append(c); i++
            }
            return sb.toString()
        }

        val api = owner.api
        // A null or empty label marks the request as a user point, and the label is still passed
        // on unchanged.
        val r = api.searchPointRoute(
            isUser = label.isNullOrEmpty(),
            options = HttpMethod.b,
            coordinates = Coordinates(latitude, longitude),
            label = label,
        )

        // Unlike location search, the metres are not truncated to an int first. For example, 1250
        // gives 1.25 km, which is shown as "1.2".
        val distanceStr = fmt(r.distance.toFloat() / 1000f)

        val routeSb = StringBuilder()
        val comps = r.components
        val sorted = comps.sortedBy { it.type }
        var streetCount = sorted.count { it.type == 7 }
        val entrances = sorted.filter { it.type == 8 }.toMutableList()
        val entranceNumber = if (entrances.size == 1) entrances.firstOrNull()?.name else null

        var city = ""
        var region: String? = null
        // Each type 7 street is followed by the last type 8 name and, except for the final street,
        // by " / ".
        for (c in sorted) {
            when (c.type) {
                in 0..6 -> city = c.name
                7 -> {
                    routeSb.append(c.name)
                    entrances.lastOrNull()?.let { routeSb.append(", ").append(it.name) }
                    if (streetCount >= 2) { streetCount--; routeSb.append(" / ") }
                }
                9 -> region = c.name
            }
        }
        var routeName = city
        // Without streets, type 6 becomes routeName and type 4 becomes city, both taken in
        // response order and only when both exist.
        if (routeSb.isEmpty()) {
            val district = comps.firstOrNull { it.type == 6 }
            val street = comps.firstOrNull { it.type == 4 }
            if (district != null && street != null) { city = street.name; routeName = district.name }
        } else {
            routeName = routeSb.toString()
        }
        // A region component, when present, becomes the name and pushes the route into the subname.
        val name = region ?: routeName
        val subname = if (region != null) routeName else city

        return AddressSharedModel(
            id = r.id ?: ("fakeID:" + d_2.a.e()),
            distance = distanceStr,
            name = name,
            subname = subname,
            sign = entranceNumber,
            t = r.type?.let { TypeSharedModel(it.pointType, it.aliasType) },
            position = r.position?.let { PositionSharedModel(it.latitude, it.longitude) },
            pattern = r.pattern,
            components = comps.map { Component(it.name, it.type) },
            distanceInM = r.distance,
        )
    }
}
