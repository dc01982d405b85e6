// Stands in for the app's API server (not to be had): the order chat websocket. It takes the app's
// JSON-RPC messages (chat.sendMessage, chat.readMessages) and answers as the server and the driver do
// (chat.messageSent, chat.messageReceived, chat.messagesRead, chat.messagesFound).
package stubs.server

import io.ktor.server.routing.Route
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readText
import java.util.Collections

internal fun Route.chatSocket(server: ApiServer) {
    val state = server.state
    val engine = server.orders
    webSocket("/ws") {
        // The app hands the token over as an `auth_token` header; the path the server gives names it `auth`.
        val token = call.request.queryParameters["auth_token"] ?: call.request.queryParameters["auth"]
            ?: call.request.headers["auth_token"]
        val order = state.orders.values.firstOrNull { it.chatToken == token }
        if (order == null) {
            close(CloseReason(CloseReason.Codes.VIOLATED_POLICY, "bad chat token"))
            return@webSocket
        }
        engine.sockets.getOrPut(order.id) { Collections.synchronizedSet(mutableSetOf()) } += this
        try {
            send(Frame.Text(obj("jsonrpc" to "2.0", "method" to "chat.messagesFound",
                "params" to obj("messages" to order.chat.map(::chatJson))).toString()))
            for (frame in incoming) {
                if (frame !is Frame.Text) continue
                val msg = runCatching { serverJson.parseToJsonElement(frame.readText()) }.getOrNull() ?: continue
                val id = msg["id"].long()
                when (msg["method"].str()) {
                    "chat.sendMessage" -> {
                        val text = msg["params"]["text"].str().orEmpty().trim()
                        if (text.isEmpty()) continue
                        val m = ChatMessage(state.nextId(), text, "Passenger", "Delivered", state.clock())
                        order.chat += m
                        send(Frame.Text(obj("jsonrpc" to "2.0", "id" to id, "method" to "chat.messageSent",
                            "params" to obj("messageId" to m.id)).toString()))
                        // The driver reads it, then answers.
                        engine.later(700) {
                            m.status = "Read"
                            engine.push(order, obj("jsonrpc" to "2.0", "method" to "chat.messagesRead", "params" to obj("messagesIds" to listOf(m.id))))
                        }
                        engine.later(1500) { engine.driverSays(order, driverReply(server, order, text)) }
                    }
                    "chat.readMessages" -> {
                        val ids = msg["params"]["ids"].list().mapNotNull { it.long() }
                        order.chat.filter { it.id in ids && it.source != "Passenger" }.forEach { it.status = "Read" }
                        send(Frame.Text(obj("jsonrpc" to "2.0", "id" to id, "method" to "chat.messagesRead",
                            "params" to obj("messagesIds" to ids)).toString()))
                    }
                }
            }
        } finally {
            engine.sockets[order.id]?.remove(this)
        }
    }
}

/** What the driver answers, from where the order stands. */
internal fun driverReply(server: ApiServer, o: Order, text: String): String = when (o.state) {
    "assigned" -> "Принял. Буду через ${server.orders.arriveMinutes(o)} мин."
    "arrived" -> if (o.isComing) "Жду вас." else "Я на месте, ${o.driver?.color} ${o.driver?.car}, ${o.driver?.regNum}."
    "executing" -> "Хорошо. До места ${routeMeters(o.points) / 1000.0} км."
    "completed", "canceled" -> "Заказ уже закрыт."
    else -> "Ищу ваш адрес."
} + if (text.endsWith("?")) "" else " Понял: «${text.take(60)}»."
