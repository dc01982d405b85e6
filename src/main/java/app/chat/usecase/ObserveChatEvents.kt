/*
 * Logs each incoming chat event and runs DispatchChatEvent for it inside withContext(l0_2.a). Any
 * Exception thrown there, including a failed dependency cast, is printed and logged as a warning
 * instead of being rethrown to the caller.
 */
package app.chat.usecase

import app.di.LogHelper
import app.order.intent.OptionBase
import com.google.android.material.datepicker.d_2
import kotlinx.coroutines.withContext
import ti0.l0_2

class ObserveChatEvents(private val dependencies: d_2) {
    suspend operator fun invoke(event: OptionBase) {
        try {
            LogHelper.logVerbose(
                2,
                "setupChatEventsObservers onEach $event",
                "KMM_DEBUG_CHAT_USE_CASE",
            )
            withContext(l0_2.a) {
                DispatchChatEvent(event = event, dependencies = dependencies)()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogHelper.logWarning(
                2,
                "MessageReceiving failed reason=\n$e",
                "KMM_DEBUG_CHAT_USE_CASE",
            )
        }
    }
}
