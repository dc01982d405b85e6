// Stands in for the app's API server (not to be had): tariffs, estimations and taxi orders with their
// lifecycle, haggles, cost changes, options, comment, payment, receipt, share url and route.
package stubs.server

import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.httpMethod
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.route
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.roundToLong

const val CURRENCY = "KZT"
const val MAX_ACTIVE_ORDERS = 3
/** Amounts are in minor units (tiyn). */
const val MINOR = 100L

class Tariff(val id: String, val name: String, val base: Long, val perKm: Long, val perMin: Long, val minimum: Long,
             val minPreorderMinutes: Int, val options: List<String>, val description: String)

class OrderOption(val id: String, val name: String, val price: Long)

val orderOptions = listOf(
    OrderOption("child_seat", "Детское кресло", 300 * MINOR),
    OrderOption("pets", "Перевозка животных", 200 * MINOR),
    OrderOption("luggage", "Багаж", 150 * MINOR),
    OrderOption("conditioner", "Кондиционер", 0),
    OrderOption("no_smoking", "Не курить", 0),
)

val tariffs = listOf(
    Tariff("economy", "Эконом", 400 * MINOR, 120 * MINOR, 15 * MINOR, 600 * MINOR, 30, listOf("child_seat", "pets", "luggage", "no_smoking"), "Недорогие поездки по городу"),
    Tariff("comfort", "Комфорт", 600 * MINOR, 160 * MINOR, 20 * MINOR, 900 * MINOR, 30, listOf("child_seat", "pets", "luggage", "conditioner", "no_smoking"), "Новые автомобили с кондиционером"),
    Tariff("business", "Бизнес", 1200 * MINOR, 300 * MINOR, 40 * MINOR, 2000 * MINOR, 60, listOf("child_seat", "conditioner", "no_smoking"), "Автомобили бизнес-класса"),
    Tariff("minivan", "Минивэн", 900 * MINOR, 220 * MINOR, 25 * MINOR, 1400 * MINOR, 30, listOf("child_seat", "pets", "luggage"), "До 6 пассажиров"),
    Tariff("delivery", "Доставка", 500 * MINOR, 110 * MINOR, 10 * MINOR, 700 * MINOR, 30, emptyList(), "Курьер доставит посылку"),
)

fun tariff(id: String?): Tariff = tariffs.firstOrNull { it.id == id } ?: tariffs.first()

/** Price of a trip: base + per km + per minute + options, at least the minimum; rounded to 10 ₸. */
fun price(t: Tariff, meters: Int, options: Collection<String>): Long {
    val seconds = routeSeconds(meters)
    val raw = t.base + t.perKm * meters / 1000 + t.perMin * seconds / 60 +
        orderOptions.filter { it.id in options }.sumOf { it.price }
    val step = 10 * MINOR
    return (raw.coerceAtLeast(t.minimum).toDouble() / step).roundToLong() * step
}

/** An estimation the app may order with (its token). */
class Estimate(val token: String, val userId: Long, val tariff: Tariff, val points: List<Geo>, val options: Set<String>,
               val amount: Long, val expiresAt: Long)

const val ESTIMATE_TTL_SECONDS = 600.0

class Haggle(val id: String, val driver: Driver, val cost: Long, val createdAt: Long)

class ChatMessage(val id: Long, val text: String, val source: String, var status: String, val at: Long)

class Order(
    val id: String, val number: Long, val userId: Long, val tariff: Tariff, val createdAt: Long,
    var submission: JsonObject, var route: List<JsonObject>, var xLocation: String,
) {
    var state = "new"
    var stageAt = createdAt
    /** How long the driver waits at the pickup for free, in seconds. */
    var freeWaitSeconds = FREE_WAIT_SECONDS
    var driver: Driver? = null
    var driverStart: Geo? = null
    var isComing = false
    var comment: String? = null
    var allowance: Long? = null
    var replyPhone: String? = null
    var preorderTime: String? = null
    var options = mutableSetOf<String>()
    var payKind = "cash"
    var payId: String? = null
    var payName: String? = null
    var useBonuses = false
    var bonuses: Long? = null
    var amount = 0L
    var costType = "approximate"
    var autoApply: String? = null
    var executionStartedAt: Long? = null
    var finishedAt: Long? = null
    var canceledBy: String? = null
    var paymentState = "waiting"
    var paymentFailed = false
    var clientPosition: Geo? = null
    var photos: List<String> = emptyList()
    var feedback: JsonObject? = null
    var feedbackDraft = true
    val haggles = CopyOnWriteArrayList<Haggle>()
    val rejected = mutableSetOf<String>()
    val chat = CopyOnWriteArrayList<ChatMessage>()
    val chatToken = java.util.UUID.randomUUID().toString()
    val shareToken = java.util.UUID.randomUUID().toString().take(12)
    val active get() = state !in setOf("completed", "canceled")
    val points: List<Geo> get() = listOfNotNull(submission.geo()) + route.mapNotNull { it.geo() }
    val meters: Int get() = routeMeters(points)
}

