// Stands in for the app's API server (not to be had): the small place data set it ships, and the
// address, pickup-point, driver and route answers computed over it.
package stubs.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.route
import kotlinx.serialization.json.JsonObject

/** One address of the data set. Component types are the app's: 4 city, 7 street, 8 house, 9 place name. */
class Place(
    val id: String, val city: String, val street: String?, val house: String?, val title: String?,
    val at: Geo, val pickupPoints: List<Geo> = emptyList(), val pointType: Int = if (title != null) 2 else 1,
) {
    val name: String get() = title ?: listOfNotNull(street, house).joinToString(", ")
    fun components() = buildList {
        add(obj("name" to city, "type" to 4, "level" to 4))
        street?.let { add(obj("name" to it, "type" to 7, "level" to 7)) }
        house?.let { add(obj("name" to it, "type" to 8, "level" to 8)) }
        title?.let { add(obj("name" to it, "type" to 9, "level" to 9)) }
    }
}

class City(val id: String, val name: String, val country: String, val at: Geo)

object Places {
    val region = City("almaty", "Алматы", "KZ", Geo(43.2380, 76.9450))

    val places = listOf(
        Place("p1", "Алматы", "проспект Абая", "10", null, Geo(43.2406, 76.9452)),
        Place("p2", "Алматы", "проспект Абая", "52", null, Geo(43.2397, 76.9168)),
        Place("p3", "Алматы", "улица Панфилова", "98", null, Geo(43.2502, 76.9445)),
        Place("p4", "Алматы", "улица Толе би", "59", null, Geo(43.2522, 76.9280)),
        Place("p5", "Алматы", "улица Жибек Жолы", "135", null, Geo(43.2610, 76.9340)),
        Place("p6", "Алматы", "проспект Достык", "36", null, Geo(43.2446, 76.9571)),
        Place("p7", "Алматы", "проспект Аль-Фараби", "77", null, Geo(43.2185, 76.9288)),
        Place("p8", "Алматы", "улица Сатпаева", "22", null, Geo(43.2367, 76.9395)),
        Place("p9", "Алматы", "улица Майлина", "2", "Международный аэропорт Алматы", Geo(43.3460, 77.0123),
            pickupPoints = listOf(Geo(43.3455, 77.0110), Geo(43.3462, 77.0135), Geo(43.3450, 77.0128))),
        Place("p10", "Алматы", "улица Абылай хана", "1", "Вокзал Алматы-2", Geo(43.2740, 76.9410),
            pickupPoints = listOf(Geo(43.2737, 76.9402), Geo(43.2744, 76.9418))),
        Place("p11", "Алматы", "проспект Аль-Фараби", "77/8", "ТРЦ Есентай Молл", Geo(43.2186, 76.9275),
            pickupPoints = listOf(Geo(43.2190, 76.9270))),
        Place("p12", "Алматы", "площадь Республики", null, "Площадь Республики", Geo(43.2383, 76.9455),
            pickupPoints = listOf(Geo(43.2386, 76.9452), Geo(43.2403, 76.9452))),
    )

    val cities = listOf(
        region,
        City("astana", "Астана", "KZ", Geo(51.1605, 71.4704)),
        City("shymkent", "Шымкент", "KZ", Geo(42.3417, 69.5901)),
        City("taraz", "Тараз", "KZ", Geo(42.9000, 71.3667)),
        City("bishkek", "Бишкек", "KG", Geo(42.8746, 74.5698)),
    )

    fun drivers() = listOf(
        Driver("d1", "Ерлан", "Сапаров", "+77010000001", "Toyota Camry", "123ABC02", "белый", 4.9, 812, Geo(43.2420, 76.9400)),
        Driver("d2", "Айгуль", "Нурланова", "+77010000002", "Hyundai Elantra", "456DEF02", "серый", 4.8, 430, Geo(43.2360, 76.9520)),
        Driver("d3", "Дмитрий", "Ким", "+77010000003", "Kia K5", "789GHI02", "чёрный", 4.7, 1290, Geo(43.2500, 76.9300)),
        Driver("d4", "Бауыржан", "Омаров", "+77010000004", "Chevrolet Cobalt", "321JKL02", "синий", 4.6, 210, Geo(43.2250, 76.9200)),
        Driver("d5", "Сергей", "Петров", "+77010000005", "Volkswagen Polo", "654MNO02", "красный", 4.9, 655, Geo(43.2700, 76.9450)),
    )

    fun scooters() = listOf(
        Scooter("s101", "101", Geo(43.2395, 76.9440), 87),
        Scooter("s102", "102", Geo(43.2410, 76.9470), 64),
        Scooter("s103", "103", Geo(43.2450, 76.9560), 45),
        Scooter("s104", "104", Geo(43.2370, 76.9390), 92),
        Scooter("s105", "105", Geo(43.2500, 76.9440), 23),
    )

    fun byId(id: String?): Place? = places.firstOrNull { it.id == id }

