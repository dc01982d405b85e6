// Stands in for the app's API server (not to be had): the order draft (cargo details) and its photos.
package stubs.server

import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.PartData
import io.ktor.http.content.forEachPart
import io.ktor.server.request.httpMethod
import io.ktor.server.request.receiveMultipart
import io.ktor.server.routing.Route
import io.ktor.server.routing.post
import io.ktor.server.routing.route
import io.ktor.utils.io.readRemaining
import kotlinx.io.readByteArray
import kotlinx.serialization.json.JsonObject

const val MAX_PHOTOS = 5

internal fun draftJson(server: ApiServer, user: User, d: JsonDraft): JsonObject {
    val b = d.body
    val submission = (b["submission"] as? JsonObject)?.let(::orderAddress)
    return obj(
        "submission" to submission, "route" to b["route"].list().filterIsInstance<JsonObject>().map(::orderAddress),
        "preorderTime" to b["preorderTime"], "comment" to b["comment"], "estimationToken" to b["estimationToken"],
        "replyPhone" to b["replyPhone"],
        "xLocation" to cityAt(submission.geo() ?: user.location ?: Places.region.at).id,
        "options" to b["options"].strings().map { obj("id" to it) },
        "cost" to b["cost"], "tariffClass" to b["tariffClass"], "paymentMethod" to b["paymentMethod"],
        "photos" to (b["photos"].strings() + d.photos).distinct(), "courierTariffId" to b["courierTariffId"],
    )
}

internal fun Route.draftRoutes(server: ApiServer) {
    val state = server.state
    route("order-draft") {
        handle {
            val user = server.user(call)
            when (call.request.httpMethod) {
                HttpMethod.Get -> call.ok(draftJson(server, user, state.drafts[user.id]?.takeIf { it.body["submission"] is JsonObject } ?: notFound("draft")))
                HttpMethod.Delete -> { state.drafts.remove(user.id); call.ok(Unit) }
                else -> {
                    val body = call.body()
                    if (body["submission"] !is JsonObject) badRequest("submission is required")
                    val d = state.drafts[user.id]?.also { it.body = body } ?: JsonDraft(body).also { state.drafts[user.id] = it }
                    call.ok(draftJson(server, user, d))
                }
            }
        }
    }
    post("order-draft/photos") {
        val user = server.user(call)
        val d = state.drafts.getOrPut(user.id) { JsonDraft(JsonObject(emptyMap())) }
        val added = mutableListOf<String>()
        call.receiveMultipart().forEachPart { part ->
            if (part is PartData.FileItem) {
                val id = state.newToken().take(12)
                state.photos[id] = part.provider().readRemaining().readByteArray()
                added += "${server.baseUrl}media/photos/$id"
            }
            part.dispose()
        }
        if (added.isEmpty()) badRequest("no photo sent")
        if (d.photos.size + added.size > MAX_PHOTOS) fail(HttpStatusCode.Conflict, "at most $MAX_PHOTOS photos")
        d.photos += added
        call.ok(added)
    }
}
