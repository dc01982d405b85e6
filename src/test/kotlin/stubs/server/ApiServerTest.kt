package stubs.server

import app.bonuses4.BonusesHistoryNetworkModel
import app.order.network.RatePresetCommentsNetworkModel
import app.order.network.ShareRouteUrlNetworkModel
import app.payments.models.ZalveTixInfoNetworkInfo
import app.scooter.models.ScooterPaymentStateNetworkModel
import app.settings.map.ClientSettingsNetworkModel
import prinono.models.ClientPrinonoTicketInfoNetworkModel
import prinono.models.UserPrinonoTicketNetworkModel
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class ApiServerTest {
    private lateinit var server: ApiServer
    private val http = HttpClient(CIO) { install(WebSockets); expectSuccess = false }
    /** The app's JSON settings, so the app's own models decode the answers as the app would. */
    private val appJson = Json { ignoreUnknownKeys = true; isLenient = true; explicitNulls = false }
    private var token = ""

    @Before fun up() { server = ApiServer.start(0) }
    @After fun down() { server.stop(); http.close() }

    private fun call(method: HttpMethod, path: String, body: Any? = null, expect: HttpStatusCode = HttpStatusCode.OK): JsonElement = runBlocking {
        val res = http.request(server.baseUrl.trimEnd('/') + path) {
            this.method = method
            header("Authorization", "Bearer $token")
            header("Content-Type", "application/json")
            if (body != null) setBody(json(body).toString())
        }
        assertEquals("$method $path", expect, res.status)
        serverJson.parseToJsonElement(res.bodyAsText().ifEmpty { "{}" })
    }
    private fun get(path: String, expect: HttpStatusCode = HttpStatusCode.OK) = call(HttpMethod.Get, path, null, expect)
    private fun post(path: String, body: Any? = emptyMap<String, Any>()) = call(HttpMethod.Post, path, body)
    private fun put(path: String, body: Any?) = call(HttpMethod.Put, path, body)

    private fun signIn(phone: String): JsonElement {
        assertEquals(60L, post("/api/client/mobile/v2/auth", mapOf("phone" to phone, "lang" to "ru", "confirmationType" to null))["time"].long())
        val code = get("/_control/codes/${phone.filter { it.isDigit() }}")["code"].str()!!
        assertTrue(server.log.any { code in it })
        return post("/api/client/mobile/v2/auth-token", mapOf("phone" to phone, "code" to code)).also { token = it["token"].str()!! }
    }

    private fun address(id: String) = Places.byId(id)!!.let { mapOf("address" to mapOf("id" to it.id, "name" to it.name, "position" to mapOf("lat" to it.at.lat, "lon" to it.at.lon))) }

    @Test fun authSettingsAndRefresh() {
        val tokens = signIn("+7 701 123 45 67")
        put("/api/client/mobile/v2/client-settings", mapOf("useSms" to true, "usePush" to false, "useVoice" to false, "lang" to "kk", "name" to "Асель"))
        val settings = appJson.decodeFromString<ClientSettingsNetworkModel>(get("/api/client/mobile/v2/client-settings").toString())
        assertEquals("Асель", settings.name)
        assertEquals(false, settings.usePush)
        assertTrue(get("/api/client/mobile/v2/global/app-settings")["phoneMasks"].list().isNotEmpty())
        assertEquals("almaty", get("/api/client/mobile/v2.1/x-location?lat=43.24&lon=76.94")["xLocation"].str())
        post("/_control/tokens/expire")
        get("/api/client/mobile/v2/client-settings", HttpStatusCode.Unauthorized)
        val fresh = post("/api/client/mobile/v2/auth-token", mapOf("phone" to "77011234567", "refreshToken" to tokens["refreshToken"].str()))
        token = fresh["token"].str()!!
        assertEquals("Асель", get("/api/client/mobile/v2/client-settings")["name"].str())
        token = "bad"
        get("/api/client/mobile/v2/client-settings", HttpStatusCode.Unauthorized)
    }

    @Test fun orderFromEstimateToReceipt() {
        signIn("+77010000042")
        val found = get("/api/client/mobile/v2/suggested-addresses?pattern=аэропорт&lat=43.24&lon=76.94").list()
        assertEquals("p9", found.single()["id"].str())
        val est = post("/api/client/mobile/v2/estimations", mapOf("submission" to mapOf("lat" to 43.2406, "lon" to 76.9452),
            "route" to listOf(mapOf("lat" to 43.3460, "lon" to 77.0123)), "useBonuses" to false, "classes" to listOf("economy", "comfort")))
        val economy = est["classes"].list().first()
        val amount = economy["estimate"]["cost"]["amount"].long()!!
        assertEquals(amount, price(tariff("economy"), est["path"]["distanceMeters"].long()!!.toInt(), emptyList()))
        val id = post("/api/client/mobile/v2/orders", mapOf("submission" to address("p1"), "route" to listOf(address("p9")),
            "estimationToken" to economy["estimationToken"].str(), "paymentMethod" to mapOf("kind" to "cash")))["id"].str()!!
        assertEquals("new", get("/api/client/mobile/v2/orders/$id")["state"].str())
        put("/api/client/mobile/v2/orders/$id/comment", mapOf("comment" to "у шлагбаума"))
        for (next in listOf("assigned", "arrived", "executing", "completed"))
            assertEquals(next, post("/_control/orders/$id/advance")["state"].str())
        assertEquals(200 * MINOR, put("/api/client/mobile/v2/orders/$id/allowance", mapOf("allowance" to 200 * MINOR))["cost"]["allowance"].long())
        val receipt = get("/api/client/mobile/v2/orders/$id/receipt")
        assertEquals(amount, receipt["total"].long())
        appJson.decodeFromString<ShareRouteUrlNetworkModel>(get("/api/client/mobile/v2/orders/$id/share-url").toString())
        assertEquals(id, get("/api/client/mobile/v2/orders-history/personal?limit=10").list().single()["id"].str())
        val bonus = appJson.decodeFromString<List<BonusesHistoryNetworkModel>>(get("/api/client/mobile/v2/loyalty/history").toString())
        assertEquals(amount / 20, bonus.single().amount)
        val preset = appJson.decodeFromString<List<RatePresetCommentsNetworkModel>>(get("/api/client/mobile/v2/feedback/orders-preset-comments").toString())
        post("/api/client/mobile/v2/orders/$id/feedback", mapOf("rate" to 5, "presetComments" to preset.last().presetComments.take(1).map { mapOf("text" to it.text, "imageLink" to it.imageLink) }))
        assertEquals(5L, get("/api/client/mobile/v2/orders/$id/feedback")["rate"].long())
    }

    @Test fun haggleAndChat() = runBlocking {
        signIn("+77010000043")
        val id = post("/api/client/mobile/v2/orders", mapOf("submission" to address("p1"), "route" to listOf(address("p6")),
            "cost" to mapOf("amount" to 900 * MINOR, "currencyCode" to CURRENCY, "autoApplyDriverWithSameCost" to "disabled")))["id"].str()!!
        val offers = get("/api/client/mobile/v2/orders/$id/haggles").list()
        assertEquals(3, offers.size)
        post("/api/client/mobile/v2/orders/$id/haggles/${offers[1]["id"].str()}")
        val order = get("/api/client/mobile/v2/orders/$id")
        assertEquals("assigned", order["state"].str())
        assertEquals(offers[1]["cost"].long(), order["cost"]["amount"].long())
        val path = get("/api/client/mobile/v2/orders/$id/chat")["connectionPath"].str()!!
        http.webSocket(host = "127.0.0.1", port = server.port, path = path.substringBefore('?') + "?auth_token=" + path.substringAfter('=')) {
            val found = serverJson.parseToJsonElement((incoming.receive() as Frame.Text).readText())
            assertEquals("chat.messagesFound", found["method"].str())
            send(Frame.Text("""{"jsonrpc":"2.0","method":"chat.sendMessage","params":{"text":"Я у подъезда"},"id":7}"""))
            val seen = mutableListOf<String>()
            withTimeout(5000) {
                while ("chat.messageReceived" !in seen) seen += serverJson.parseToJsonElement((incoming.receive() as Frame.Text).readText())["method"].str()!!
            }
            assertEquals("chat.messageSent", seen.first())
        }
    }

    @Test fun cardsLoyaltyAndFamily() {
        signIn("+77010000044")
        val form = post("/api/client/mobile/v2/payment-methods", emptyMap<String, Any>())["redirectUrl"].str()!!
        post("/_control/cards/${form.substringAfterLast('/')}", mapOf("pan" to "4111 1111 1111 1111"))
        val methods = get("/api/client/mobile/v2/payment-methods")
        assertEquals("card", methods["current"]["kind"].str())
        val card = methods["payments"].list().first { it["kind"].str() == "card" }["id"].str()!!
        assertEquals(500 * MINOR, post("/api/client/mobile/v2/loyalty/promo-code", mapOf("promoCode" to "welcome"))["amount"].long())
        val share = get("/api/client/mobile/v2/loyalty/share")["referralCode"].str()!!
        appJson.decodeFromString<ZalveTixInfoNetworkInfo>(post("/api/client/mobile/v2/payment-methods/family", mapOf("cardId" to card)).toString())
        server.state.userByPhone("+77010000045") // the member has signed up
        post("/api/client/mobile/v2/payment-methods/family/member", mapOf("phone" to "+77010000045", "name" to "Сын"))
        val owner = token
        signIn("+77010000045")
        post("/api/client/mobile/v2/loyalty", mapOf("referralCode" to share))
        assertEquals(REFERRAL_BONUS, get("/api/client/mobile/v2/loyalty/balance")["amount"].long())
        assertTrue(get("/api/client/mobile/v2/payment-methods")["payments"].list().any { it["kind"].str() == "family" })
        token = owner
        assertEquals(500 * MINOR + REFERRAL_BONUS, get("/api/client/mobile/v2/loyalty")["balance"]["amount"].long())
        call(HttpMethod.Delete, "/api/client/mobile/v2/payment-methods/cards/$card")
        assertEquals("cash", get("/api/client/mobile/v2/payment-methods")["current"]["kind"].str())
    }

    @Test fun intercityAndCarpool() {
        signIn("+77010000046")
        assertEquals("Астана", get("/api/client/mobile/v2/intercity/dest-point/by/dep?pattern=аст&point=Алматы").list().single()["name"].str())
        post("/api/client/mobile/v2/intercity/client-ticket-draft")
        val upload = post("/api/client/mobile/v2/intercity/client-ticket-draft/attachments")["uploadLink"].str()!!
        post("/api/client/mobile/v2/intercity/client-ticket-draft", mapOf("depPoint" to mapOf("name" to "Алматы", "country" to "KZ"),
            "destPoint" to mapOf("name" to "Астана", "country" to "KZ"), "type" to "passenger", "seats" to 2))
        // A fresh draft started where the client is books the filled one.
        val ticket = post("/api/client/mobile/v2/intercity/client-ticket-draft", mapOf("depPoint" to mapOf("name" to "Алматы", "country" to "KZ"), "type" to "passenger"))
        assertEquals(seatPrice(Places.cities[0], Places.cities[1]) * 2, ticket["price"]["amount"].long())
        assertEquals(listOf(upload), ticket["attachments"].strings())
        assertEquals(ticket["ticketId"], get("/api/client/mobile/v2/intercity/client-tickets").list().single()["ticketId"])
        assertEquals(3, post("/api/client/mobile/v2/intercity/driver-tickets/showcase", mapOf("depPoint" to mapOf("name" to "Алматы"),
            "destPoint" to mapOf("name" to "Астана"), "type" to "passenger")).list().size)
        val offers = get("/api/client/mobile/v2/prinono/driver/tickets/available?limit=10&originId=1&destinationId=2").list()
        assertEquals("Астана", offers.single()["destination"].str())
        val id = post("/api/client/mobile/v2/prinono/client/tickets", mapOf("originId" to 1, "origin" to "Алматы", "originZoneId" to "KZ",
            "destinationId" to 3, "destination" to "Шымкент", "tags" to listOf("passenger"), "desiredDate" to "2030-01-01", "currencyCode" to CURRENCY))["id"].long()
        assertEquals(id, appJson.decodeFromString<List<UserPrinonoTicketNetworkModel>>(get("/api/client/mobile/v2/prinono/tickets").toString()).single().id)
        appJson.decodeFromString<List<ClientPrinonoTicketInfoNetworkModel>>(get("/api/client/mobile/v2/prinono/client/tickets/available").toString())
    }

    @Test fun scooterBookRidePauseEnd() {
        signIn("+77010000047")
        val form = post("/api/client/mobile/v2/payment-methods", emptyMap<String, Any>())["redirectUrl"].str()!!
        val card = post("/_control/cards/${form.substringAfterLast('/')}", mapOf("pan" to "5555555555554444"))["id"].str()
        val near = get("/api/client/mobile/v2/scooter-rental/scooters?lat=43.2395&lon=76.944&radius=2000")
        val scooter = (near["insideParkings"].list().flatMap { it["scooters"].list() } + near["outsideParkings"].list()).first()["id"].str()!!
        post("/api/client/mobile/v2/scooter-rental/scooters/$scooter/booking", mapOf("cityId" to "almaty"))
        assertEquals(1, get("/api/client/mobile/v2/scooter-rental/sessions?cityId=almaty")["bookings"].list().size)
        val rentId = post("/api/client/mobile/v2/scooter-rental/rents?scooterId=$scooter&cityId=almaty", mapOf("isQrCode" to true,
            "withInsurance" to false, "rateId" to "per-minute", "lat" to 43.2395, "lon" to 76.944, "paymentMethod" to mapOf("kind" to "card", "id" to card)))["rentId"].str()!!
        assertEquals("paused", post("/api/client/mobile/v2/scooter-rental/rents/$rentId/pause", mapOf("lat" to 43.2395, "lon" to 76.944))["status"].str())
        assertEquals("active", call(HttpMethod.Delete, "/api/client/mobile/v2/scooter-rental/rents/$rentId/pause")["status"].str())
        val end = post("/api/client/mobile/v2/scooter-rental/rents/$rentId/end", mapOf("lat" to 43.2385, "lon" to 76.9450))
        assertEquals("finished", end["rent"]["status"].str())
        Thread.sleep(2000)
        assertEquals("Paid", appJson.decodeFromString<ScooterPaymentStateNetworkModel>(get("/api/client/mobile/v2/scooter-rental/rents/$rentId/payment").toString()).state)
    }
}
