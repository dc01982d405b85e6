// Stands in for the app's API server (not to be had): ride history, payment methods and cards,
// loyalty (balance, history, promo codes, transfer, share, referral), business and family accounts.
package stubs.server

import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.httpMethod
import io.ktor.server.routing.Route
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.route
import kotlinx.serialization.json.JsonObject

/** Promo codes the server knows, with the bonuses each gives (minor units). */
val promoCodes = mapOf("WELCOME" to 500 * MINOR, "RIDE2025" to 1000 * MINOR, "FRIEND" to 300 * MINOR)
/**
 * Serves account endpoints from in-memory state: each handler resolves the caller with
 * server.user(call), reads or changes that user's cards, business account, family or bonuses in
 * server.state, and answers through call.ok with JSON built by obj. History lists take the user's
 * (or the whole family's) orders that are no longer active, newest first, then page them by the
 * limit and offset query parameters (20 and 0 when absent or not numbers); each item's offset is
 * its position plus one, the start of the next page. paymentMethods always lists cash first, then
 * cards and a business account; a family entry is added only for a member who is not the owner and
 * only once the family has a card. Referral codes, promo codes and transfers all move bonuses
 * through addBonuses, one history entry per side.
 */
const val WELCOME_ORDERS = 1
val REFERRAL_BONUS = 500 * MINOR

internal fun paymentName(user: User, state: State, kind: String, id: String?): String? = when (kind) {
    "card" -> user.cards.firstOrNull { it.token == id }?.mask
    "contractor" -> user.business?.name
    "family" -> familyOf(state, user)?.let { state.usersById[it.ownerId]?.name ?: "Семья" }
    else -> null
}

/** The family this user pays from: the one they own, or the one they are a member of. */
internal fun familyOf(state: State, user: User): Family? =
    user.family ?: state.families.values.firstOrNull { f -> f.members.any { it.phone == user.phone } }

/** Every method the user may pay with, in the app's payment method shape. */
internal fun paymentMethods(server: ApiServer, user: User): List<JsonObject> = buildList {
    add(obj("kind" to "cash", "id" to null, "name" to null, "enoughMoney" to true, "autoConfirm" to false))
    user.cards.forEach { add(obj("kind" to "card", "id" to it.token, "name" to it.mask, "enoughMoney" to true, "autoConfirm" to true)) }
    user.business?.let { add(obj("kind" to "contractor", "id" to it.id, "name" to it.name, "enoughMoney" to true, "autoConfirm" to true)) }
    familyOf(server.state, user)?.takeIf { it.cardToken != null && it.ownerId != user.id }?.let { f ->
        val me = f.members.firstOrNull { it.phone == user.phone }
        add(obj("kind" to "family", "id" to f.id, "name" to paymentName(user, server.state, "family", f.id),
            "enoughMoney" to (me?.limit?.let { me.spent < it } ?: true), "autoConfirm" to true))
    }
}

internal fun paymentsSummary(server: ApiServer, user: User) = obj(
    "current" to obj("kind" to user.defaultPayment.first, "id" to user.defaultPayment.second,
        "name" to paymentName(user, server.state, user.defaultPayment.first, user.defaultPayment.second), "enoughMoney" to true, "autoConfirm" to false),
    "payments" to paymentMethods(server, user), "isAddCardAllowed" to (user.cards.size < MAX_CARDS), "useBonuses" to user.useBonuses,
)

const val MAX_CARDS = 5

private fun ApplicationCall.paging(): Pair<Int, Int> {
    val limit = request.queryParameters["limit"]?.toIntOrNull() ?: 20
    val offset = request.queryParameters["offset"]?.toIntOrNull() ?: 0
    return limit to offset
}

private fun historyCost(o: Order) = obj(
    "amount" to o.amount, "amountWithVat" to o.amount, "paid" to (o.amount - (o.bonuses ?: 0)), "usedBonuses" to o.bonuses,
    "details" to listOf(obj("title" to "Поездка", "cost" to price(o.tariff, o.meters, emptyList()).coerceAtMost(o.amount))) +
        orderOptions.filter { it.id in o.options && it.price > 0 }.map { obj("title" to it.name, "cost" to it.price) },
    "pricePerTrip" to o.amount, "currencyCode" to CURRENCY,
)

