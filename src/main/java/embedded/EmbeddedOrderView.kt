package embedded

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui4.OrderUserAction
import app.ui4.UserAction

/** What the order screen's embedded page shows: its address. */
data class EmbeddedViewState(val url: String)

/**
 * The order screen's embedded web page: shows the state's page, and hands links the page opens to
 * [performIntent] as [OrderUserAction.OnLinkClicked] instead of following them.
 */
@SuppressLint("ViewConstructor")
class EmbeddedOrderView(context: Context, private val performIntent: (UserAction) -> Unit) : WebView(context) {
    init {
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                performIntent(OrderUserAction.OnLinkClicked(request.url.toString()))
                return true
            }
        }
    }

    /** Loads the state's page unless it is already the one shown. */
    fun render(state: EmbeddedViewState) {
        if (url != state.url) loadUrl(state.url)
    }
}
