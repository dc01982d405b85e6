/*
 * A WebViewClient whose finished-page handling depends on variant. Variant 0 runs a script passing
 * payload's language to WebView.setLanguage. Any other value shows the WebView and sends AddCardUi
 * through payload when the URL matches.
 */
package app.screens

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui4.AddCardUi
import app.sheet.BottomSheetState
import kotlin.Function1

class PageLoadWebViewClient(
    private val webView: WebView,
    private val payload: Any?,
    private val variant: Int,
) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        when (variant) {
            0 -> {
                // Here payload must be a BottomSheetState; in the other branch it must be a
                // Function1.
                onPageStarted(view, url, webView.favicon)
                view.evaluateJavascript(
                    "WebView.setLanguage('${(payload as BottomSheetState).language}')",
                    null
                )
            }

            else -> {
                super.onPageFinished(view, url)
                webView.visibility = View.VISIBLE
                // The callback fires when ki0.i.u returns true for "complete" or for "ok?". A null
                // url skips both checks.
                if ((url != null && ki0.i.u(url, "complete", false)) || (url != null && ki0.i.u(
                        url,
                        "ok?",
                        false
                    ))
                ) {
                    val action = AddCardUi
                    (payload as Function1<Any?, Any?>).invoke(action)
                }
            }
        }
    }
}
