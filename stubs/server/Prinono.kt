// Stands in for the app's API server (not to be had): the carpool marketplace (addresses, passengers'
// and drivers' tickets, the lists each side browses).
package stubs.server

import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.httpMethod
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.route
import kotlinx.serialization.json.JsonObject

/** A carpool ticket: a passenger's trip ("client") or a driver's offer ("driver"). */
class PrinonoTicket(val id: Long, val userId: Long, val kind: String, var body: JsonObject, val createdAt: Long) {
    var canceled = false
}

/** Carpool places are the cities, numbered from 1. */
internal fun prinonoCity(id: Long?): City? = id?.let { Places.cities.getOrNull(it.toInt() - 1) }
private fun prinonoId(c: City) = Places.cities.indexOf(c) + 1L

private fun User.displayName() = name ?: phone

internal fun Route.prinonoRoutes(server: ApiServer) {
    val state = server.state

    fun json(t: PrinonoTicket): JsonObject {
        val b = t.body
        val owner = state.usersById[t.userId]
        val origin = prinonoCity(b["originId"].long()) ?: badRequest("unknown originId")
        val dest = prinonoCity(b["destinationId"].long()) ?: badRequest("unknown destinationId")
        val cost = b["cost"].long() ?: seatPrice(origin, dest)
        val common = obj(
            "id" to t.id, "originId" to prinonoId(origin), "origin" to origin.name, "originDetails" to b["originDetails"],
            "destinationId" to prinonoId(dest), "destination" to dest.name, "destinationDetails" to b["destinationDetails"],
            "desiredDate" to (b["desiredDate"].str() ?: isoDate(t.createdAt)), "desiredTime" to b["desiredTime"],
            "createdAt" to isoTime(t.createdAt), "tags" to b["tags"].strings(), "originZoneId" to origin.country,
            "cost" to cost, "currencyCode" to CURRENCY, "comment" to b["comment"], "carBrand" to b["carBrand"],
            "ticketType" to t.kind.replaceFirstChar { it.uppercase() }, "carSeats" to b["seats"].long(), "seats" to b["seats"].long(),
            "avatarLink" to null, "name" to owner?.displayName(), "phone" to owner?.phone, "clientId" to t.userId.toString(),
            "salonCost" to (b["salonCost"].long() ?: if (t.kind == "driver") cost * 4 else null),
        )
        if (t.kind != "driver") return common
        return JsonBuild.merge(common, obj(
            "driver" to obj("id" to t.userId.toString(), "firstName" to owner?.name, "lastName" to null, "middleName" to null, "phone" to owner?.phone),
            "carInfo" to obj("brand" to b["carBrand"], "model" to null, "seats" to b["seats"].long()),
        ))
    }

    fun create(call: ApplicationCall, kind: String, body: JsonObject, user: User): PrinonoTicket {
        if (prinonoCity(body["originId"].long()) == null || prinonoCity(body["destinationId"].long()) == null) badRequest("originId and destinationId must be carpool places")
        if (body["originId"].long() == body["destinationId"].long()) badRequest("origin and destination are one place")
        body["desiredDate"].str() ?: badRequest("desiredDate is required")
        return PrinonoTicket(state.nextId(), user.id, kind, body, state.clock()).also {
            state.prinono += it
            server.log("carpool $kind ticket ${it.id} by ${user.phone}")
        }
    }

    /** The other side's open tickets, filtered the way the app asks (origin, destination, date, tag), paged. */
    fun available(call: ApplicationCall, kind: String, user: User): List<JsonObject> {
        val q = call.request.queryParameters
        val limit = q["limit"]?.toIntOrNull() ?: 10
        val offset = q["offset"]?.toIntOrNull() ?: 0
        return state.prinono.filter { t ->
            t.kind == kind && !t.canceled && t.userId != user.id &&
                (q["originId"] == null || t.body["originId"].long() == q["originId"]!!.toLong()) &&
                (q["destinationId"] == null || t.body["destinationId"].long() == q["destinationId"]!!.toLong()) &&
                (q["desiredDate"] == null || t.body["desiredDate"].str()?.take(10) == q["desiredDate"]!!.take(10)) &&
                (q.getAll("tag").isNullOrEmpty() || t.body["tags"].strings().any { tag -> q.getAll("tag")!!.any { it.equals(tag, true) } })
        }.sortedBy { it.body["desiredDate"].str() }.drop(offset).take(limit).map(::json)
    }

    any("prinono/addresses") {
        server.user(call)
        val at = call.queryGeo()
        val pattern = call.request.queryParameters["pattern"]
        val offset = call.request.queryParameters["offset"]?.toIntOrNull() ?: 0
        val limit = call.request.queryParameters["limit"]?.toIntOrNull() ?: 20
        val cities = Places.cities.filter { pattern.isNullOrBlank() || it.name.lowercase().contains(pattern.lowercase()) }
            .sortedBy { c -> at?.let { distanceMeters(it, c.at) } ?: 0.0 }
        call.ok(cities.drop(offset).take(limit).map { obj("id" to prinonoId(it), "name" to it.name, "parentName" to it.country, "zoneId" to it.country, "currencyCode" to CURRENCY) })
    }
    for (kind in listOf("client", "driver")) {
        route("prinono/$kind/tickets") {
            handle {
                val user = server.user(call)
                if (call.request.httpMethod == HttpMethod.Post) return@handle call.ok(obj("id" to create(call, kind, call.body(), user).id))
                call.ok(state.prinono.filter { it.kind == kind && it.userId == user.id && !it.canceled }.map(::json))
            }
        }
        any("prinono/$kind/tickets/available") {
            val user = server.user(call)
            // Drivers browse the passengers' trips (client), passengers the drivers' offers (driver).
            call.ok(available(call, kind, user))
        }
        route("prinono/$kind/tickets/{id}") {
            handle {
                val user = server.user(call)
                val t = state.prinono.firstOrNull { it.id.toString() == call.parameters["id"] && it.kind == kind } ?: notFound("ticket")
                when (call.request.httpMethod) {
                    HttpMethod.Get -> {}
                    HttpMethod.Delete -> { if (t.userId != user.id) fail(HttpStatusCode.Forbidden, "not your ticket"); t.canceled = true }
                    else -> { if (t.userId != user.id) fail(HttpStatusCode.Forbidden, "not your ticket"); t.body = JsonObject(t.body + call.body()) }
                }
                call.ok(json(t))
            }
        }
    }
    any("prinono/tickets") {
        val user = server.user(call)
        call.ok(state.prinono.filter { it.userId == user.id && !it.canceled }.sortedByDescending { it.createdAt }.map(::json))
    }
}

