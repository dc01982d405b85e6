// Stands in for the app's API server (not to be had): the control calls a person or a test uses to
// move things along (orders, chat, tokens) and the card form that the add-card link opens.
package stubs.server

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receiveParameters
import io.ktor.server.response.respondRedirect
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post

internal fun Route.controlRoutes(server: ApiServer) {
    val state = server.state
    fun order(id: String?) = state.orders[id] ?: notFound("order")

    /** POST /_control/orders/{id}/advance: new -> assigned -> arrived -> executing -> (payment) -> completed. */
    post("/_control/orders/{id}/advance") {
        val o = order(call.parameters["id"])
        server.orders.advance(o)
        call.ok(orderJson(server, o))
    }
    /** POST /_control/orders/{id}/cancel: the driver or dispatcher cancels. */
    post("/_control/orders/{id}/cancel") {
        val o = order(call.parameters["id"])
        server.orders.cancel(o, "driver")
        call.ok(orderJson(server, o))
    }
    /** POST /_control/orders/{id}/chat {"text": ...}: the driver writes in the order chat. */
    post("/_control/orders/{id}/chat") {
        val o = order(call.parameters["id"])
        server.orders.driverSays(o, call.body().text("text"))
        call.ok(obj("messages" to o.chat.map(::chatJson)))
    }
    /** POST /_control/orders/{id}/payment-failed: the card payment fails. */
    post("/_control/orders/{id}/payment-failed") {
        val o = order(call.parameters["id"])
        o.paymentFailed = true
        o.paymentState = "failed"
        call.ok(orderJson(server, o))
    }
    /** GET /_control/codes/{phone}: the code last sent to the phone (also in the log). */
    get("/_control/codes/{phone}") {
        val phone = normalPhone(call.parameters["phone"].orEmpty())
        call.ok(obj("phone" to phone, "code" to (state.codes[phone] ?: notFound("code"))))
    }
    /** POST /_control/tokens/expire: every token expires, so the next call gets 401 and the app refreshes. */
    post("/_control/tokens/expire") {
        state.sessions.values.forEach { it.expiresAt = 0 }
        call.ok(obj("expired" to state.sessions.size))
    }
    /** POST /_control/auto-advance {"seconds": n}: orders move on by themselves every n seconds (0 = off). */
    post("/_control/auto-advance") {
        state.autoAdvanceSeconds = call.body()["seconds"].long() ?: badRequest("seconds is required")
        call.ok(obj("seconds" to state.autoAdvanceSeconds))
    }
    get("/_control/state") {
        call.ok(obj("users" to state.users.size, "orders" to state.orders.values.map { obj("id" to it.id, "state" to it.state, "user" to it.userId) },
            "rents" to state.rents.values.map { obj("id" to it.id, "state" to it.state, "payment" to it.paymentState) },
"log" to server.log.takeLast(50)))
    }

    // The add-card page: a form for the card number; sending it adds the card and lands on .../complete.
    get("/cards/add/{id}") {
        if (!state.pendingCards.containsKey(call.parameters["id"])) notFound("card form")
        call.respondText("""<html><body><form method="post"><input name="pan" placeholder="4111 1111 1111 1111"/>
            |<button type="submit">OK</button></form></body></html>""".trimMargin(), ContentType.Text.Html)
    }
    post("/cards/add/{id}") {
        val id = call.parameters["id"]!!
        val pan = call.receiveParameters()["pan"].orEmpty()
        addCard(server, id, pan)
        call.respondRedirect("/cards/complete?id=$id")
    }
    /** POST /_control/cards/{formId} {"pan": ...}: fills the add-card form as the person would. */
    post("/_control/cards/{id}") {
        val card = addCard(server, call.parameters["id"]!!, call.body().text("pan"))
        call.ok(obj("id" to card.token, "name" to card.mask))
    }
    get("/cards/complete") { call.respondText("<html><body>OK</body></html>", ContentType.Text.Html) }
}

private fun addCard(server: ApiServer, formId: String, pan: String): Card {
    val userId = server.state.pendingCards.remove(formId) ?: notFound("card form")
    val digits = pan.filter { it.isDigit() }
    if (digits.length !in 13..19 || !luhn(digits)) fail(HttpStatusCode.BadRequest, "bad card number")
    val user = server.state.usersById.getValue(userId)
    val brand = when { digits.startsWith("4") -> "visa"; digits.take(2).toInt() in 51..55 -> "mastercard"; else -> "card" }
    val card = Card(formId, "${digits.take(6)}******${digits.takeLast(4)}", brand, server.state.clock())
    user.cards += card
    if (user.defaultPayment.first == "cash") user.defaultPayment = "card" to card.token
    server.log("card ${card.mask} added for ${user.phone}")
    return card
}

internal fun luhn(digits: String): Boolean = digits.reversed().mapIndexed { i, c ->
    val d = c - '0'
    if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
}.sum() % 10 == 0