/** Fills an order address (as sent, or built here) out to every key of the app's order address model. */
internal fun orderAddress(sent: JsonObject): JsonObject {
    val address = (sent["address"] as? JsonObject) ?: sent
    val at = address.geo() ?: sent.geo() ?: Places.byId(address["id"].str())?.at ?: badRequest("address without position")
    val known = addressAt(at)
    val full = JsonBuild.merge(known, JsonObject(address.filterValues { it !is kotlinx.serialization.json.JsonNull }))
    return obj(
        "address" to obj("id" to full["id"], "name" to full["name"], "types" to full["types"], "components" to full["components"],
            "position" to geoJson(at)),
        "entrance" to sent["entrance"], "flat" to sent["flat"], "comment" to sent["comment"],
        "pickupPointId" to sent["pickupPointId"], "phone" to sent["phone"], "floor" to sent["floor"], "intercom" to sent["intercom"],
    )
}

/** Moves orders through their stages, by time (autoAdvanceSeconds) or by the control call. */
class OrderEngine(private val server: ApiServer) {
    private val state get() = server.state
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun startTimers() {
        scope.launch {
            while (isActive) {
                delay(1000)
                val step = state.autoAdvanceSeconds
                if (step <= 0) continue
                val now = state.clock()
                for (o in state.orders.values) {
                    // A card order waits in "payment" for the client's payment, not for the clock.
                    if (!o.active || o.state == "payment" || now - o.stageAt < step * 1000) continue
                    // A pre-order is searched for only from a quarter of an hour before its time.
                    if (o.state == "new" && (parseTime(o.preorderTime) ?: 0) > now + PREORDER_SEARCH_MILLIS) continue
                    runCatching { advance(o) }
                }
            }
        }
    }

    fun stopTimers() = scope.cancel()

    /** Stage length used to place the moving car: the auto step, or a nominal minute. */
    private val stageMillis get() = (state.autoAdvanceSeconds.takeIf { it > 0 } ?: 60) * 1000

    fun freeDrivers(): List<Driver> {
        val busy = state.orders.values.filter { it.active && it.driver != null }.map { it.driver!!.id }.toSet()
        return state.drivers.filter { it.id !in busy }
    }

    /** The driver offers of a haggle order still searching: the nearest free drivers, each a step above the last. */
    @Synchronized
    fun refreshHaggles(o: Order) {
        if (o.costType != "haggle" || o.state != "new") return
        val at = o.points.first()
        val offering = freeDrivers().filter { it.id !in o.rejected }.sortedBy { distanceMeters(it.position, at) }.take(3)
        o.haggles.removeIf { h -> offering.none { it.id == h.driver.id } }
        offering.forEachIndexed { i, d ->
            val cost = o.amount + i * 50 * MINOR
            val old = o.haggles.firstOrNull { it.driver.id == d.id }
            if (old == null || old.cost != cost) {
                old?.let { o.haggles.remove(it) }
                o.haggles += Haggle("${o.id}-${d.id}", d, cost, state.clock())
            }
        }
        // With auto-apply on, an offer at the client's own price is taken at once.
        if (o.autoApply in setOf("enabled", "forced_enabled")) o.haggles.firstOrNull { it.cost == o.amount }?.let { assign(o, it.driver) }
    }

    @Synchronized
    fun assign(o: Order, d: Driver, cost: Long? = null) {
        if (o.state != "new") fail(HttpStatusCode.Conflict, "order ${o.id} is ${o.state}", "GLA_INAPPROPRIATE_ORDER_STATUS")
        cost?.let { o.amount = it }
        o.driver = d
        o.driverStart = d.position
        o.haggles.clear()
        move(o, "assigned")
        server.orders.driverSays(o, "Здравствуйте! Я еду к вам, буду через ${arriveMinutes(o)} мин. ${d.car}, ${d.regNum}.")
    }

    fun arriveMinutes(o: Order): Int {
        val d = o.driver ?: return 0
        return (routeSeconds(routeMeters(listOf(carPosition(o) ?: d.position, o.points.first()))) / 60 + 1)
    }

    private fun move(o: Order, to: String) {
        o.state = to
        o.stageAt = state.clock()
        server.log("order ${o.id} is $to")
    }

    /** The next stage: new -> assigned -> arrived -> executing -> (payment for cards) -> completed. */
    @Synchronized
    fun advance(o: Order) {
        when (o.state) {
            "new" -> {
                refreshHaggles(o)
                val offer = o.haggles.minByOrNull { it.cost }
                val d = offer?.driver ?: freeDrivers().minByOrNull { distanceMeters(it.position, o.points.first()) }
                    ?: fail(HttpStatusCode.Conflict, "no free driver")
                assign(o, d, offer?.cost)
            }
            "assigned" -> { o.driver!!.position = o.points.first(); move(o, "arrived") }
            "arrived" -> { o.executionStartedAt = state.clock(); move(o, "executing") }
            "executing" -> {
                o.driver!!.position = o.points.last()
                if (o.payKind == "card" && o.paymentState != "paid") move(o, "payment") else complete(o)
            }
            "payment" -> { o.paymentState = "paid"; complete(o) }
            else -> fail(HttpStatusCode.Conflict, "order ${o.id} is ${o.state}", "GLA_INAPPROPRIATE_ORDER_STATUS")
        }
    }

