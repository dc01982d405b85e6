/*
 * Hosts a full-screen WebView that is created once with a plain WebViewClient, so links open
 * inside the view. On each update it loads the state's url only when it differs from the page
 * shown, so recompositions do not reload the page.
 */
package ui

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import mvi.composeWith
import webpage.WebPageState

/** The loaded web page: a WebView showing the state's address. */
object WebPageKt {
    @JvmStatic
    fun WebPage(state: WebPageState, onIntent: Function1<*, *>, composer: Composer, changed: Int) = composeWith(composer) {
        AndroidView(
            factory = { context -> WebView(context).apply { webViewClient = WebViewClient() } },
            modifier = Modifier.fillMaxSize(),
            update = { view -> if (view.url != state.url) view.loadUrl(state.url) },
        )
    }
}
