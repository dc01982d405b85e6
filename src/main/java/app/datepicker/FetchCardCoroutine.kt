/*
 * Builds the card's path from cardToken and runs the send through the client's execute with
 * PluginHookG. The payment list is fetched and published only after execute returns; if it throws,
 * the also block is skipped and nothing is republished.
 */
package app.datepicker

import app.http.App2
import app.network.requests.PluginHookG
import app.network.requests.sendStringRequest
import app.shared.SharedDataRepository
import com.google.android.material.datepicker.d_2

// Sends the request for the given card, then reloads and publishes the payment methods list.
internal suspend fun d_2.fetchCardCoroutine(cardToken: String) = (this.c as SharedDataRepository)
            .api.let { api ->
                val path = "/api/client/mobile/v2/payment-methods/cards/$cardToken"
                val client = api.client
                val options = client.requestOptions(false)
                // Wrapped as a suspend lambda so nothing is sent when this line runs; the send
                // happens only when the lambda is invoked.
                val request: suspend () -> Unit = { sendStringRequest(client, App2.DELETE, path, options) }
                client.execute { PluginHookG.apply(client, request) }
            }
            .also {
                (this.c as SharedDataRepository).publishPaymentsList((this.c as SharedDataRepository).fetchPaymentsList())
            }
