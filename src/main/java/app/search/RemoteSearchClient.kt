/*
 * Turns address-search responses from MobileApiService into AddressSharedModel lists, either from
 * a free-text query or from coordinates with a pattern. Both searches build the display text the
 * same way. Components are sorted by level: levels 0 to 6 give a city, each level 7 street is
 * joined with the level 8 entrance, and level 9 gives a region that takes the name slot when
 * present. Location results also carry a shortened kilometre string.
 */
package app.search

import app.address.network.AddressComponentNetworkModel
import app.model3.AddressSharedModel
import app.model3.AddressesRequestInfoSharedModel
import app.model3.Component
import app.model3.PositionSharedModel
import app.model3.TypeSharedModel
import app.network.requests.MobileApiService
import referral.state.ReferralState
import xf0.d_2

import de0.*
class RemoteSearchClient(
    val api: MobileApiService,
    val memory: ReferralState,
) {
    val stateFlow = memory.regionPickerLazy.value
    // This is the same flow SearchErrorHandler emits its wrapped SharedExceptions into, so
    // collectors of events also see search failures.
    val events = memory.effectFlow

    /** The address searches the screens ask for by location; b(request) queues one for the address use case. */
    val searchRequests = SearchRequests()

    class SearchRequests {
        // The flow replays nothing, so a request emitted while nobody collects is lost. The single
        // extra slot with DROP_OLDEST lets a newer request replace an unconsumed older one, so
        // tryEmit in b never returns false.
        val flow = kotlinx.coroutines.flow.MutableSharedFlow<app.model3.AddressesRequestInfoSharedModel>(
            extraBufferCapacity = 1,
            onBufferOverflow = kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST,
        )

        fun b(request: app.model3.AddressesRequestInfoSharedModel): Boolean = flow.tryEmit(request)
    }

    // Produces one model per response address, with both distance fields left null.
    suspend fun searchByName(query: String?): List<AddressSharedModel> {
        val r = api.fetchAddresses(query)
        return r.map { addr ->
            val sb = StringBuilder()
            val comps = addr.components
            val sorted = comps.sortedBy { it.level }
            // The street count puts the separator after every street but the last. For example,
            // streets A and B with the single entrance 3 give "A, 3 / B, 3".
            var streetCount = sorted.count { it.level == 7 }
            val entrances: List<AddressComponentNetworkModel> =
                sorted.filter { it.level == 8 }.toMutableList()
            // houseNum is set only when there is exactly one entrance.
            val entranceNumber = if (entrances.size == 1) entrances.firstOrNull()?.name else null

            var city = ""
            var region: String? = null
            // Because levels run in ascending order, city ends up holding the highest level found
            // in 0..6.
            for (c in sorted) {
                when (c.level) {
                    in 0..6 -> city = c.name
                    7 -> {
                        sb.append(c.name)
                        entrances.lastOrNull()?.let { sb.append(", ").append(it.name) }
                        if (streetCount >= 2) { streetCount--; sb.append(" / ") }
                    }
                    9 -> region = c.name
                }
            }
            var routeName = city
            // Without any street, the fallback takes the first level 6 and level 4 components in
            // response order, and only when both exist. For example, level 6 "North" and level 4
            // "Springfield" give routeName "North" and city "Springfield".
            if (sb.isEmpty()) {
                val district = comps.firstOrNull { it.level == 6 }
                val street = comps.firstOrNull { it.level == 4 }
                if (district != null && street != null) {
                    city = street.name; routeName = district.name
                }
            } else {
                routeName = sb.toString()
            }
            // A level 9 region takes the name and moves the route into subname; without one, the
            // route is the name and the city is the subname.
            val name = region ?: routeName
            val subname = if (region != null) routeName else city

            // A missing id is replaced by a fakeID:-prefixed value. Name search leaves distance
            // and distanceMeters null.
            AddressSharedModel(
                id = addr.id ?: ("fakeID:" + d_2.a.e()),
                distance = null,
                name = name,
                subname = subname,
                houseNum = entranceNumber,
                type = addr.types?.let { TypeSharedModel(it.pointType, it.aliasType) },
                position = addr.position.let { PositionSharedModel(it.lat, it.lon) },
                fullName = addr.name,
                components = comps.map { Component(it.name, it.level) },
                distanceMeters = null,
            )
        }
    }
    // Searches around req.lat and req.lng filtered by req.pattern, naming results the same way
    // searchByName does.
    suspend fun searchByLocation(req: AddressesRequestInfoSharedModel): List<AddressSharedModel> {
        val r = api.searchByLocation(req.lat, req.lng, req.pattern)
        return r.map { addr ->
            val distanceKm = addr.distance.let { m ->
                val f = m.toInt().toFloat() / 1000f
                val s = f.toString()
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
                sb.toString()
            }

            val sb = StringBuilder()
            val comps = addr.components
            val sorted = comps.sortedBy { it.level }
            var streetCount = sorted.count { it.level == 7 }
            val entrances = sorted.filter { it.level == 8 }.toMutableList()
            val entranceNumber = if (entrances.size == 1) entrances.firstOrNull()?.name else null

            var city = ""
            var region: String? = null
            for (c in sorted) {
                when (c.level) {
                    in 0..6 -> city = c.name
                    7 -> {
                        sb.append(c.name)
                        entrances.lastOrNull()?.let { sb.append(", ").append(it.name) }
                        if (streetCount >= 2) { streetCount--; sb.append(" / ") }
                    }
                    9 -> region = c.name
                }
            }
            var routeName = city
            if (sb.isEmpty()) {
                val district = comps.firstOrNull { it.level == 6 }
                val street = comps.firstOrNull { it.level == 4 }
                if (district != null && street != null) {
                    city = street.name; routeName = district.name
                }
            } else {
                routeName = sb.toString()
            }
            val name = region ?: routeName
            val subname = if (region != null) routeName else city

            // The id is always fakeID:-prefixed here, even if the response has one. No type is
            // set.
            AddressSharedModel(
                id = "fakeID:" + d_2.a.e(),
                distance = distanceKm,
                name = name,
                subname = subname,
                houseNum = entranceNumber,
                position = addr.position?.let { PositionSharedModel(it.lat, it.lon) },
                substitutePattern = null,
                fullName = addr.name,
                components = comps.map { Component(it.name, it.level) },
                distanceMeters = addr.distance,
            )
        }
    }
}