// The list item's time is the local date-time (ISO, no zone); its offset is where the list goes on after it
// (the app asks for the next page from the last item's offset).
private fun historyItem(o: Order, member: String?, next: Int) = obj(
    "id" to o.id, "memberName" to member, "time" to isoTime(o.createdAt).removeSuffix("Z"), "offset" to next.toString(),
    "isCanceled" to (o.state == "canceled"), "amount" to if (o.state == "canceled") 0 else o.amount, "currencyCode" to CURRENCY,
    "submission" to o.submission, "route" to o.route, "xLocation" to o.xLocation,
)

private fun historyDetails(server: ApiServer, o: Order, member: String?) = obj(
    "id" to o.id, "memberName" to member, "time" to isoTime(o.createdAt).removeSuffix("Z"), "distance" to o.meters.toLong(),
    "travelTime" to ((o.finishedAt ?: o.createdAt) - (o.executionStartedAt ?: o.createdAt)) / 1000,
    "tariffName" to o.tariff.name, "pricePerTrip" to o.amount,
    "payment" to obj("kind" to o.payKind, "id" to o.payId, "name" to o.payName),
    "cost" to historyCost(o), "assignee" to o.driver?.let { assigneeJson(server, it) }, "isCanceled" to (o.state == "canceled"),
    "submission" to o.submission, "route" to o.route,
    "fiscalReceiptUrl" to "${server.baseUrl}receipts/${o.id}", "receiptId" to "R-${o.number}",
)