/** Some open tickets of other people, so each side has something to browse: tomorrow and the day after. */
internal fun seedPrinono(state: State) {
    val day = 24 * 3600_000L
    val routes = listOf(1L to 2L, 1L to 3L, 2L to 1L, 1L to 5L)
    state.drivers.take(3).forEachIndexed { i, d ->
        val u = state.userByPhone(d.phone).also { it.name = d.firstName }
        val (from, to) = routes[i]
        state.prinono += PrinonoTicket(state.nextId(), u.id, "driver", obj("originId" to from, "destinationId" to to,
            "desiredDate" to isoDate(state.clock() + day * (1 + i % 2)), "desiredTime" to "0${7 + i}:00", "seats" to 3,
            "tags" to listOf("passenger"), "carBrand" to d.car), state.clock())
    }
    listOf("+77020000011" to "Мадина", "+77020000012" to "Арман").forEachIndexed { i, (phone, name) ->
        val u = state.userByPhone(phone).also { it.name = name }
        val (from, to) = routes[3 - i]
        state.prinono += PrinonoTicket(state.nextId(), u.id, "client", obj("originId" to from, "destinationId" to to,
            "desiredDate" to isoDate(state.clock() + day * (1 + i)), "seats" to 1 + i, "tags" to listOf("passenger")), state.clock())
    }
}