    fun nearest(at: Geo): Place = places.minBy { distanceMeters(it.at, at) }

    /** Places whose name, street or city holds every word of [pattern]; nearest to [near] first. */
    fun search(pattern: String?, near: Geo?): List<Place> {
        val words = pattern.orEmpty().lowercase().split(' ', ',').filter { it.isNotBlank() }
        val hits = places.filter { p ->
            val text = listOfNotNull(p.title, p.street, p.house, p.city).joinToString(" ").lowercase()
            words.all { it in text }
        }
        return if (near == null) hits else hits.sortedBy { distanceMeters(it.at, near) }
    }
}

/** An address in the shape of the app's address models (order, search and intercity ones alike). */
internal fun addressJson(p: Place, from: Geo? = null): JsonObject {
    val d = from?.let { distanceMeters(it, p.at).toInt() }
    return obj(
        "id" to p.id, "name" to p.name, "distance" to (d ?: 0), "distanceMeters" to d,
        "types" to obj("pointType" to p.pointType, "aliasType" to null),
        "components" to p.components(),
        "position" to geoJson(p.at), "lat" to p.at.lat, "lon" to p.at.lon,
    )
}

/** An address at [at] that is not in the data set: named after the nearest one. */
internal fun addressAt(at: Geo): JsonObject {
    val near = Places.nearest(at)
    if (distanceMeters(near.at, at) < 60) return addressJson(near, at)
    return addressJson(Place("geo:${"%.5f".format(at.lat)},${"%.5f".format(at.lon)}", near.city, near.street, null, null, at), at)
}

internal fun ApplicationCall.queryGeo(): Geo? {
    val q = request.queryParameters
    val lat = (q["lat"] ?: q["latitude"])?.toDoubleOrNull() ?: return null
    val lon = (q["lon"] ?: q["lng"] ?: q["longitude"])?.toDoubleOrNull() ?: return null
    return Geo(lat, lon)
}

/** Points of a route request: every object with coordinates, in the order sent (submission first). */
internal fun routePoints(body: JsonObject): List<Geo> {
    val out = mutableListOf<Geo>()
    body["submission"].geo()?.let { out += it }
    for (key in listOf("route", "points", "addresses", "items", "waypoints")) body[key].list().mapNotNullTo(out) { it.geo() }
    if (out.isEmpty()) body.geo()?.let { out += it }
    return out
}

internal fun routeJson(points: List<Geo>): JsonObject {
    val line = polyline(points)
    val meters = routeMeters(points)
    return obj(
        "points" to line.map(::geoJson), "line" to line.map(::geoJson),
        "distanceMeters" to meters, "timeSeconds" to routeSeconds(meters),
        "distance" to meters, "duration" to routeSeconds(meters),
    )
}

internal fun Route.placeRoutes(server: ApiServer) {
    any("suggested-addresses") {
        server.user(call)
        val near = call.queryGeo()
        val found = Places.search(call.request.queryParameters["pattern"], near)
        server.log("addresses for \"${call.request.queryParameters["pattern"].orEmpty()}\" near ${near?.lat},${near?.lon}: ${found.firstOrNull()?.name}")
        call.ok(found.map { addressJson(it, near) })
    }
    any("address-point") {
        server.user(call)
        val at = call.queryGeo() ?: badRequest("lat and lon are required")
        call.ok(addressAt(at))
    }
    any("pp") {
        server.user(call)
        val at = call.queryGeo() ?: badRequest("lat and lon are required")
        val place = Places.places.filter { it.pickupPoints.isNotEmpty() }.minBy { distanceMeters(it.at, at) }
        if (distanceMeters(place.at, at) > 1500) return@any call.ok(emptyList<Any>())
        val closest = place.pickupPoints.minBy { distanceMeters(it, at) }
        call.ok(place.pickupPoints.mapIndexed { i, p ->
            obj("id" to (place.id.drop(1).toLong() * 100 + i), "lat" to p.lat, "lon" to p.lon, "yours" to (p == closest))
        })
    }
    route("nearest-drivers") {
        handle {
            server.user(call)
            val body = call.body()
            val at = body["position"].geo() ?: call.queryGeo() ?: badRequest("position is required")
            val busy = server.state.orders.values.filter { it.active && it.driver != null }.map { it.driver!!.id }.toSet()
            call.ok(server.state.drivers.filter { it.id !in busy && distanceMeters(it.position, at) < 5000 }
                .sortedBy { distanceMeters(it.position, at) }
                .map { d ->
                    // The next positions of the car as it drives towards the client: a short track.
                    val track = polyline(listOf(d.position, along(listOf(d.position, at), 0.2)), 100.0)
                    obj("id" to d.id, "path" to track.map { obj("lat" to it.lat, "lon" to it.lon, "delta" to 1.0) })
                })
        }
    }
    route("route") {
        handle {
            server.user(call)
            val points = routePoints(call.body())
            if (points.size < 2) badRequest("a route needs two points")
            call.ok(routeJson(points))
        }
    }
}
