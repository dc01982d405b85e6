/*
 * Bridges a web page's JavaScript to the app's shared navigation backstack. sendCommand maps fixed
 * command strings to going back or setting the dialog state. navigate decodes a JSON screen
 * description, builds an absolute URL and a button list from it, and pushes the result. It then
 * makes that result the current screen.
 */
package app.screens

import android.webkit.JavascriptInterface
import app.backstack2.NavigationBackstack
import app.webview.navigation.NavigationButton
import app.webview.navigation.NavigationDataSerializer
import app.webview.navigation.NavigationDataModel
import app.webview.navigation.NavigationEvent
import kotlinx.serialization.json.Json

private const val BASE_URL = "https://web.example/"

/** Bridge object exposed to the web page's JavaScript. */
class WebBridge {

    @JavascriptInterface
    fun sendCommand(message: String) {
        val dialogState = NavigationBackstack.dialogState

        // Any message other than these three strings matches no branch and is ignored.
        when (message) {
            "dismiss" -> {
                NavigationBackstack.goBack()
            }
            "bottom-sheet-opened" -> {
                dialogState.value = NavigationEvent.BOTTOM_SHEET_OPENED
            }
            "bottom-sheet-closed" -> {
                dialogState.value = NavigationEvent.BOTTOM_SHEET_CLOSED
            }
        }
    }

    @JavascriptInterface
    fun navigate(message: String) {
        val currentScreen = NavigationBackstack.currentScreen

        val navigationDataModel = try {
            Json
                .decodeFromString(NavigationDataSerializer, message)
        } catch (e: Exception) {
            // On malformed JSON, the exception text goes in the url field and is shown as the
            // current screen. This error model is not added to the backstack.
            val dataModel = NavigationDataModel(
                url = "Error $e",
                title = "",
                buttons = emptyList()
            )

            currentScreen.value = dataModel
            return
        }

        val endpoint = buildString {
            append(BASE_URL)
            append(navigationDataModel.endpoint)

            val params = navigationDataModel.queryParams

            if (params != null) {
                append("?")
            }

            params?.forEachIndexed { index, param ->
                if (index > 0) {
                    append("&")
                }
                // Each param is read as a key and value pair, and missing entries become empty.
                // For example, ["id"] yields "id=", and any entries after the second are dropped.
                val key = param.getOrNull(0) ?: ""
                val value = param.getOrNull(1) ?: ""
                append(key)
                append("=")
                append(value)
            }
        }

        // Unknown names map to null, so the list keeps the input's length and order.
        val buttons = navigationDataModel.buttons.map {
            when(it) {
                "back" -> NavigationButton.BACK
                "close" -> NavigationButton.CLOSE
                "notify" -> NavigationButton.NOTIFY
                else -> null
            }
        }

        val dataModel = NavigationDataModel(
            url = endpoint,
            title = navigationDataModel.title,
            buttons = buttons
        )

        NavigationBackstack.backstack.add(dataModel)
        currentScreen.value = dataModel
    }
}
