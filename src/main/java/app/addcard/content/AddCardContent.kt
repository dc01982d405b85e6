package app.addcard.content

import android.view.View
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.viewinterop.AndroidView
import app.addcard.AddCardState
import app.callbacks.SwitchCallback
import app.screens.PageLoadWebViewClient

/**
 * The add-card web page (the payment session's form at [AddCardState.loadUrl]): hidden until a page
 * has loaded; its end page (PageLoadWebViewClient's "complete" / "ok?" check) is sent to the store.
 */
@Composable
internal fun AddCardContent(state: AddCardState, performIntent: (Any) -> Unit) {
    val loaded = remember { mutableStateOf("") }
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                @Suppress("SetJavaScriptEnabled")
                settings.javaScriptEnabled = true
                visibility = View.INVISIBLE
                webViewClient = PageLoadWebViewClient(this, performIntent, 1)
            }
        },
        update = { view -> if (state.loadUrl.isNotEmpty()) SwitchCallback(13, state, loaded).invoke(view) },
        modifier = Modifier.fillMaxSize(),
    )
}