    fun complete(o: Order) {
        val user = state.usersById.getValue(o.userId)
        o.finishedAt = state.clock()
        if (o.payKind == "cash") o.paymentState = "paid"
        val spent = o.bonuses ?: 0
        if (spent > 0) user.addBonuses(state, -spent, "withdrawal", "Оплата поездки №${o.number}")
        user.addBonuses(state, (o.amount - spent) / 20, "deposit", "Кэшбэк за поездку №${o.number}")
        if (o.payKind == "family") state.families.values.flatMap { it.members }.firstOrNull { it.phone == user.phone }?.let { it.spent += o.amount - spent }
        user.rides++
        move(o, "completed")
    }

    @Synchronized
    fun cancel(o: Order, by: String) {
        if (!o.active) fail(HttpStatusCode.Conflict, "order ${o.id} is ${o.state}", "GLA_INAPPROPRIATE_ORDER_STATUS")
        o.canceledBy = by
        o.finishedAt = state.clock()
        o.haggles.clear()
        move(o, "canceled")
    }

    /** Where the car is now: on its way to the client, waiting, or along the route. */
    fun carPosition(o: Order): Geo? {
        val d = o.driver ?: return null
        val f = ((state.clock() - o.stageAt).toDouble() / stageMillis).coerceIn(0.0, 0.95)
        return when (o.state) {
            "assigned" -> along(listOf(o.driverStart ?: d.position, o.points.first()), f)
            "arrived" -> o.points.first()
            "executing" -> along(o.points, f)
            else -> d.position
        }
    }

    // ---- chat ----
    val sockets = java.util.concurrent.ConcurrentHashMap<String, MutableSet<io.ktor.server.websocket.DefaultWebSocketServerSession>>()

    fun driverSays(o: Order, text: String) {
        val m = ChatMessage(state.nextId(), text, "Driver", "Delivered", state.clock())
        o.chat += m
        push(o, obj("jsonrpc" to "2.0", "method" to "chat.messageReceived", "params" to obj("message" to chatJson(m))))
    }

    fun push(o: Order, message: JsonObject) {
        val open = sockets[o.id]?.toList().orEmpty()
        scope.launch { for (s in open) runCatching { s.outgoing.send(io.ktor.websocket.Frame.Text(message.toString())) } }
    }

    fun later(millis: Long, block: () -> Unit) { scope.launch { delay(millis); block() } }
}

// A message's time is the local date-time (ISO, no zone), as the app parses it.
internal fun chatJson(m: ChatMessage) = obj("id" to m.id, "text" to m.text, "source" to m.source, "status" to m.status, "createdAt" to isoTime(m.at).removeSuffix("Z"))

internal fun User.addBonuses(state: State, amount: Long, kind: String, title: String) {
    if (amount == 0L) return
    bonuses += amount
    bonusHistory += BonusEntry(state.nextId(), amount, kind, title, state.clock())
}

// ---- JSON of orders ----

internal fun assigneeJson(server: ApiServer, d: Driver) = obj(
    "firstName" to d.firstName, "middleName" to null, "lastName" to d.lastName,
    "vehicle" to obj("name" to d.car, "regNum" to d.regNum, "color" to d.color, "mapCarImage" to null, "mapCarImageMask" to null),
    "call" to obj("kind" to "call", "phones" to listOf(d.phone)),
    "rating" to obj("value" to d.rating, "total" to d.rates),
    "avatarLink" to null, "transferPhone" to d.phone,
)

internal fun costJson(o: Order) = obj(
    "costType" to o.costType, "amount" to o.amount, "currencyCode" to CURRENCY,
    "haggleVariants" to haggleVariants(o.amount), "allowance" to o.allowance, "allowanceVariants" to null,
    "amountConsBonuses" to (o.amount - (o.bonuses ?: 0)), "changeCostDebounceMillis" to 1000,
    "autoApplyDriverWithSameCost" to o.autoApply, "baseCost" to o.amount,
)

internal fun haggleVariants(amount: Long) = (1..5).map { amount + it * 50 * MINOR }

internal fun payMethodJson(o: Order) = obj("kind" to o.payKind, "id" to o.payId, "useBonuses" to o.useBonuses, "name" to o.payName)

