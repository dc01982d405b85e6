// Stands in for the app's API server (not to be had): shared JSON, geometry and time helpers.
package stubs.server

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondText
import io.ktor.server.routing.route
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

internal val serverJson = Json { ignoreUnknownKeys = true; isLenient = true }

/**
 * An answer the handler ends with: status plus the app's error code, sent as the body `{"code": …}` the app maps
 * to its ErrorCode (with no code, the status number, which the app leaves a plain HTTP failure); the message goes
 * to the log.
 */
internal class ApiError(val status: HttpStatusCode, message: String, val code: String? = null) : RuntimeException(message)

internal fun fail(status: HttpStatusCode, message: String, code: String? = null): Nothing = throw ApiError(status, message, code)
internal fun badRequest(message: String): Nothing = fail(HttpStatusCode.BadRequest, message)
internal fun notFound(what: String): Nothing = fail(HttpStatusCode.NotFound, "$what not found", notFoundCodes[what])

/** The app's codes for the things a lookup can miss. */
private val notFoundCodes = mapOf(
    "order" to "GLA_ORDER_NOT_FOUND", "rent" to "TW_RENT_NOT_FOUND", "scooter" to "TW_SCOOTER_NOT_FOUND",
    "user" to "GLA_CLIENT_NOT_FOUND", "referral code" to "GLA_REFERRAL_CODE_NOT_FOUND",
    "draft" to "IC_DRAFT_NOT_FOUND", "ticket" to "IC_CLIENT_TICKET_NOT_FOUND",
)

/** Puts any Kotlin value (null, String, Number, Boolean, JsonElement, List, Map) as JSON. */
internal fun json(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Enum<*> -> JsonPrimitive(value.name.lowercase())
    is Iterable<*> -> JsonArray(value.map { json(it) })
    is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to json(it.value) })
    else -> error("no JSON form for ${value::class}")
}

/** `obj("a" to 1, "b" to null)`: nulls are written out, since many of the app's models require the key. */
internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(pairs.associate { it.first to json(it.second) })

internal object JsonBuild {
    /** One object with the keys of all [parts]; a later part's key wins. */
    fun merge(vararg parts: JsonObject) = JsonObject(parts.flatMap { it.entries }.associate { it.key to it.value })
}

internal suspend fun ApplicationCall.ok(body: Any?, status: HttpStatusCode = HttpStatusCode.OK, eTag: String? = null) {
    eTag?.let { response.headers.append("ETag", it) }
    respondText(if (body == Unit) "{}" else json(body).toString(), ContentType.Application.Json, status)
}

/** The request body as a JSON object; an empty or non-JSON body reads as {}. */
internal suspend fun ApplicationCall.body(): JsonObject {
    val text = runCatching { receiveText() }.getOrDefault("")
    if (text.isBlank()) return JsonObject(emptyMap())
    return runCatching { serverJson.parseToJsonElement(text) as? JsonObject }.getOrNull() ?: JsonObject(emptyMap())
}

internal operator fun JsonElement?.get(key: String): JsonElement? = (this as? JsonObject)?.get(key)
internal fun JsonElement?.str(): String? = (this as? JsonPrimitive)?.takeIf { it !is JsonNull }?.contentOrNull
internal fun JsonElement?.num(): Double? = (this as? JsonPrimitive)?.let { it.doubleOrNull ?: it.contentOrNull?.toDoubleOrNull() }
internal fun JsonElement?.long(): Long? = (this as? JsonPrimitive)?.let { it.longOrNull ?: it.doubleOrNull?.toLong() }
internal fun JsonElement?.bool(): Boolean? = (this as? JsonPrimitive)?.let { it.booleanOrNull ?: it.contentOrNull?.toBooleanStrictOrNull() }
internal fun JsonElement?.list(): List<JsonElement> = (this as? JsonArray)?.toList() ?: emptyList()
internal fun JsonElement?.strings(): List<String> = list().mapNotNull { it.str() ?: it["id"].str() }

