/*
 * Repeatedly requests a chat reconnect by emitting a TextPayloadC with the chat id on the hub's
 * locationEvents. It waits five seconds first, then emits every five seconds.
 */
package app.chat.usecase

import app.scooter.events.ScooterEventHub
import app.di.LogHelper
import app.order.intent.TextPayloadC
import com.google.android.material.datepicker.d_2
import kotlinx.coroutines.delay

class ChatReconnectJob(
    private val viewModel: d_2,
    private val chatId: String
) {
    suspend fun run() {
        LogHelper.logVerbose(2,"Start reconnecting chat job","KMM_DEBUG_CHAT_USE_CASE")
        delay(5000)
        // Ends only by cancellation or an exception, such as a failed cast of viewModel.c.
        while (true) {
            LogHelper.logVerbose(2,"Trying reconnect chat", "KMM_DEBUG_CHAT_USE_CASE")
            (viewModel.c as ScooterEventHub).locationEvents.emit(
                TextPayloadC(chatId)
            )
            delay(5000)
        }
    }
}
