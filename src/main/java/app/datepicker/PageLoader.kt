/*
 * Sets the given payment method as the default on the server, then reloads the payments list and
 * announces the change. load takes the network client and data calls from container.c, cast to
 * SharedDataRepository, and sends navigation through container.b, cast to ScooterEventHub. The
 * steps run in strict order: POST, fetch, publish the list, then the event. Any Exception along
 * the way is logged rather than thrown to the caller.
 */
package app.datepicker

import com.google.android.material.datepicker.d_2
import app.coroutines.AppDispatchers
import app.scooter.events.ScooterEventHub
import app.order.intent.BonusesPaymentMethodChanged
import kotlinx.coroutines.withContext
import app.di.LogHelper
import app.model3.PaymentMethod
import app.network.requests.PluginHookG
import app.network.requests.postPaymentMethods
import app.payments.models.SetDefaultPaymentMethodRequest
import app.shared.SharedDataRepository
import io.ktor.http.HttpMethod

class PageLoader(
    private val container: d_2,
    private val request: PaymentMethod,
    private val key: String,
) {
    suspend fun load() {
        try {
            // Container fields are untyped, so a wrong type throws ClassCastException here, which
            // the catch below logs.
            val repository = container.c as SharedDataRepository
            val body = SetDefaultPaymentMethodRequest(request.value, key, null)
            val client = repository.api.client
            val scope = client.requestScope(false)
            // The POST runs inside the client's execute wrapper with the scope from
            // requestScope(false); the list is fetched only after this call returns.
            client.execute {
                PluginHookG.apply(
                    client,
                    { client.postPaymentMethods(scope, body, HttpMethod.Post) },
                )
            }
            // The fetch runs on the IO dispatcher; publishing the list and sending the event
            // happen afterwards on the caller's context.
            val paymentsList = withContext(AppDispatchers.io) {
                (container.c as SharedDataRepository).fetchPaymentsList()
            }
            (container.c as SharedDataRepository).publishPaymentsList(paymentsList)
            (container.b as ScooterEventHub).publishNavigation(BonusesPaymentMethodChanged(request))
        } catch (e: Exception) {
            // 6 is the error priority
            LogHelper.log(6, e.stackTraceToString(), null)
        }
    }
}
