/*
 * Two composables of a page screen. PageContent hosts a WebView that loads PageState.url and sends
 * PageFinished with the url each time a page finishes. PageLoading shows the shared loading screen
 * instead.
 */
package screens

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import mvi.composeWith
import mvi.sendIntent
import pagescreen.PageIntent
import pagescreen.PageState

/** A loaded page: a WebView on the state's address that reports when the page finished. */
object PageContentKt {
    @JvmStatic
    fun PageContent(state: PageState, onIntent: Function1<*, *>, composer: Composer, changed: Int) = composeWith(composer) {
        // update runs on every recomposition; loading only when the view's url differs from the
        // state's keeps an unchanged state from reloading the page.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // The client is set once in factory, so every page this view finishes from
                    // then on reaches the intent handler.
                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView, url: String) = onIntent.sendIntent(PageIntent.PageFinished(url))
                    }
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { view -> if (view.url != state.url) view.loadUrl(state.url) },
        )
    }
}

/** A page still loading. */
object PageLoadingKt {
    /**
     * The arguments are passed in the order LoadingScreen takes them, changed before composer.
     */
    @JvmStatic
    fun PageLoading(changed: Int, composer: Composer) = ui.LoadingScreenKt.LoadingScreen(changed, composer)
}