internal fun orderJson(server: ApiServer, o: Order): JsonObject {
    val arrivedFor = if (o.state == "arrived") (server.state.clock() - o.stageAt) / 1000 else 0
    return obj(
        "id" to o.id, "orderNumber" to o.number, "state" to o.state, "xLocation" to o.xLocation, "preorderTime" to o.preorderTime,
        // In minutes, as the app reads them: the free minutes left (a begun one counts), then the paid ones.
        "clientWaiting" to if (o.state == "arrived") obj("free" to ((o.freeWaitSeconds - arrivedFor).coerceAtLeast(0) + 59) / 60,
            "paid" to (arrivedFor - o.freeWaitSeconds).coerceAtLeast(0) / 60) else null,
        "executionStartedAt" to o.executionStartedAt?.let(::isoTime), "comment" to o.comment, "isComing" to o.isComing,
        "assignee" to o.driver?.let { assigneeJson(server, it) },
        "submission" to o.submission, "route" to o.route,
        // The order info model reads the options as the ids of those selected.
        "options" to o.options.toList(),
        "tariff" to obj("id" to o.tariff.id, "options" to o.options.toList()),
        "driverConfirmPreorderTime" to null,
        "driverArriveMinutes" to if (o.state == "assigned") server.orders.arriveMinutes(o) else null,
        "cost" to costJson(o), "bonuses" to o.bonuses, "paymentMethod" to payMethodJson(o),
        "tariffClass" to o.tariff.id, "courierTariffId" to if (o.tariff.id == "delivery") o.tariff.id else null,
        "photos" to o.photos, "hasNewChatMessages" to o.chat.any { it.source == "Driver" && it.status != "Read" },
        "replyPhone" to o.replyPhone, "createdAt" to isoTime(o.createdAt), "statusText" to statusText(o),
        "isCancelFromUser" to (o.canceledBy == "client"), "paymentMethodCount" to 1,
    )
}

internal fun shortOrderJson(server: ApiServer, o: Order) = obj(
    "id" to o.id, "state" to o.state, "preorderTime" to o.preorderTime, "xLocation" to o.xLocation,
    "assignee" to o.driver?.let { assigneeJson(server, it) }, "submission" to o.submission, "route" to o.route,
    "cost" to obj("costType" to o.costType), "paymentMethod" to payMethodJson(o),
)

private fun statusText(o: Order) = when (o.state) {
    "new" -> "Ищем машину"
    "assigned" -> "Водитель едет к вам"
    "arrived" -> "Водитель ожидает"
    "executing" -> "В пути"
    "payment" -> "Ожидает оплаты"
    "completed" -> "Поездка завершена"
    else -> if (o.canceledBy == "client") "Заказ отменён вами" else "Заказ отменён"
}

const val FREE_WAIT_SECONDS = 180L
const val PREORDER_SEARCH_MILLIS = 15 * 60_000L

/** A weak ETag over the answer, so an unchanged order can answer 304. */
internal suspend fun ApplicationCall.okTagged(body: Any) {
    val tag = "\"" + Integer.toHexString(json(body).toString().hashCode()) + "\""
    val asked = request.headers["If-None-Match"] ?: request.headers["If-Match"]
    if (asked == tag) {
        response.headers.append("ETag", tag)
        respond304()
    } else ok(body, eTag = tag)
}

private suspend fun ApplicationCall.respond304() = respond(HttpStatusCode.NotModified)

// ---- estimations ----

internal fun estimateFor(server: ApiServer, user: User, t: Tariff, points: List<Geo>, options: Set<String>): Estimate {
    val e = Estimate(server.state.newToken(), user.id, t, points, options.filter { it in t.options }.toSet(),
        price(t, routeMeters(points), options), server.state.clock() + (ESTIMATE_TTL_SECONDS * 1000).toLong())
    server.state.estimationTokens[e.token] = e
    return e
}

/** Seconds until the nearest free car could be at [at]. */
internal fun submissionSeconds(server: ApiServer, at: Geo): Int? =
    server.orders.freeDrivers().minOfOrNull { distanceMeters(it.position, at) }?.let { routeSeconds((it * ROAD_FACTOR).toInt()) + 60 }

internal fun estimateCostJson(e: Estimate, user: User) = obj(
    "highDemand" to false, "amount" to e.amount, "currencyCode" to CURRENCY, "costType" to "approximate",
    "amountConsBonuses" to if (user.useBonuses) (e.amount - user.bonuses.coerceAtMost(e.amount / 2)) else null,
    "haggleVariants" to haggleVariants(e.amount), "autoApplyDriverWithSameCost" to "enabled", "recommendedHaggleAmount" to e.amount,
)

internal fun tariffJson(t: Tariff, submissionSeconds: Int?, e: Estimate?) = obj(
    "id" to t.id, "bigImageId" to "${t.id}_big", "smallImageId" to "${t.id}_small", "name" to t.name,
    "shortDescription" to t.description, "longDescription" to "${t.description}. Подача от ${t.base / MINOR} ₸, ${t.perKm / MINOR} ₸/км, ${t.perMin / MINOR} ₸/мин.",
    "submission" to obj("cost" to t.base, "currencyCode" to CURRENCY, "time" to submissionSeconds),
    "minPreorderTime" to t.minPreorderMinutes,
    "options" to t.options.map { id -> orderOptions.first { it.id == id }.let { obj("id" to it.id, "name" to it.name, "isEnabled" to true) } },
    "mapCarImage" to null, "estimationToken" to e?.token,
)

