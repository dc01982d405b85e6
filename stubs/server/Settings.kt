// Stands in for the app's API server (not to be had): app and global settings, client settings,
// profile edits, avatar upload and the X-Location context.
package stubs.server

import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.PartData
import io.ktor.http.content.forEachPart
import io.ktor.server.request.contentType
import io.ktor.server.request.httpMethod
import io.ktor.server.request.receiveChannel
import io.ktor.server.request.receiveMultipart
import io.ktor.server.response.respondBytes
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.route
import io.ktor.utils.io.toByteArray
import io.ktor.utils.io.readRemaining
import kotlinx.io.readByteArray

/** The phone masks of the region's countries. */
internal val phoneMasks = listOf(
    obj("isoCode" to "KZ", "countryName" to "Казахстан", "countryCode" to "+7", "mask" to "+7 (###) ###-##-##", "regexp" to "^\\+7\\d{10}$"),
    obj("isoCode" to "KG", "countryName" to "Кыргызстан", "countryCode" to "+996", "mask" to "+996 (###) ###-###", "regexp" to "^\\+996\\d{9}$"),
    obj("isoCode" to "UZ", "countryName" to "Узбекистан", "countryCode" to "+998", "mask" to "+998 (##) ###-##-##", "regexp" to "^\\+998\\d{9}$"),
)

private fun links(base: String) = mapOf(
    "privacyPolicyLink" to "${base}docs/privacy", "userAgreementLink" to "${base}docs/terms",
    "licenseAgreementLink" to "${base}docs/license", "carRentLink" to "${base}docs/car-rent",
    "carRentTaxiLink" to "${base}docs/car-rent-taxi", "insuranceManualLink" to "${base}docs/insurance",
    "insuranceContractLink" to "${base}docs/insurance-contract",
)

private fun tiles(base: String) = obj("template" to "${base}tiles/{z}/{x}/{y}.png", "minZoom" to 3.0, "maxZoom" to 19.0, "copyright" to "© map data")

internal fun clientSettingsJson(server: ApiServer, user: User) = obj(
    "useSms" to user.useSms, "usePush" to user.usePush, "useVoice" to user.useVoice, "lang" to user.lang,
    "avatarLink" to user.avatar?.let { "${server.baseUrl}media/avatars/${user.id}/${user.avatarVersion}.jpg" },
    "name" to user.name, "rides" to user.rides, "hasClassifieds" to false,
)

private fun User.applySettings(body: kotlinx.serialization.json.JsonObject) {
    body["useSms"].bool()?.let { useSms = it }
    body["usePush"].bool()?.let { usePush = it }
    body["useVoice"].bool()?.let { useVoice = it }
    body["lang"].str()?.let { lang = it }
    if ("name" in body) name = body["name"].str()?.trim()?.takeIf { it.isNotEmpty() }
}

/** The city whose area holds [at], else the nearest; each city's area is a square about 50 km wide. */
internal fun cityAt(at: Geo) = Places.cities.minBy { distanceMeters(it.at, at) }

private const val AREA_HALF_DEGREES = 0.25

