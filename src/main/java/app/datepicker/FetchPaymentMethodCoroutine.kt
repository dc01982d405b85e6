package app.datepicker

import app.network.requests.FamilyPaymentMethodsRequest
import app.network.requests.HookChainStep7
import app.order.intent.CardSelection
import app.order.intent.PayloadBaseH
import com.google.android.material.datepicker.d_2

import de0.*
import io.ktor.http.HttpMethod
internal suspend fun d_2.fetchPaymentMethodCoroutine(action: PayloadBaseH) {
    // The cast is unchecked, so any PayloadBaseH other than CardSelection throws
    // ClassCastException here.
    val cardId = (action as CardSelection).cardId
    val api = (c as app.shared.SharedDataRepository).api
    val client = api.client
    val config = client.requestConfig(false)
    // The selected value is used as the request path; the response is not used.
    val request = FamilyPaymentMethodsRequest(client, HttpMethod.c, cardId, config)
    client.execute(HookChainStep7(client, request))
}
