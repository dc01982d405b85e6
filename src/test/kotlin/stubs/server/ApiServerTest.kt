package stubs.server

import app.bonuses4.BonusesHistoryNetworkModel
import app.order.network.RatePresetCommentsNetworkModel
import app.order.network.ShareRouteUrlNetworkModel
import app.settings.map.ClientSettingsNetworkModel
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
        val receipt = get("/api/client/mobile/v2/orders/$id/receipt")
        assertEquals(amount, receipt["total"].long())
        appJson.decodeFromString<ShareRouteUrlNetworkModel>(get("/api/client/mobile/v2/orders/$id/share-url").toString())
        assertEquals(id, get("/api/client/mobile/v2/orders-history/personal?limit=10").list().single()["id"].str())
        val bonus = appJson.decodeFromString<List<BonusesHistoryNetworkModel>>(get("/api/client/mobile/v2/loyalty/history").toString())
        assertEquals(amount / 20, bonus.single().amount)
        appJson.decodeFromString<List<RatePresetCommentsNetworkModel>>(get("/api/client/mobile/v2/feedback/orders-preset-comments").toString())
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
}
