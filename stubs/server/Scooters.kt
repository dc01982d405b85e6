// Stands in for the app's API server (not to be had): scooter rent (scooters, rent zones and
// parkings, bookings, rents with pause and end, rent payment).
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

class Scooter(val id: String, val number: String, var at: Geo, var battery: Int)
class Booking(val scooterId: String, val userId: Long, val until: Long)
class Rent(val id: String, val userId: Long, val scooter: Scooter, val tariffId: String, val insurance: Boolean,
           val payKind: String, val payId: String?, val useBonuses: Boolean, val startedAt: Long) {
    var state = "active"
    var pausedAt: Long? = null
    var pausedMillis = 0L
    var endedAt: Long? = null
    var changedAt = startedAt
    var paymentState = "WaitHold"
    var usedBonuses = 0L
}

class Parking(val id: String, val name: String, val center: Geo, val half: Double = 0.0008)

val parkings = listOf(
    Parking("park-1", "Площадь Республики", Geo(43.2385, 76.9450)),
    Parking("park-2", "Абая — Достык", Geo(43.2410, 76.9560)),
    Parking("park-3", "Панфилова", Geo(43.2500, 76.9445)),
)
/** The rent zone: the city centre; outside it the scooter is slowed, a strip is not allowed. */
val rentZoneCenter = Geo(43.2420, 76.9450)
const val RENT_ZONE_HALF = 0.03
const val BOOKING_MINUTES = 10L
const val LOW_SPEED = 10.0

val perMinute = mapOf("id" to "per-minute", "displayName" to "Поминутно", "activationCost" to 100 * MINOR, "minuteCost" to 40 * MINOR, "insuranceCost" to 30 * MINOR)
val hourly = mapOf("id" to "hourly", "displayName" to "Час", "firstHourCost" to 1500 * MINOR, "extraMinuteCost" to 30 * MINOR, "insuranceCost" to 50 * MINOR)

private fun square(c: Geo, h: Double) = listOf(Geo(c.lat - h, c.lon - h), Geo(c.lat - h, c.lon + h), Geo(c.lat + h, c.lon + h), Geo(c.lat + h, c.lon - h))
private fun inSquare(p: Geo, c: Geo, h: Double) = kotlin.math.abs(p.lat - c.lat) <= h && kotlin.math.abs(p.lon - c.lon) <= h
private fun loc(p: Geo) = obj("lat" to p.lat, "lon" to p.lon, "latitude" to p.lat, "longitude" to p.lon)
private fun polygon(c: Geo, h: Double) = obj("shell" to square(c, h).map(::loc), "holes" to emptyList<Any>(), "center" to loc(c))

internal fun parkingAt(p: Geo) = parkings.firstOrNull { inSquare(p, it.center, it.half) }

internal fun scooterJson(s: Scooter) = obj("id" to s.id, "displayedId" to s.number, "location" to loc(s.at), "modelName" to "Ninebot Max G30",
    "iconUrl" to null, "batteryPercent" to s.battery.toDouble())

/** What the rent costs so far: by the minute or by the hour, paused time at half the minute price. */
internal fun rentCost(r: Rent, now: Long): Long {
    val end = r.endedAt ?: now
    val paused = r.pausedMillis + (r.pausedAt?.let { end - it } ?: 0)
    val ridden = ((end - r.startedAt - paused).coerceAtLeast(0) + 59_999) / 60_000
    val pausedMin = (paused + 59_999) / 60_000
    val base = if (r.tariffId == "hourly") (hourly["firstHourCost"] as Long) + (ridden - 60).coerceAtLeast(0) * (hourly["extraMinuteCost"] as Long)
    else (perMinute["activationCost"] as Long) + ridden * (perMinute["minuteCost"] as Long)
    val insurance = if (r.insurance) ((if (r.tariffId == "hourly") hourly else perMinute)["insuranceCost"] as Long) else 0
    return base + insurance + pausedMin * (perMinute["minuteCost"] as Long) / 2
}

