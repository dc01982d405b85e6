// Stands in for the app's API server (not to be had): intercity points, the client's ticket draft and
// attachments, the client's tickets, and the drivers' trips showcase.
package stubs.server

import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.httpMethod
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.route
import kotlinx.serialization.json.JsonObject
import java.util.concurrent.CopyOnWriteArrayList

class IntercityTicket(val id: String, val userId: Long, var body: JsonObject, val createdAt: Long) {
    var state = "active"
    val attachments = CopyOnWriteArrayList<String>()
}

const val ATTACHMENT_LIMIT = 3
/** Price of one seat per km between cities (minor units). */
val SEAT_PER_KM = 12 * MINOR

/** A ticket's times as the app reads them: local ISO date-time, no fraction or zone (UTC here). */
private fun localTime(millis: Long) = isoTime(millis).take(19)

internal fun cityJson(c: City, from: Geo? = null) = obj(
    "name" to c.name, "distance" to (from?.let { distanceMeters(it, c.at).toInt() } ?: 0),
    "components" to listOf(obj("name" to c.name, "type" to 4, "level" to 4), obj("name" to c.country, "type" to 0, "level" to 0)),
    "position" to geoJson(c.at), "country" to c.country,
)

private fun ticketCity(c: City) = obj("name" to c.name, "country" to c.country, "position" to geoJson(c.at))

private fun cityOf(point: JsonElementLike): City? = point?.let { p ->
    Places.cities.firstOrNull { it.name.equals(p["name"].str() ?: p.str(), true) } ?: p.geo()?.let(::cityAt)
}
private typealias JsonElementLike = kotlinx.serialization.json.JsonElement?

private fun matching(pattern: String?) = Places.cities.filter { pattern.isNullOrBlank() || it.name.lowercase().contains(pattern.lowercase()) }

/** Seat price between two cities, by road distance. */
internal fun seatPrice(a: City, b: City): Long = (routeMeters(listOf(a.at, b.at)) / 1000 * SEAT_PER_KM / (10 * MINOR)) * 10 * MINOR