internal fun Route.orderRoutes(server: ApiServer) {
    val state = server.state
    val engine = server.orders

    fun order(call: ApplicationCall, user: User): Order {
        val o = state.orders[call.parameters["id"]] ?: notFound("order")
        if (o.userId != user.id) notFound("order")
        engine.refreshHaggles(o)
        return o
    }

    any("tariffs") {
        val user = server.user(call)
        val at = call.queryGeo() ?: user.location ?: Places.region.at
        call.ok(tariffs.map { tariffJson(it, submissionSeconds(server, at), null) })
    }
    post("tariffs-estimate") {
        val user = server.user(call)
        val body = call.body()
        val points = routePoints(body)
        if (points.isEmpty()) badRequest("submission is required")
        val options = body["options"].strings().toSet()
        val wanted = body["tariffsIds"].strings().ifEmpty { tariffs.map { it.id } }
        call.ok(wanted.map { id ->
            val t = tariff(id)
            val e = estimateFor(server, user, t, if (points.size > 1) points else points + points, options)
            obj("tariffId" to t.id, "estimationToken" to e.token, "submissionTime" to submissionSeconds(server, points.first())?.toLong(),
                "tokenTTLSeconds" to ESTIMATE_TTL_SECONDS, "cost" to estimateCostJson(e, user), "class" to t.id)
        })
    }
    post("estimations") {
        val user = server.user(call)
        val body = call.body()
        body["useBonuses"].bool()?.let { user.useBonuses = it }
        val points = routePoints(body)
        if (points.isEmpty()) badRequest("submission is required")
        val options = body["options"].strings().toSet()
        val classes = body["classes"].strings().ifEmpty { tariffs.map { it.id } }
        // Without a destination the app shows a stub: prices from the submission alone.
        val full = points.size > 1
        val path = if (full) points else points + points
        val eta = submissionSeconds(server, points.first())
        val preorderIn = parseTime(body["preorderTime"].str())?.let { (it - state.clock()) / 60_000 }
        call.ok(obj(
            "type" to if (full) "estimation" else "stub",
            "classes" to classes.map { id ->
                val t = tariff(id)
                val e = estimateFor(server, user, t, path, options)
                obj("class" to t.id, "currency" to CURRENCY, "estimationToken" to e.token,
                    // A pre-order sooner than the tariff allows gets a hint instead of a price.
                    "estimate" to if (preorderIn != null && preorderIn < t.minPreorderMinutes)
                        obj("type" to "hint", "hint" to "Предзаказ не ранее чем через ${t.minPreorderMinutes} мин", "minPreorderTime" to t.minPreorderMinutes)
                    else obj("type" to "estimate", "cost" to estimateCostJson(e, user), "submissionTime" to eta,
                        "incompatibleOptions" to options.filter { it !in t.options }),
                    "haggle" to obj("type" to "haggle", "haggleVariants" to haggleVariants(e.amount),
                        "autoApplyDriverWithSameCost" to "enabled", "recommendedHaggleAmount" to e.amount),
                    "description" to obj("bigImage" to "${t.id}_big", "smallImage" to "${t.id}_small",
                        "category" to if (t.id == "delivery") "delivery" else "taxi", "name" to t.name, "description" to t.description,
                        "minPreorderTime" to t.minPreorderMinutes, "destinationAddressRequired" to (t.id == "delivery"),
                        "destinationAddressesLimit" to 5, "mapCarImage" to "${t.id}_car", "mapCarImageMask" to "${t.id}_car_mask",
                        "photoLimit" to if (t.id == "delivery") 5 else null))
            },
            "path" to if (full) polyline(points).let { line ->
                val m = routeMeters(points); obj("line" to line.map(::geoJson), "distanceMeters" to m, "timeSeconds" to routeSeconds(m))
            } else null,
            "tokenTTLSeconds" to ESTIMATE_TTL_SECONDS,
            "options" to orderOptions.map { obj("id" to it.id, "name" to it.name) },
        ))
    }

    route("orders") {
        get {
            val user = server.user(call)
            call.okTagged(state.orders.values.filter { it.userId == user.id && it.active }.sortedBy { it.createdAt }.map { shortOrderJson(server, it) })
        }
        post {
            val user = server.user(call)
            val body = call.body()
            if (call.request.queryParameters["draft"] == "true") {
                state.drafts[user.id] = state.drafts[user.id]?.also { it.body = body } ?: JsonDraft(body)
                return@post call.ok(obj("id" to "draft-${user.id}"))
            }
            if (!state.acceptsOrders) fail(HttpStatusCode.Conflict, "new orders are not taken", "GLA_SERVICE_UNAVAILABLE")
            if (state.orders.values.count { it.userId == user.id && it.active } >= MAX_ACTIVE_ORDERS)
                fail(HttpStatusCode.Conflict, "at most $MAX_ACTIVE_ORDERS active orders", "GLA_ORDERS_LIMIT_EXCEEDED")
            val submission = (body["submission"] as? JsonObject) ?: badRequest("submission is required")
            val route = body["route"].list().filterIsInstance<JsonObject>().map(::orderAddress)
            val est = body["estimationToken"].str()?.let { state.estimationTokens[it] }?.takeIf { it.userId == user.id && it.expiresAt > state.clock() }
            val t = est?.tariff ?: tariff(body["tariff"]["id"].str() ?: body["courierTariffId"].str() ?: body["tariffClass"].str())
            val o = Order(state.nextId().toString(), state.orders.size + 1L, user.id, t, state.clock(), orderAddress(submission), route,
                call.request.headers["X-Location"] ?: cityAt(submission.geo() ?: Places.region.at).id)
            o.options += (body["options"].list().mapNotNull { if (it["isSelected"].bool() == false) null else it["id"].str() ?: it.str() } +
                body["tariff"]["options"].strings()).filter { it in t.options }
            o.comment = body["comment"].str()
            o.replyPhone = body["replyPhone"].str()
            o.preorderTime = body["preorderTime"].str()
            body["paymentMethod"].let { pm -> o.payKind = pm["kind"].str() ?: user.defaultPayment.first; o.payId = pm["id"].str() ?: user.defaultPayment.second }
            o.payName = paymentName(user, state, o.payKind, o.payId)
            o.amount = if (est != null && est.options == o.options) est.amount else price(t, o.meters, o.options)
            body["cost"]?.takeIf { it is JsonObject }?.let { c ->
                o.costType = "haggle"
                o.amount = c["amount"].long() ?: o.amount
                o.autoApply = c["autoApplyDriverWithSameCost"].str() ?: "enabled"
            }
            val bonuses = body["bonuses"].long()
            if (bonuses != null && bonuses > 0) {
                if (bonuses > user.bonuses) badRequest("only ${user.bonuses} bonuses")
                o.bonuses = bonuses.coerceAtMost(o.amount)
                o.useBonuses = true
            }
            o.photos = body["photos"].strings() + (state.drafts.remove(user.id)?.photos ?: emptyList())
            state.orders[o.id] = o
            server.log("order ${o.id} created by ${user.phone}: ${t.id}, ${o.amount / MINOR} $CURRENCY, ${o.points.size} points")
            call.ok(obj("id" to o.id), HttpStatusCode.OK)
        }
        any("summary") {
            val user = server.user(call)
            call.ok(paymentsSummary(server, user))
        }
        route("{id}") {
            get {
                val o = order(call, server.user(call))
                call.okTagged(orderJson(server, o))
            }
            delete {
                val o = order(call, server.user(call))
                // A ride under way is not cancelled from the app.
                if (o.state == "executing") fail(HttpStatusCode.Conflict, "order ${o.id} is executing", "GLA_INAPPROPRIATE_ORDER_STATUS")
                engine.cancel(o, "client")
                call.ok(obj("id" to o.id, "state" to o.state, "cancelFee" to if (o.driver != null) 200 * MINOR else 0))
            }
            any("haggles") {
                val o = order(call, server.user(call))
                call.okTagged(o.haggles.sortedBy { it.cost }.map { haggleJson(server, o, it) })
            }
            route("haggles/{haggleId}") {
                handle {
                    val o = order(call, server.user(call))
                    val h = o.haggles.firstOrNull { it.id == call.parameters["haggleId"] } ?: notFound("offer")
                    when (call.request.httpMethod) {
                        HttpMethod.Get -> call.ok(haggleJson(server, o, h))
                        HttpMethod.Delete -> { o.rejected += h.driver.id; o.haggles.remove(h); engine.refreshHaggles(o); call.ok(Unit) }
                        else -> { engine.assign(o, h.driver, h.cost); call.ok(orderJson(server, o)) }
                    }
                }
            }
            route("cost") {
                handle {
                    val o = order(call, server.user(call))
                    val body = call.body()
                    if (o.state != "new") fail(HttpStatusCode.Conflict, "order ${o.id} is ${o.state}", "GLA_INAPPROPRIATE_ORDER_STATUS")
                    val amount = body["amount"].long() ?: badRequest("amount is required")
                    if (amount < o.tariff.minimum) badRequest("at least ${o.tariff.minimum}")
                    o.amount = amount
                    o.costType = "haggle"
                    body["autoApplyDriverWithSameCost"].str()?.let { o.autoApply = it }
                    o.haggles.clear()
                    engine.refreshHaggles(o)
                    call.ok(amount.toFloat())
                }
            }
            route("options") {
                handle {
                    val o = order(call, server.user(call))
                    if (call.request.httpMethod == HttpMethod.Get) return@handle call.ok(orderJson(server, o)["options"])
                    val wanted = call.body()["options"].strings()
                    val bad = wanted.filter { it !in o.tariff.options }
                    if (bad.isNotEmpty()) badRequest("options $bad are not in ${o.tariff.id}")
                    o.options = wanted.toMutableSet()
                    if (o.costType != "haggle") o.amount = price(o.tariff, o.meters, o.options)
                    call.ok(orderJson(server, o))
                }
            }
            route("allowance") {
                handle {
                    val o = order(call, server.user(call))
                    val allowance = call.body()["allowance"].long() ?: badRequest("allowance is required")
                    if (allowance < 0) badRequest("allowance must not be negative")
                    o.allowance = allowance.takeIf { it > 0 }
                    call.ok(orderJson(server, o))
                }
            }
            route("comment") {
                handle {
                    val o = order(call, server.user(call))
                    o.comment = call.body()["comment"].str()
                    call.ok(orderJson(server, o))
                }
            }
            route("coming") {
                handle {
                    val o = order(call, server.user(call))
                    if (o.state != "arrived" && o.state != "assigned") fail(HttpStatusCode.Conflict, "order ${o.id} is ${o.state}", "GLA_INAPPROPRIATE_ORDER_STATUS")
                    o.isComing = true
                    engine.later(1500) { engine.driverSays(o, "Хорошо, жду.") }
                    call.ok(orderJson(server, o))
                }
            }
            route("position") {
                handle {
                    val o = order(call, server.user(call))
                    val body = call.body()
                    if (call.request.httpMethod != HttpMethod.Get) o.clientPosition = body.geo()
                    val car = engine.carPosition(o)
                    call.ok(obj("lat" to car?.lat, "lon" to car?.lon, "position" to car?.let(::geoJson),
                        "arriveMinutes" to engine.arriveMinutes(o)))
                }
            }
            route("route") {
                handle {
                    val o = order(call, server.user(call))
                    if (call.request.httpMethod == HttpMethod.Put || call.request.httpMethod == HttpMethod.Patch) {
                        val sent = call.body()
                        val points = (sent["route"] ?: sent["addresses"]).list().filterIsInstance<JsonObject>()
                        if (points.isEmpty()) badRequest("route is required")
                        if (!o.active) fail(HttpStatusCode.Conflict, "order ${o.id} is ${o.state}", "GLA_INAPPROPRIATE_ORDER_STATUS")
                        o.route = points.map(::orderAddress)
                        if (o.costType != "haggle") o.amount = price(o.tariff, o.meters, o.options)
                        return@handle call.ok(orderJson(server, o))
                    }
                    call.ok(orderRouteJson(server, o, call.queryGeo()))
                }
            }
            route("payment-methods") {
                handle {
                    val user = server.user(call)
                    val o = order(call, user)
                    call.ok(paymentMethods(server, user).map { m ->
                        JsonBuild.merge(m, obj("chosen" to (m["kind"].str() == o.payKind && m["id"].str() == o.payId),
                            "failed" to (o.paymentFailed && m["kind"].str() == o.payKind), "useBonuses" to o.useBonuses))
                    })
                }
            }
            route("payment-method") {
                handle {
                    val user = server.user(call)
                    val o = order(call, user)
                    val body = call.body()
                    setPayment(server, user, o, body.text("kind"), body["id"].str())
                    body["useBonuses"].bool()?.let { o.useBonuses = it }
                    // The method the order is now paid with, as the app reads the answer.
                    call.ok(payMethodJson(o))
                }
            }
            route("payment") {
                handle {
                    val user = server.user(call)
                    val o = order(call, user)
                    if (call.request.httpMethod == HttpMethod.Post || call.request.httpMethod == HttpMethod.Put) {
                        val body = call.body()
                        setPayment(server, user, o, body["kind"].str() ?: o.payKind, body["id"].str() ?: o.payId)
                        body["bonuses"].long()?.let { b ->
                            if (b > user.bonuses) badRequest("only ${user.bonuses} bonuses")
                            o.bonuses = b.coerceAtMost(o.amount)
                        }
                        if (o.state == "payment") { o.paymentState = "paid"; engine.complete(o) }
                        else if (o.payKind == "card") o.paymentState = "authorized"
                    }
                    call.okTagged(paymentInfoJson(user, o))
                }
            }
            any("receipt") {
                val user = server.user(call)
                val o = order(call, user)
                if (o.state != "completed") fail(HttpStatusCode.Conflict, "order ${o.id} is ${o.state}", "GLA_INAPPROPRIATE_ORDER_STATUS")
                call.ok(obj(
                    "submission" to o.submission["address"]["name"], "route" to o.route.map { it["address"]["name"] },
                    "currency" to CURRENCY, "spentBonuses" to o.bonuses, "total" to o.amount,
                    "paymentMethod" to obj("kind" to o.payKind, "id" to o.payId, "name" to o.payName), "state" to o.paymentState,
                    "transferPhone" to o.driver?.phone, "distanceMeters" to o.meters, "orderNumber" to o.number,
                    "finishedAt" to o.finishedAt?.let(::isoTime), "tariff" to o.tariff.name,
                ))
            }
            any("share-url") {
                val o = order(call, server.user(call))
                call.ok(obj("shareUrl" to "${server.baseUrl}share/${o.shareToken}"))
            }
            route("submission-details") {
                handle {
                    val o = order(call, server.user(call))
                    val details = call.body().let { (it["submissionDetails"] as? JsonObject) ?: it }
                    o.submission = JsonObject(o.submission + listOf("entrance", "flat", "comment", "floor", "intercom", "phone")
                        .filter { it in details }.associateWith { details[it]!! })
                    call.ok(orderJson(server, o))
                }
            }
            // The rating of a finished ride: {rate, presetComments, customComment}; ?draft=true keeps it open.
            route("feedback") {
                handle {
                    val o = order(call, server.user(call))
                    if (call.request.httpMethod == HttpMethod.Get) return@handle call.ok(o.feedback ?: notFound("feedback"))
                    if (o.state != "completed") fail(HttpStatusCode.Conflict, "order ${o.id} is ${o.state}", "GLA_INAPPROPRIATE_ORDER_STATUS")
                    if (o.feedback != null && !o.feedbackDraft) fail(HttpStatusCode.Conflict, "already rated", "GLA_ORDER_ALREADY_RATED")
                    val body = call.body()
                    val rate = body["rate"].long()?.toInt()?.takeIf { it in 1..5 } ?: badRequest("rate 1..5 is required")
                    o.feedback = obj("rate" to rate, "presetComments" to body["presetComments"].list(), "customComment" to body["customComment"])
                    o.feedbackDraft = call.request.queryParameters["draft"] == "true"
                    if (!o.feedbackDraft) o.driver?.let { d -> d.rating = (d.rating * d.rates + rate) / (d.rates + 1); d.rates++ }
                    call.ok(o.feedback!!)
                }
            }
            any("chat") {
                val o = order(call, server.user(call))
                if (o.driver == null) fail(HttpStatusCode.Conflict, "no driver yet")
                call.ok(obj("connectionPath" to "/ws?auth=${o.chatToken}"))
            }
        }
    }
    any("feedback/orders-preset-comments") {
        server.user(call)
        val good = listOf("Чистый салон", "Вежливый водитель", "Аккуратное вождение", "Знает город")
        val bad = listOf("Грязный салон", "Опоздание", "Резкое вождение", "Не та машина")
        call.ok((1..5).map { rate ->
            obj("rate" to rate, "title" to if (rate >= 4) "Что понравилось?" else "Что пошло не так?",
                "presetComments" to (if (rate >= 4) good else bad).map { obj("text" to it, "imageLink" to "${server.baseUrl}media/icons/${it.hashCode()}") })
        })
    }
    draftRoutes(server)
}