internal fun JsonObject.text(key: String): String = this[key].str() ?: badRequest("$key is required")

// ---- geometry ----

data class Geo(val lat: Double, val lon: Double) {
    val lng: Double get() = lon
}

/** Finds a point in any of the shapes the app sends: {lat, lon|lng}, {latitude, longitude}, or nested under position/address. */
internal fun JsonElement?.geo(): Geo? {
    if (this !is JsonObject) return null
    val lat = (this["lat"] ?: this["latitude"]).num()
    val lon = (this["lon"] ?: this["lng"] ?: this["longitude"]).num()
    if (lat != null && lon != null) return Geo(lat, lon)
    for (key in listOf("position", "location", "address", "point", "coordinates")) this[key].geo()?.let { return it }
    return null
}

internal fun distanceMeters(a: Geo, b: Geo): Double {
    val r = 6_371_000.0
    val dLat = Math.toRadians(b.lat - a.lat)
    val dLon = Math.toRadians(b.lon - a.lon)
    val h = sin(dLat / 2).let { it * it } +
        cos(Math.toRadians(a.lat)) * cos(Math.toRadians(b.lat)) * sin(dLon / 2).let { it * it }
    return 2 * r * atan2(sqrt(h), sqrt(1 - h))
}

/** Road distance: the straight legs times a detour factor. */
internal fun routeMeters(points: List<Geo>): Int =
    (points.zipWithNext { a, b -> distanceMeters(a, b) }.sum() * ROAD_FACTOR).toInt()

internal fun routeSeconds(meters: Int): Int = (meters / CITY_SPEED_MPS).toInt()

internal fun geoJson(p: Geo) = obj("lat" to p.lat, "lon" to p.lon, "lng" to p.lng)

/** A drawn line through the points, one vertex every ~[step] metres. */
internal fun polyline(points: List<Geo>, step: Double = 150.0): List<Geo> {
    if (points.size < 2) return points
    val out = mutableListOf(points.first())
    for ((a, b) in points.zipWithNext()) {
        val n = (distanceMeters(a, b) / step).toInt().coerceAtLeast(1)
        for (i in 1..n) out += Geo(a.lat + (b.lat - a.lat) * i / n, a.lon + (b.lon - a.lon) * i / n)
    }
    return out
}

/** The point [fraction] of the way along [points]. */
internal fun along(points: List<Geo>, fraction: Double): Geo {
    if (points.size < 2) return points.first()
    val legs = points.zipWithNext { a, b -> distanceMeters(a, b) }
    var left = legs.sum() * fraction.coerceIn(0.0, 1.0)
    for ((i, leg) in legs.withIndex()) {
        if (left <= leg || i == legs.lastIndex) {
            val t = if (leg == 0.0) 0.0 else (left / leg).coerceIn(0.0, 1.0)
            val a = points[i]; val b = points[i + 1]
            return Geo(a.lat + (b.lat - a.lat) * t, a.lon + (b.lon - a.lon) * t)
        }
        left -= leg
    }
    return points.last()
}

const val ROAD_FACTOR = 1.3
const val CITY_SPEED_MPS = 8.3 // ~30 km/h

// ---- time ----

internal fun isoTime(millis: Long): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
    timeZone = TimeZone.getTimeZone("UTC")
}.format(Date(millis))

internal fun isoDate(millis: Long): String = SimpleDateFormat("yyyy-MM-dd").apply {
    timeZone = TimeZone.getTimeZone("UTC")
}.format(Date(millis))

/** Millis of an ISO time the app sends ("yyyy-MM-ddTHH:mm:ss", offset or fraction after it ignored, UTC); null if unreadable. */
internal fun parseTime(text: String?): Long? = text?.let {
    runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(it.take(19)).time }.getOrNull()
}

/** A handler for [path] whatever the method: the app picks several of its methods from options this server cannot see. */
internal fun io.ktor.server.routing.Route.any(path: String, body: io.ktor.server.routing.RoutingHandler) =
    route(path) { handle(body) }
