/*
 * Routes a payment state to its action: a closed checkout reloads and publishes the payments list
 * on the io dispatcher, and the two other handled states call into the owner. Any other state does
 * nothing.
 */
package app.datepicker

import app.coroutines.AppDispatchers
import app.di.LogHelper
import app.order.intent.CheckoutClosedEvent
import app.order.intent.NameBase
import app.order.intent.PriceModel
import app.order.intent.StringPayloadA
import com.google.android.material.datepicker.d_2
import kotlinx.coroutines.withContext

//handle payment state updates
class HandlePaymentState(private val owner: d_2) {
      suspend operator fun invoke(state: NameBase) {
            try {
                  when (state) {
                        is CheckoutClosedEvent -> {
                              withContext(AppDispatchers.io) { ReceivePaymentMethods(owner)() }
                        }
                        is PriceModel -> owner.g()
                        is StringPayloadA -> owner.a(state.value)
                  }
            } catch (e: Exception) {
                  // Failures are logged with their stack trace and not rethrown, so the caller
                  // never sees them.
                  LogHelper.logWarning(6, e.stackTraceToString(), null)
            }
      }
}