internal fun haggleJson(server: ApiServer, o: Order, h: Haggle): JsonObject {
    val minutes = routeSeconds(routeMeters(listOf(h.driver.position, o.points.first()))) / 60 + 1
    val age = ((server.state.clock() - h.createdAt) / 1000).toInt()
    return obj("id" to h.id, "cost" to h.cost, "currencyCode" to CURRENCY, "arriveMinutes" to minutes,
        "assignee" to assigneeJson(server, h.driver), "ttlSeconds" to HAGGLE_TTL_SECONDS, "remainingSeconds" to (HAGGLE_TTL_SECONDS - age).coerceAtLeast(0))
}

const val HAGGLE_TTL_SECONDS = 60

/**
 * The car's track so far and what comes next: to the client while assigned, along the route while
 * executing. Given the last point the app has ([since]), only the track after it ("continuation").
 */
internal fun orderRouteJson(server: ApiServer, o: Order, since: Geo? = null): JsonObject {
    val car = server.orders.carPosition(o)
    val start = o.driverStart
    val track = when {
        car == null -> emptyList()
        o.state == "assigned" && start != null -> polyline(listOf(start, car))
        o.state == "executing" -> polyline(listOf(o.points.first(), car))
        else -> listOf(car)
    }
    val ahead = when (o.state) {
        "assigned" -> listOfNotNull(car, o.points.first())
        "executing" -> listOfNotNull(car) + o.points.drop(1)
        else -> o.points
    }
    val point = { g: Geo -> obj("lat" to g.lat, "lon" to g.lon, "delta" to 1.0) }
    val prediction = if (o.state == "executing") obj("type" to "executing", "route" to listOf(obj("number" to 1, "points" to polyline(ahead).map(point))))
    else obj("type" to "assigned", "previous" to null, "submission" to polyline(ahead).map(point))
    if (since != null && track.isNotEmpty()) {
        val from = track.indices.minBy { distanceMeters(track[it], since) }
        val added = track.drop(from + 1).map(point)
        return obj("type" to "continuation", "added" to added, "points" to added, "prediction" to prediction)
    }
    return obj("type" to "full", "track" to track.map(point), "points" to track.map(point), "prediction" to prediction)
}

