/*
 * Sends a request to the family member path built from memberId, then refetches and publishes the
 * zalve tix info.
 */
package app.datepicker

import app.network.requests.ResolveWithFallbackThird
import app.network.requests.sendStringRequest
import com.google.android.material.datepicker.d_2

import de0.*
import io.ktor.http.HttpMethod
internal suspend fun d_2.fetchFamilyMemberCoroutine(memberId: String) {
    val api = (c as app.shared.SharedDataRepository).api
    val path = "/api/client/mobile/v2/payment-methods/family/member/" + memberId
    val client = api.client
    val config = client.requestConfig(false)
    // The response is not used; the family account info is reloaded afterwards.
    val request: suspend () -> Unit = { sendStringRequest(client, HttpMethod.f, path, config) }
    // The send is wrapped in ResolveWithFallbackThird before execute. If execute throws, the
    // refetch and publish below are skipped.
    client.execute(ResolveWithFallbackThird(client, request))
    (c as app.shared.SharedDataRepository).run { publishZalveTixInfo(fetchZalveTixInfo()) }
}