internal fun Route.scooterRoutes(server: ApiServer) {
    val state = server.state

    fun rentJson(r: Rent) = obj(
        "scooterId" to r.scooter.id, "scooter" to scooterJson(r.scooter), "rentId" to r.id,
        "speedLimit" to if (inSquare(r.scooter.at, rentZoneCenter, RENT_ZONE_HALF)) 25 else LOW_SPEED.toInt(), "alarmEnabled" to false,
        "changedAt" to isoTime(r.changedAt), "status" to r.state,
        "paymentStatus" to when (r.paymentState) { "Closed", "Paid" -> "paid"; "WaitPay", "WaitHold", "WaitClose" -> "wait"; else -> "closed" },
        "cost" to rentCost(r, state.clock()), "currency" to CURRENCY,
        "durationSeconds" to ((r.endedAt ?: state.clock()) - r.startedAt) / 1000, "tariffId" to r.tariffId,
    )
    fun bookingJson(b: Booking) = obj("scooter" to scooterJson(state.scooters.first { it.id == b.scooterId }), "bookedUntil" to isoTime(b.until))
    fun liveBookings() = state.bookings.values.filter { it.until > state.clock() }.also { live -> state.bookings.values.retainAll(live.toSet()) }
    fun free() = state.scooters.filter { s -> state.rents.values.none { it.scooter == s && it.state != "finished" } && liveBookings().none { it.scooterId == s.id } }
    fun rent(call: ApplicationCall, user: User) = state.rents[call.parameters["rentId"]]?.takeIf { it.userId == user.id } ?: notFound("rent")
    fun sessions(user: User) = obj("rents" to state.rents.values.filter { it.userId == user.id && (it.state != "finished" || it.paymentState !in setOf("Closed", "Paid")) }.map(::rentJson),
        "bookings" to liveBookings().filter { it.userId == user.id }.map(::bookingJson))

    any("scooter-rental/rent-zones") {
        server.user(call)
        val h = RENT_ZONE_HALF
        call.ok(obj(
            "zones" to obj(
                "lowSpeedZones" to listOf(obj("polygon" to polygon(Geo(rentZoneCenter.lat, rentZoneCenter.lon + h * 0.8), h * 0.2), "speedLimit" to LOW_SPEED)),
                "parkings" to parkings.map { obj("id" to it.id, "polygon" to polygon(it.center, it.half)) },
                "restrictedZones" to listOf(obj("id" to "park-zone", "polygon" to polygon(Geo(rentZoneCenter.lat - h * 0.8, rentZoneCenter.lon), h * 0.1))),
                "notAllowedZones" to listOf(obj("id" to "river", "polygon" to polygon(Geo(rentZoneCenter.lat + h * 0.9, rentZoneCenter.lon), h * 0.05))),
            ),
            "city" to obj("cityId" to Places.region.id, "cityName" to Places.region.name, "coordinates" to listOf(polygon(rentZoneCenter, h))),
        ))
    }
    any("scooter-rental/scooters") {
        server.user(call)
        val at = call.queryGeo() ?: rentZoneCenter
        val radius = call.request.queryParameters["radius"]?.toDoubleOrNull() ?: 3000.0
        val near = free().filter { distanceMeters(it.at, at) <= radius }
        val (inside, outside) = near.partition { parkingAt(it.at) != null }
        call.ok(obj(
            "insideParkings" to inside.groupBy { parkingAt(it.at)!! }.map { (p, list) ->
                obj("parking" to obj("id" to p.id, "name" to p.name, "polygon" to polygon(p.center, p.half)), "scooters" to list.map(::scooterJson))
            },
            "outsideParkings" to outside.map(::scooterJson),
        ))
    }
    any("scooter-rental/scooters/{scooterId}") {
        server.user(call)
        val s = state.scooters.firstOrNull { it.id == call.parameters["scooterId"] || it.number == call.parameters["scooterId"] } ?: notFound("scooter")
        call.ok(obj("scooter" to scooterJson(s), "tariffs" to obj("currency" to CURRENCY, "perMinute" to perMinute, "hourly" to hourly)))
    }
    route("scooter-rental/scooters/{scooterId}/booking") {
        handle {
            val user = server.user(call)
            val s = state.scooters.firstOrNull { it.id == call.parameters["scooterId"] } ?: notFound("scooter")
            if (call.request.httpMethod == HttpMethod.Delete) {
                if (state.bookings[s.id]?.userId != user.id) notFound("booking")
                state.bookings.remove(s.id)
                return@handle call.ok(sessions(user))
            }
            if (s !in free()) fail(HttpStatusCode.Conflict, "scooter ${s.number} is taken")
            if (liveBookings().any { it.userId == user.id }) fail(HttpStatusCode.Conflict, "one booking at a time")
            val b = Booking(s.id, user.id, state.clock() + BOOKING_MINUTES * 60_000)
            state.bookings[s.id] = b
            call.ok(bookingJson(b))
        }
    }
    route("scooter-rental/rents") {
        handle {
            val user = server.user(call)
            if (call.request.httpMethod == HttpMethod.Get) return@handle call.ok(state.rents.values.filter { it.userId == user.id }.map(::rentJson))
            val body = call.body()
            val id = call.request.queryParameters["scooterId"] ?: body["scooterId"].str() ?: badRequest("scooterId is required")
            val s = state.scooters.firstOrNull { it.id == id || it.number == id } ?: notFound("scooter")
            val booking = liveBookings().firstOrNull { it.scooterId == s.id }
            if (booking != null && booking.userId != user.id) fail(HttpStatusCode.Conflict, "scooter ${s.number} is booked")
            if (booking == null && s !in free()) fail(HttpStatusCode.Conflict, "scooter ${s.number} is taken")
            body.geo()?.let { if (distanceMeters(it, s.at) > 200 && body["isQrCode"].bool() != true) badRequest("too far from the scooter") }
            if (s.battery < 15) fail(HttpStatusCode.Conflict, "battery too low")
            val kind = body["paymentMethod"]["kind"].str() ?: "card"
            val payId = body["paymentMethod"]["id"].str()
            if (kind == "card" && user.cards.none { it.token == payId }) fail(HttpStatusCode.PaymentRequired, "a card is needed")
            state.bookings.remove(s.id)
            val r = Rent(state.nextId().toString(), user.id, s, body["rateId"].str() ?: "per-minute", body["withInsurance"].bool() ?: false,
                kind, payId, body["paymentMethod"]["useBonuses"].bool() ?: false, state.clock())
            state.rents[r.id] = r
            server.log("rent ${r.id} of scooter ${s.number} by ${user.phone}")
            call.ok(obj("rentId" to r.id))
        }
    }
    route("scooter-rental/sessions") {
        handle { call.ok(sessions(server.user(call))) }
    }
    route("scooter-rental") {
        handle { call.ok(sessions(server.user(call))) }
    }
    any("scooter-rental/rents/{rentId}") {
        val user = server.user(call)
        call.ok(rentJson(rent(call, user)))
    }
    route("scooter-rental/rents/{rentId}/pause") {
        handle {
            val user = server.user(call)
            val r = rent(call, user)
            val now = state.clock()
            if (call.request.httpMethod == HttpMethod.Delete) {
                if (r.state != "paused") fail(HttpStatusCode.Conflict, "rent ${r.id} is ${r.state}", "TW_ACTION_NOT_AVAILABLE")
                r.pausedMillis += now - r.pausedAt!!
                r.pausedAt = null
                r.state = "active"
            } else {
                if (r.state != "active") fail(HttpStatusCode.Conflict, "rent ${r.id} is ${r.state}", "TW_ACTION_NOT_AVAILABLE")
                r.pausedAt = now
                r.state = "paused"
            }
            (call.body().geo() ?: call.queryGeo())?.let { r.scooter.at = it }
            r.changedAt = now
            call.ok(rentJson(r))
        }
    }
    route("scooter-rental/rents/{rentId}/end") {
        handle {
            val user = server.user(call)
            val r = rent(call, user)
            if (r.state == "finished") fail(HttpStatusCode.Conflict, "rent ${r.id} is finished")
            val at = call.body().geo() ?: call.queryGeo() ?: r.scooter.at
            if (parkingAt(at) == null) fail(HttpStatusCode.Conflict, "not in a parking")
            val now = state.clock()
            r.pausedAt?.let { r.pausedMillis += now - it; r.pausedAt = null }
            r.endedAt = now
            r.changedAt = now
            r.state = "finished"
            r.scooter.at = at
            r.scooter.battery = (r.scooter.battery - ((now - r.startedAt) / 120_000).toInt()).coerceAtLeast(5)
            val cost = rentCost(r, now)
            if (r.useBonuses) { r.usedBonuses = user.bonuses.coerceAtMost(cost / 2); user.addBonuses(state, -r.usedBonuses, "withdrawal", "Аренда самоката ${r.scooter.number}") }
            // The card is charged a moment later; until then the payment waits to close. A rent that cost
            // something is paid (its receipt can be had), one that cost nothing is closed.
            r.paymentState = "WaitClose"
            server.orders.later(1500) {
                r.paymentState = if (r.payKind == "card" && user.cards.none { it.token == r.payId }) "Failed" else if (cost > r.usedBonuses) "Paid" else "Closed"
            }
            call.ok(obj("rent" to rentJson(r), "cost" to cost, "currency" to CURRENCY))
        }
    }
    // The ended rent's receipt, as an order's: the scooter, the parking it was left at, the total and how it was paid.
    any("scooter-rental/rents/{rentId}/receipt") {
        val user = server.user(call)
        val r = rent(call, user)
        if (r.state != "finished") fail(HttpStatusCode.Conflict, "rent ${r.id} is ${r.state}")
        call.ok(obj(
            "submission" to "Ninebot Max G30 ${r.scooter.number}", "route" to listOfNotNull(parkingAt(r.scooter.at)?.name),
            "currency" to CURRENCY, "spentBonuses" to r.usedBonuses.takeIf { it > 0 }, "total" to rentCost(r, r.endedAt!!),
            "paymentMethod" to obj("kind" to r.payKind, "id" to r.payId, "name" to user.cards.firstOrNull { it.token == r.payId }?.mask),
            "state" to r.paymentState, "transferPhone" to null, "finishedAt" to isoTime(r.endedAt!!),
        ))
    }
    any("scooter-rental/rents/{rentId}/payment") {
        val user = server.user(call)
        val r = rent(call, user)
        val cost = rentCost(r, state.clock())
        val methods = paymentMethods(server, user).filter { it["kind"].str() == "card" }.map { m ->
            obj("kind" to "card", "id" to m["id"], "name" to m["name"], "chosen" to (m["id"].str() == r.payId))
        }
        call.okTagged(obj("currency" to CURRENCY, "usedBonuses" to r.usedBonuses.toInt(),
            "debtAmount" to if (r.paymentState == "Failed") cost - r.usedBonuses else null,
            "methods" to methods, "state" to r.paymentState, "amount" to cost))
    }
}
