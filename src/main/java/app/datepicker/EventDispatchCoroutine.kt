/*
 * Routes a PayloadBaseH action. RefreshEvent calls c(), CardSelection posts the card on the io
 * dispatcher, and ResetFamilyEvent resets zalve tix info there. Any failure is only logged at
 * level 6.
 */
package app.datepicker

import app.di.LogHelper
import app.dispatchers.AppDispatchers
import app.order.intent.CardSelection
import app.order.intent.PayloadBaseH
import app.order.intent.RefreshEvent
import app.order.intent.ResetFamilyEvent
import com.google.android.material.datepicker.d_2
import kotlinx.coroutines.withContext

internal suspend fun d_2.eventDispatchCoroutine(
    action: PayloadBaseH,
) {
    try {
        when (action) {
            is RefreshEvent -> c()
            is CardSelection -> withContext(AppDispatchers.io) {
                fetchPaymentMethodCoroutine(action)
            }

            is ResetFamilyEvent -> withContext(AppDispatchers.io) {
                confirmStateCoroutine()
            }
        }
        // Every other action, including CardSelection, then refetches zalve tix info on io and
        // publishes it.
        if (action == RefreshEvent || action == ResetFamilyEvent) return
        withContext(AppDispatchers.io) {
            forwardResultCoroutine()
        }.let((c as app.shared.SharedDataRepository)::publishZalveTixInfo)
    } catch (e: Exception) {
        LogHelper.log(6, e.stackTraceToString(), null)
    }
}
