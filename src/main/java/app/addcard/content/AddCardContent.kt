package app.addcard.content

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.addcard.AddCardIntent
import app.addcard.AddCardState
import app.addcard.screen.ScreenState

/**
 * The add-card web page (the payment session's form at [AddCardState.loadUrl]), with a spinner over
 * it while it loads; the page's start, end and failure go to the store as
 * [AddCardIntent.PageStateChanged].
 */
@Composable
internal fun AddCardContent(state: AddCardState, performIntent: (Any) -> Unit) {
    Box(Modifier.fillMaxSize()) {
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    @Suppress("SetJavaScriptEnabled")
                    settings.javaScriptEnabled = true
                    webViewClient = object : WebViewClient() {
                        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) =
                            performIntent(AddCardIntent.PageStateChanged(ScreenState.LOADING))

                        override fun onPageFinished(view: WebView, url: String?) =
                            performIntent(AddCardIntent.PageStateChanged(ScreenState.LOADED))

                        @Deprecated("Deprecated in Java")
                        override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) =
                            performIntent(AddCardIntent.PageStateChanged(ScreenState.ERROR))
                    }
                }
            },
            update = { view -> if (view.url != state.loadUrl && state.loadUrl.isNotEmpty()) view.loadUrl(state.loadUrl) },
            modifier = Modifier.fillMaxSize(),
        )
        if (state.screenState == ScreenState.LOADING) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}
