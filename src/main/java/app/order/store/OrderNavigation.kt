package app.order.store

import android.content.Context
import app.bottomsheet.ServiceRegistry
import app.dispatch3.ScreenKey
import app.navigation.Navigator

/** The services the order screen was opened with. */
class OrderHost(@JvmField val arguments: ServiceRegistry)

/** The order screen's router: its services, navigator and context, and the screens it opens itself. */
class OrderNavigation(
    @JvmField val host: OrderHost,
    @JvmField val navigator: Navigator,
    @JvmField val context: Context,
) {
    /** Opens the chat with the driver of [orderId]. */
    fun openChat(orderId: String) {
        navigator.push(chatScreen.value, chat.order.OrderScreenArgs(host.arguments, orderId))
    }

    fun navigateToConnectionError() {
        navigator.push(connectionErrorScreen.value, host.arguments)
    }

    fun navigateToSomethingWentWrong(message: String) {
        navigator.push(somethingWentWrongScreen.value, message)
    }

    companion object {
        @JvmField
        val chatScreen: Lazy<ScreenKey> = lazy { ScreenKey("ChatScreen") }

        @JvmField
        val connectionErrorScreen: Lazy<ScreenKey> = lazy { ScreenKey("ConnectionErrorScreen") }

        @JvmField
        val somethingWentWrongScreen: Lazy<ScreenKey> = lazy { ScreenKey("SomethingWentWrongScreen") }
    }
}