internal fun Route.settingsRoutes(server: ApiServer) {
    val state = server.state
    any("app-settings") {
        val city = call.request.headers["X-Location"]?.let { x -> Places.cities.firstOrNull { it.id == x } } ?: Places.region
        call.ok(obj(
            "map" to obj("google" to null, "doubleGis" to null, "mapbox" to null, "tiles" to tiles(server.baseUrl)),
            "destinationAddressRequired" to false,
            "prinonoDriverTicketsAllowed" to true,
            "maxOrdersCount" to MAX_ACTIVE_ORDERS,
            "region" to obj("id" to city.id, "name" to city.name, "country" to city.country),
        ))
    }
    any("global/app-settings") {
        val base = server.baseUrl
        call.ok(JsonBuild.merge(
            obj(
                "map" to obj("google" to null, "doubleGis" to null, "mapbox" to null, "tiles" to tiles(base)),
                "durationPullOrdersList" to 10, "durationPullOrderInfo" to 3, "defaultMapZoom" to 15.0,
                "customSplashScreenUrl" to null, "maxRouteLength" to 5,
                "minVersion" to obj("android" to state.minAppVersion, "ios" to state.minAppVersion),
                "nearestDrivers" to obj("radius" to 5000, "pollDuration" to 10),
                "isDynamicPhoneEnter" to state.dynamicPhoneEnter, "useNewAddressSearch" to true, "useNewEstimate" to true,
                "hasIntercity" to "v2",
                "phoneMasks" to phoneMasks,
                "region" to obj("id" to Places.region.id, "name" to Places.region.name, "center" to geoJson(Places.region.at),
                    "tariffs" to tariffs.map { obj("id" to it.id, "name" to it.name) }),
            ),
            obj(*links(base).toList().toTypedArray()),
        ))
    }
    route("client-settings") {
        handle {
            val user = server.user(call)
            if (call.request.httpMethod != HttpMethod.Get) user.applySettings(call.body())
            call.ok(clientSettingsJson(server, user))
        }
    }
    route("client-settings/avatar") {
        handle {
            val user = server.user(call)
            val bytes = if (call.request.contentType().match(ContentType.MultiPart.Any)) {
                var found: ByteArray? = null
                call.receiveMultipart().forEachPart { part ->
                    if (part is PartData.FileItem && found == null) found = part.provider().readRemaining().readByteArray()
                    if (part is PartData.BinaryItem && found == null) found = part.provider().readByteArray()
                    part.dispose()
                }
                found
            } else call.receiveChannel().toByteArray()
            if (call.request.httpMethod == HttpMethod.Delete) user.avatar = null
            else {
                if (bytes == null || bytes.isEmpty()) badRequest("no image sent")
                user.avatar = bytes
                user.avatarVersion++
            }
            call.ok(clientSettingsJson(server, user))
        }
    }
}

/** PATCH /api/client/mobile/settings: the profile edit outside v2. */
internal fun Route.profileRoute(server: ApiServer) {
    route("settings") {
        handle {
            val user = server.user(call)
            user.applySettings(call.body())
            call.ok(clientSettingsJson(server, user))
        }
    }
}

/** GET /api/client/mobile/v2.1/x-location?lat&lon: the location context sent back in X-Location. */
internal fun Route.xLocationRoute(server: ApiServer) {
    any("x-location") {
        val at = call.queryGeo() ?: badRequest("lat and lon are required")
        val city = cityAt(at)
        val c = city.at
        val h = AREA_HALF_DEGREES
        // One polygon with one ring, points as [lon, lat], closed.
        val ring = listOf(listOf(c.lon - h, c.lat - h), listOf(c.lon + h, c.lat - h), listOf(c.lon + h, c.lat + h),
            listOf(c.lon - h, c.lat + h), listOf(c.lon - h, c.lat - h))
        val polygons = listOf(listOf(ring))
        call.request.headers["Authorization"]?.let { runCatching { server.user(call).location = at } }
        call.ok(obj(
            "xLocation" to city.id, "label" to city.id, "name" to city.name,
            "rings" to polygons, "coordinates" to polygons,
            "polygon" to obj("type" to "MultiPolygon", "coordinates" to polygons),
        ))
    }
}

/** Files the server hands out by link: avatars and order-draft photos. */
internal fun Route.mediaRoutes(server: ApiServer) {
    get("/media/avatars/{user}/{version}") {
        val user = server.state.usersById[call.parameters["user"]?.toLongOrNull()] ?: notFound("avatar")
        call.respondBytes(user.avatar ?: notFound("avatar"), ContentType.Image.JPEG)
    }
    get("/media/photos/{id}") {
        call.respondBytes(server.state.photos[call.parameters["id"]] ?: notFound("photo"), ContentType.Image.JPEG)
    }
    // An upload link (intercity attachments) takes the file's bytes.
    for (method in listOf(HttpMethod.Put, HttpMethod.Post)) route("/media/photos/{id}", method) {
        handle {
            val id = call.parameters["id"]!!
            if (!server.state.photos.containsKey(id)) notFound("upload link")
            server.state.photos[id] = call.receiveChannel().toByteArray()
            call.ok(Unit)
        }
    }
    // The trip a shared link shows: state, car and route.
    get("/share/{token}") {
        val o = server.state.orders.values.firstOrNull { it.shareToken == call.parameters["token"] } ?: notFound("trip")
        val car = server.orders.carPosition(o)
        call.ok(obj("state" to o.state, "car" to car?.let(::geoJson), "route" to o.points.map(::geoJson)))
    }
}
