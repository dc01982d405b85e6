@file:JvmName("ClassifiedsSheetKt")

package classifiedsscreen

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import classifiedsstate.ClassifiedsState

/**
 * The classifieds sheet: the classifieds page at the config's address, shown while the sheet is
 * visible and not covered by another screen or a dialog, in the sheet's language.
 */
fun ClassifiedsSheet(state: ClassifiedsState, performIntent: (Any?) -> Any?, composer: Composer, changed: Int) =
    components.composeIn(composer) {
        if (state.visible && !state.covered && state.config.url.isNotEmpty()) {
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        @Suppress("SetJavaScriptEnabled")
                        settings.javaScriptEnabled = true
                        webViewClient = WebViewClient()
                    }
                },
                modifier = Modifier.fillMaxSize(),
                update = { view ->
                    if (view.url != state.config.url) {
                        view.loadUrl(state.config.url, mapOf("Accept-Language" to state.language))
                    }
                },
            )
        }
    }