internal fun Route.accountRoutes(server: ApiServer) {
    val state = server.state

    fun finished(user: User) = state.orders.values.filter { it.userId == user.id && !it.active }.sortedByDescending { it.createdAt }
    fun familyFinished(user: User): List<Pair<Order, String>> {
        val f = user.family ?: return emptyList()
        return f.members.flatMap { m ->
            val u = state.users[m.phone] ?: return@flatMap emptyList()
            finished(u).map { it to m.name }
        }.sortedByDescending { it.first.createdAt }
    }
    fun familyOrder(call: ApplicationCall, user: User) =
        familyFinished(user).firstOrNull { it.first.id == call.parameters["id"] } ?: notFound("order")
    fun personalOrder(call: ApplicationCall, user: User) = finished(user).firstOrNull { it.id == call.parameters["id"] } ?: notFound("order")

    // ---- history ----
    any("orders-history/personal") {
        val user = server.user(call)
        val (limit, offset) = call.paging()
        call.ok(finished(user).drop(offset).take(limit).mapIndexed { i, o -> historyItem(o, null, offset + i + 1) })
    }
    any("orders-history/personal/{id}") {
        val user = server.user(call)
        call.ok(historyDetails(server, personalOrder(call, user), null))
    }
    route("orders-history/personal/{id}/route") {
        handle { val user = server.user(call); call.ok(obj("points" to polyline(personalOrder(call, user).points).map(::geoJson))) }
    }
    any("orders-history/family") {
        val user = server.user(call)
        val (limit, offset) = call.paging()
        call.ok(familyFinished(user).drop(offset).take(limit).mapIndexed { i, (o, name) -> historyItem(o, name, offset + i + 1) })
    }
    any("orders-history/family/{id}") {
        val user = server.user(call)
        val (o, name) = familyOrder(call, user)
        call.ok(historyDetails(server, o, name))
    }
    route("orders-history/family/{id}/route") {
        handle { val user = server.user(call); call.ok(obj("points" to polyline(familyOrder(call, user).first.points).map(::geoJson))) }
    }

    // ---- payment methods and cards ----
    route("payment-methods") {
        handle {
            val user = server.user(call)
            if (call.request.httpMethod == HttpMethod.Get) return@handle call.ok(paymentsSummary(server, user))
            val body = call.body()
            val kind = body["kind"].str()
            if (kind == null) {
                // No method named: the app asks where to add a card. The link's page is the card form.
                if (user.cards.size >= MAX_CARDS) fail(HttpStatusCode.Conflict, "at most $MAX_CARDS cards")
                val id = state.newToken().take(16)
                state.pendingCards[id] = user.id
                return@handle call.ok(obj("redirectUrl" to "${server.baseUrl}cards/add/$id", "vendor" to "stand-in", "id" to id))
            }
            val id = body["id"].str()
            if (paymentMethods(server, user).none { it["kind"].str() == kind && (kind == "cash" || it["id"].str() == id) })
                badRequest("no payment method $kind $id")
            user.defaultPayment = kind to id
            call.ok(paymentsSummary(server, user))
        }
        delete("cards/{token}") {
            val user = server.user(call)
            val card = user.cards.firstOrNull { it.token == call.parameters["token"] } ?: notFound("card")
            user.cards.remove(card)
            if (user.defaultPayment.second == card.token) user.defaultPayment = "cash" to null
            call.ok(paymentsSummary(server, user))
        }
        route("bonuses/usage") {
            handle {
                val user = server.user(call)
                if (call.request.httpMethod != HttpMethod.Get) user.useBonuses = call.body()["useBonuses"].bool() ?: badRequest("useBonuses is required")
                call.ok(obj("useBonuses" to user.useBonuses))
            }
        }
    }

    // ---- business account ----
    route("business-account") {
        handle {
            val user = server.user(call)
            if (call.request.httpMethod == HttpMethod.Delete) user.business = null
            else if (user.business == null) {
                val id = "biz-${user.id}"
                user.business = BusinessAccount(id, "ТОО ${user.name ?: "Компания"}", "${server.baseUrl}business/$id")
            }
            val b = user.business
            call.ok(obj("link" to b?.link, "url" to b?.link, "id" to b?.id, "name" to b?.name))
        }
    }
    any("iwbtd") {
        val user = server.user(call)
        val link = "${server.baseUrl}drivers/join?ref=${user.promoCode}"
        call.ok(obj("link" to link, "url" to link))
    }

    // ---- family account ----
    route("payment-methods/family") {
        handle {
            val user = server.user(call)
            val f = user.family ?: Family("fam-${user.id}", user.id, state.newToken().take(8)).also {
                user.family = it
                state.families[it.id] = it
            }
            val cardId = if (call.request.httpMethod == HttpMethod.Get) null else call.body()["cardId"].str()
            if (call.request.httpMethod != HttpMethod.Get && cardId == null) {
                // Sent without a card (or DELETE): the family account is closed.
                state.families.remove(f.id)
                user.family = null
                return@handle call.ok(Unit)
            }
            if (cardId != null) {
                if (user.cards.none { it.token == cardId }) badRequest("no card $cardId")
                f.cardToken = cardId
            }
            val card = user.cards.firstOrNull { it.token == f.cardToken }
            call.ok(obj("pickedCardPan" to (card?.mask ?: ""), "pickedCardId" to (card?.token ?: ""),
                "members" to f.members.map { obj("id" to it.id, "phone" to it.phone, "name" to it.name, "limit" to it.limit, "spent" to it.spent) }))
        }
    }
    post("payment-methods/family/member") {
        val user = server.user(call)
        val f = user.family ?: fail(HttpStatusCode.Conflict, "no family account", "CLS_FAMILY_NOT_FOUND")
        val body = call.body()
        val phone = normalPhone(body.text("phone"))
        if (phone == user.phone) fail(HttpStatusCode.BadRequest, "the owner is not a member", "CLS_ADDING_YOURSELF_AS_MEMBER")
        if (f.members.any { it.phone == phone }) fail(HttpStatusCode.Conflict, "$phone is already a member")
        // Only a phone someone signed up with can join (the app offers to invite the others).
        if (!state.users.containsKey(phone)) fail(HttpStatusCode.NotFound, "$phone has not signed up")
        if (f.members.size >= MAX_FAMILY) fail(HttpStatusCode.Conflict, "at most $MAX_FAMILY members")
        f.members += FamilyMember(state.nextId().toString(), phone, body.text("name"), body["limit"].long())
        call.ok(Unit)
    }
    route("payment-methods/family/member/{id}") {
        handle {
            val user = server.user(call)
            val f = user.family ?: fail(HttpStatusCode.Conflict, "no family account", "CLS_FAMILY_NOT_FOUND")
            // The app names a member by id, or by phone where it renames one.
            val m = f.members.firstOrNull { it.id == call.parameters["id"] || it.phone == call.parameters["id"] } ?: notFound("member")
            when (call.request.httpMethod) {
                HttpMethod.Delete -> f.members.remove(m)
                HttpMethod.Get -> {}
                else -> call.body().let { b -> b["name"].str()?.let { m.name = it }; if ("limit" in b) m.limit = b["limit"].long() }
            }
            call.ok(obj("id" to m.id, "phone" to m.phone, "name" to m.name, "limit" to m.limit, "spent" to m.spent))
        }
    }
    any("payment-methods/family/share") {
        val user = server.user(call)
        val f = user.family ?: fail(HttpStatusCode.Conflict, "no family account", "CLS_FAMILY_NOT_FOUND")
        call.ok(obj("message" to "${user.name ?: user.phone} приглашает вас в семейный аккаунт: ${server.baseUrl}family/join/${f.shareCode}"))
    }

    // ---- loyalty ----
    route("loyalty") {
        handle {
            val user = server.user(call)
            if (call.request.httpMethod != HttpMethod.Get) {
                // A referral code: the code of another user, once, before the first ride.
                val code = call.body().let { it["referralCode"].str() ?: it["loyaltyCard"].str() } ?: badRequest("referralCode is required")
                val owner = state.usersById.values.firstOrNull { it.promoCode.equals(code, true) } ?: notFound("referral code")
                if (owner.id == user.id) badRequest("own code")
                if (user.referrer != null) fail(HttpStatusCode.Conflict, "a referral code is already applied")
                user.referrer = owner.promoCode
                user.addBonuses(state, REFERRAL_BONUS, "deposit", "Бонус по приглашению")
                owner.addBonuses(state, REFERRAL_BONUS, "deposit", "Бонус за приглашённого друга")
                return@handle call.ok(Unit)
            }
            val earned = user.bonusHistory.filter { it.amount > 0 }.sumOf { it.amount }
            val spent = -user.bonusHistory.filter { it.amount < 0 }.sumOf { it.amount }
            call.ok(obj("balance" to obj("amount" to user.bonuses, "currency" to CURRENCY),
                "earned" to obj("amount" to earned, "currency" to CURRENCY), "spent" to obj("amount" to spent, "currency" to CURRENCY),
                "invited" to state.usersById.values.count { it.referrer == user.promoCode }))
        }
    }
    any("loyalty/balance") {
        val user = server.user(call)
        call.ok(obj("amount" to user.bonuses, "currency" to CURRENCY, "min" to 0, "max" to user.bonuses))
    }
    any("loyalty/history") {
        val user = server.user(call)
        val (limit, offset) = call.paging()
        call.ok(user.bonusHistory.sortedByDescending { it.at }.drop(offset).take(limit).map {
            obj("id" to it.id, "title" to it.title, "dt" to isoTime(it.at), "amount" to kotlin.math.abs(it.amount), "currency" to CURRENCY, "isAccrual" to (it.amount > 0))
        })
    }
    post("loyalty/promo-code") {
        val user = server.user(call)
        val code = call.body().text("promoCode").uppercase()
        val amount = promoCodes[code] ?: notFound("promo code")
        if (!user.usedPromoCodes.add(code)) fail(HttpStatusCode.Conflict, "promo code already used", "GLA_PROMO_CODE_ACTIVATIONS_NUMBER_EXCEEDED")
        user.addBonuses(state, amount, "deposit", "Промокод $code")
        call.ok(obj("amount" to amount, "currency" to CURRENCY))
    }
    post("loyalty/transfer") {
        val user = server.user(call)
        val body = call.body()
        val to = state.users[normalPhone(body.text("phone"))] ?: notFound("user")
        val amount = body["amount"].long() ?: badRequest("amount is required")
        if (amount <= 0 || amount > user.bonuses) badRequest("amount must be within the balance ${user.bonuses}")
        if (to.id == user.id) badRequest("transfer to yourself")
        user.addBonuses(state, -amount, "withdrawal", "Перевод на ${to.phone}")
        to.addBonuses(state, amount, "deposit", "Перевод от ${user.phone}")
        call.ok(Unit)
    }
    route("loyalty/share") {
        handle {
            val user = server.user(call)
            val link = "${server.baseUrl}r/${user.promoCode}"
            call.ok(obj("referralCode" to user.promoCode,
                "clientText" to "Дарю $REFERRAL_BONUS_TEXT бонусов на первую поездку: промокод ${user.promoCode}, $link",
                "clientAppLink" to link,
                "driverText" to "Работай водителем с нами: ${server.baseUrl}drivers/join?ref=${user.promoCode}",
                "driverAppLink" to "${server.baseUrl}drivers/join?ref=${user.promoCode}",
                "welcomeBonus" to obj("orders" to WELCOME_ORDERS, "amount" to REFERRAL_BONUS, "friendAmount" to REFERRAL_BONUS, "currency" to CURRENCY)))
        }
    }
}

private val REFERRAL_BONUS_TEXT = REFERRAL_BONUS / MINOR
const val MAX_FAMILY = 5



