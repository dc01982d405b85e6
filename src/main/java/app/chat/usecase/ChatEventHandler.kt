/*
 * Dispatches one incoming chat payload to the matching handler on owner by its runtime type. Four
 * of the handlers run on the IO dispatcher, and the rest run in the caller's context.
 */
package app.chat.usecase

import app.di.LogHelper
import app.order.intent.AbstractCollection2
import app.order.intent.ChatEventAcknowledged
import app.order.intent.DurationPayload
import app.order.intent.ListPayloadC
import app.order.intent.OrderCommandBase
import app.order.intent.PayloadBase
import app.order.intent.TextPayload
import app.order.intent.TextPayloadC
import com.google.android.material.datepicker.d_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatEventHandler(
    private val owner: d_2
) {
    suspend fun handle(event: PayloadBase) {
        try {
            // Branches are checked top to bottom, so a payload matching several types goes to the
            // first one; a type matching none is ignored.
            when (event) {
                is ChatEventAcknowledged -> withContext(Dispatchers.IO) {
                    owner.handleAcknowledged()
                }

                is OrderCommandBase -> owner.d(event)
                is DurationPayload -> withContext(Dispatchers.IO) {
                    owner.handleDuration(event)
                }
                is TextPayloadC -> owner.f(event)
                is AbstractCollection2 -> owner.h()
                is TextPayload -> withContext(Dispatchers.IO) {
                    owner.handleText(event)
                }
                is ListPayloadC -> withContext(Dispatchers.IO) {
                    owner.handleListPayload(event)
                }
            }
        } catch (throwable: Exception) {
            LogHelper.logWarning(2,throwable.stackTraceToString(),"KMM_DEBUG_CHAT_USE_CASE")
        }
    }
}
