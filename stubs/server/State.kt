// Stands in for the app's API server (not to be had): the server's in-memory state.
package stubs.server

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

class User(val id: Long, val phone: String) {
    var name: String? = null
    var lang: String? = "ru"
    var useSms = true
    var usePush = true
    var useVoice = false
    var avatar: ByteArray? = null
    var avatarVersion = 0
    val pushTokens = ConcurrentHashMap<String, String>() // token -> kind
    var bonuses = 0L
    var useBonuses = false
    val bonusHistory = CopyOnWriteArrayList<BonusEntry>()
    val usedPromoCodes = mutableSetOf<String>()
    var referrer: String? = null
    val promoCode: String get() = "RIDE$id${phone.takeLast(2)}"
    val cards = CopyOnWriteArrayList<Card>()
    var defaultPayment: Pair<String, String?> = "cash" to null // kind to id
    var business: BusinessAccount? = null
    var family: Family? = null
    var location: Geo? = null
    var rides = 0L
    /** Signing in asks this phone's device for the safety check (safetyDetectRequired) before the code is sent. */
    var safetyCheck = false
}

class BonusEntry(val id: Long, val amount: Long, val kind: String, val title: String, val at: Long)
class Card(val token: String, val mask: String, val brand: String, val at: Long)
class BusinessAccount(val id: String, val name: String, val link: String)
class Family(val id: String, val ownerId: Long, val shareCode: String) {
    val members = CopyOnWriteArrayList<FamilyMember>()
    var cardToken: String? = null
}
class FamilyMember(val id: String, val phone: String, var name: String, var limit: Long?, var spent: Long = 0)

class Session(val token: String, val refreshToken: String, val userId: Long, var expiresAt: Long)

class Driver(
    val id: String, val firstName: String, val lastName: String, val phone: String,
    val car: String, val regNum: String, val color: String, var rating: Double, var rates: Int,
    var position: Geo,
)

/** Everything the server holds, in memory. */
class State(val clock: () -> Long = System::currentTimeMillis) {
    private val ids = AtomicLong(1000)
    fun nextId(): Long = ids.incrementAndGet()
    fun newToken(): String = UUID.randomUUID().toString().replace("-", "")

    val users = ConcurrentHashMap<String, User>() // phone -> user
    val usersById = ConcurrentHashMap<Long, User>()
    val sessions = ConcurrentHashMap<String, Session>() // token -> session
    val codes = ConcurrentHashMap<String, String>() // phone -> code waiting to be typed
    val orders = ConcurrentHashMap<String, Order>()
    val drivers: List<Driver> = Places.drivers()
    val estimationTokens = ConcurrentHashMap<String, Estimate>()
    val drafts = ConcurrentHashMap<Long, JsonDraft>() // user id -> order draft
    val photos = ConcurrentHashMap<String, ByteArray>()
    val intercityDrafts = ConcurrentHashMap<Long, IntercityTicket>()
    val intercityTickets = CopyOnWriteArrayList<IntercityTicket>()
    val prinono = CopyOnWriteArrayList<PrinonoTicket>()
    val scooters: List<Scooter> = Places.scooters()
    val rents = ConcurrentHashMap<String, Rent>()
    val bookings = ConcurrentHashMap<String, Booking>() // scooter id -> booking
    val families = ConcurrentHashMap<String, Family>()
    /** Card forms opened from the add-card link: form id -> user id. */
    val pendingCards = ConcurrentHashMap<String, Long>()

    /** Seconds an order stays in a stage before it moves on by itself; 0 = only the control call moves it. */
    @Volatile var autoAdvanceSeconds = 0L
    @Volatile var tokenTtlMillis = 3_600_000L
    /** The least app version the server still serves (global settings' minVersion); an older app must update. */
    @Volatile var minAppVersion = "1.0.0"
    /** The phone is entered free-form (global settings' isDynamicPhoneEnter); off, the app lays phones over its own mask. */
    @Volatile var dynamicPhoneEnter = true
    /** The dispatch takes new orders; while false every new order is refused (GLA_SERVICE_UNAVAILABLE), as a closed service refuses them. */
    @Volatile var acceptsOrders = true

    fun userByPhone(phone: String): User = users.getOrPut(phone) {
        User(nextId(), phone).also { usersById[it.id] = it }
    }

    fun openSession(user: User): Session {
        val s = Session(newToken(), newToken(), user.id, clock() + tokenTtlMillis)
        sessions[s.token] = s
        return s
    }
}

class JsonDraft(var body: kotlinx.serialization.json.JsonObject, val photos: MutableList<String> = CopyOnWriteArrayList())