internal fun Route.intercityRoutes(server: ApiServer) {
    val state = server.state
    fun ApplicationCall.q(name: String) = request.queryParameters[name]

    any("intercity/dep-point") { server.user(call); call.ok(matching(call.q("pattern")).map { cityJson(it) }) }
    any("intercity/dest-point") { server.user(call); call.ok(matching(call.q("pattern")).map { cityJson(it) }) }
    any("intercity/dep-point/by/dest") {
        server.user(call)
        val dest = call.q("destPoint") ?: call.q("point")
        call.ok(matching(call.q("pattern")).filter { !it.name.equals(dest, true) }.map { cityJson(it) })
    }
    any("intercity/dest-point/by/dep") {
        server.user(call)
        val dep = call.q("depPoint") ?: call.q("point")
        call.ok(matching(call.q("pattern")).filter { !it.name.equals(dep, true) }.map { cityJson(it) })
    }
    any("intercity/address-point") {
        server.user(call)
        val at = call.queryGeo() ?: badRequest("lat and lon are required")
        call.ok(cityJson(cityAt(at), at))
    }

    fun ticketJson(t: IntercityTicket): JsonObject {
        val b = t.body
        val dep = cityOf(b["depPoint"]) ?: cityAt(Places.region.at)
        val dest = cityOf(b["destPoint"])
        val seats = b["seats"].long()?.toInt()
        val price = b["price"]["amount"].long() ?: dest?.let { seatPrice(dep, it) * (seats ?: 1) }
        val departureDt = b["departureTime"]["dt"].str()
        val expire = departureDt?.let { runCatching { java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.parse(it.take(19)).time }.getOrNull() }
            ?: (t.createdAt + 24 * 3600_000)
        if (t.state == "active" && expire < state.clock()) t.state = "stash"
        return obj(
            "ticketId" to t.id, "route" to obj("departurePoint" to ticketCity(dep), "destinationPoint" to dest?.let(::ticketCity)),
            "depPoint" to ticketCity(dep), "destPoint" to dest?.let(::ticketCity),
            "departure" to b["departure"], "type" to (b["type"].str() ?: "passenger"), "state" to t.state,
            "price" to obj("amount" to price, "currencyCode" to CURRENCY), "seats" to seats,
            "departureTime" to obj("dt" to departureDt, "label" to b["departureTime"]["label"]),
            "carBrand" to b["carBrand"], "creationDt" to localTime(t.createdAt), "expireDt" to localTime(expire),
            "comment" to b["comment"], "attachments" to (b["attachments"].strings() + t.attachments).distinct(),
            "attachmentLimit" to ATTACHMENT_LIMIT,
        )
    }

    route("intercity/client-ticket-draft") {
        handle {
            val user = server.user(call)
            val body = call.body()
            val draft = state.intercityDrafts[user.id]
            when (call.request.httpMethod) {
                HttpMethod.Get -> call.ok(ticketJson(draft ?: notFound("draft")))
                HttpMethod.Delete -> { state.intercityDrafts.remove(user.id); call.ok(Unit) }
                HttpMethod.Put, HttpMethod.Patch -> {
                    val d = draft ?: IntercityTicket("draft-${user.id}", user.id, body, state.clock()).also { state.intercityDrafts[user.id] = it }
                    d.body = JsonObject(d.body + body)
                    call.ok(ticketJson(d))
                }
                else -> {
                    if (body.isEmpty()) {
                        // A fresh draft, nothing filled in yet.
                        state.intercityDrafts[user.id] = IntercityTicket("draft-${user.id}", user.id, body, state.clock())
                        return@handle call.ok(Unit)
                    }
                    if (cityOf(body["depPoint"]) == null) badRequest("depPoint is required")
                    // A new draft without a destination (started where the client is) while the stored draft is
                    // filled in books the stored draft: it becomes a ticket the drivers see, the new one the draft.
                    val filled = draft?.takeIf { cityOf(it.body["destPoint"]) != null }
                    val next = IntercityTicket("draft-${user.id}", user.id, body, state.clock())
                    if (filled == null || cityOf(body["destPoint"]) != null) {
                        draft?.let { next.attachments += it.attachments }
                        state.intercityDrafts[user.id] = next
                        return@handle call.ok(ticketJson(next))
                    }
                    val t = IntercityTicket(state.nextId().toString(), user.id, filled.body, state.clock())
                    t.attachments += filled.attachments
                    state.intercityDrafts[user.id] = next
                    state.intercityTickets += t
                    server.log("intercity ticket ${t.id} by ${user.phone}")
                    call.ok(ticketJson(t))
                }
            }
        }
    }
    post("intercity/client-ticket-draft/attachments") {
        val user = server.user(call)
        val d = state.intercityDrafts.getOrPut(user.id) { IntercityTicket("draft-${user.id}", user.id, JsonObject(emptyMap()), state.clock()) }
        if (d.attachments.size >= ATTACHMENT_LIMIT) fail(HttpStatusCode.Conflict, "at most $ATTACHMENT_LIMIT attachments", "IC_ATTACHMENTS_SIZE_CONSTRAINT_VIOLATION")
        val id = state.newToken().take(12)
        val link = "${server.baseUrl}media/photos/$id"
        state.photos[id] = ByteArray(0)
        d.attachments += link
        call.ok(obj("uploadLink" to link))
    }
    any("intercity/client-tickets") {
        val user = server.user(call)
        call.ok(state.intercityTickets.filter { it.userId == user.id }.sortedByDescending { it.createdAt }.map(::ticketJson))
    }
    route("intercity/client-tickets/{id}") {
        handle {
            val user = server.user(call)
            val t = state.intercityTickets.firstOrNull { it.id == call.parameters["id"] && it.userId == user.id } ?: notFound("ticket")
            when (call.request.httpMethod) {
                HttpMethod.Delete -> t.state = "stash"
                HttpMethod.Get -> {}
                else -> call.body().let { b -> t.body = JsonObject(t.body + b); b["state"].str()?.let { t.state = it } }
            }
            call.ok(ticketJson(t))
        }
    }
    route("intercity/driver-tickets/showcase") {
        handle {
            val user = server.user(call)
            val body = call.body()
            val q = call.request.queryParameters
            val dep = cityOf(body["depPoint"]) ?: q["depPoint"]?.let { n -> Places.cities.firstOrNull { it.name == n } } ?: badRequest("depPoint is required")
            val dest = cityOf(body["destPoint"]) ?: q["destPoint"]?.let { n -> Places.cities.firstOrNull { it.name == n } }
            val day = body["dt"].str()?.take(10) ?: q["dt"]?.take(10) ?: isoDate(state.clock() + 24 * 3600_000)
            val to = (if (dest != null) listOf(dest) else Places.cities.filter { it != dep })
            val list = to.flatMap { d ->
                server.state.drivers.take(3).mapIndexed { i, drv ->
                    val seat = seatPrice(dep, d)
                    obj("ticketId" to "${dep.id}-${d.id}-$day-${drv.id}", "route" to obj("departurePoint" to ticketCity(dep), "destinationPoint" to ticketCity(d)),
                        "icon" to obj("avatarLink" to "${server.baseUrl}media/drivers/${drv.id}", "name" to drv.firstName),
                        "salonPrice" to obj("amount" to seat * 4, "currencyCode" to CURRENCY), "slotPrice" to obj("amount" to seat, "currencyCode" to CURRENCY),
                        "seats" to 4 - i, "carBrand" to drv.car,
                        "departureTime" to obj("dt" to "${day}T${listOf("08", "14", "19")[i]}:00:00", "label" to null),
                        "creationDt" to isoTime(state.clock()), "comment" to null, "phone" to drv.phone)
                }
            }
            server.log("intercity showcase ${dep.name} → ${dest?.name} by ${user.phone}")
            // A trip that suits one of the client's tickets is shown first.
            val mine = state.intercityTickets.filter { it.userId == user.id && it.state == "active" }.mapNotNull { cityOf(it.body["destPoint"]) }
            call.ok(list.sortedBy { t -> if (mine.any { it.name == t["route"]["destinationPoint"]["name"].str() }) 0 else 1 })
        }
    }
}
