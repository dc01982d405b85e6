/*
 * Serves as one callback with two jobs, picked by mode. With mode 0 it writes location and etag
 * headers onto an HttpRequestBuilder. With any other mode it returns an OrderState copy in which
 * items whose location matches get the etag and SUCCESS status.
 */
package app.network.requests

import app.order.network.OrderItemStatus
import app.order.network.OrderState
import extensions.putValue
import io.ktor.client.request.HttpRequestBuilder

internal class HeadersOrStatusLambda(
    private val location: String,

    private val etag: String,
    private val mode: Int,
) : (Any?) -> Any? {
    // Mode 0 adds the request headers; any other mode marks the matching item as successful.
    override fun invoke(input: Any?): Any? {
        return when (mode) {
            0 -> {
                // The cast throws ClassCastException unless mode 0 is paired with an
                // HttpRequestBuilder input, and likewise for other modes and OrderState.
                val builder = input as HttpRequestBuilder
                builder.putValue("X-Location", location)
                // A blank etag, whether empty or only spaces, sends no If-None-Match header.
                if (!etag.isBlank()) {
                    builder.putValue("If-None-Match", etag)
                }
                Unit
            }
            else -> {
                val order = input as OrderState
                order.copy(
                    items = order.items.map { item ->
                        if (item.location == location) {
                            item.copy(
                                etag = etag,
                                status = OrderItemStatus.SUCCESS,
                            )
                        } else {
                            item
                        }
                    },
                )
            }
        }
    }
}