internal fun paymentInfoJson(user: User, o: Order): JsonObject {
    val methods = listOf(obj("kind" to o.payKind, "id" to o.payId, "name" to o.payName, "chosen" to true, "failed" to o.paymentFailed, "useBonuses" to o.useBonuses))
    val bonuses = obj("balance" to user.bonuses, "min" to 0, "max" to user.bonuses.coerceAtMost(o.amount), "chosen" to o.bonuses)
    return obj("cost" to o.amount, "amount" to o.amount, "currency" to CURRENCY, "currencyCode" to CURRENCY,
        "methods" to methods, "paymentMethods" to methods, "transferPhone" to o.driver?.phone, "bonuses" to bonuses,
        "timeout" to 300, "state" to o.paymentState)
}

internal fun setPayment(server: ApiServer, user: User, o: Order, kind: String, id: String?) {
    if (!o.active) fail(HttpStatusCode.Conflict, "order ${o.id} is ${o.state}", "GLA_INAPPROPRIATE_ORDER_STATUS")
    if (paymentMethods(server, user).none { it["kind"].str() == kind && (kind == "cash" || it["id"].str() == id) })
        badRequest("no payment method $kind $id")
    o.payKind = kind
    o.payId = id
    o.payName = paymentName(user, server.state, kind, id)
    o.paymentFailed = false
}
