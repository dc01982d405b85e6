/*
 * One callback class does three jobs, chosen by kind: placing measured items, registering pager
 * scroll actions in accessibility semantics, and keeping a WebView in step with its state and
 * navigator. Each kind reads items and payload as different types, so the constructor arguments
 * must match the kind the caller picks. invoke always returns Unit.
 */
package app.listing

import android.webkit.WebView
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import paging.PageScrollLambda
import placement.PlacementReceiver
import semantics.SemanticsAction
import semantics.SemanticsActionKeys
import semantics.SemanticsReceiver
import webview.UrlContent
import webview.WebNavigator
import webview.WebState
import androidx.compose.foundation.pager.PagerState

class ListCallbackLambda(
    private val kind: Int,
    private val items: Any,
    private val payload: Any,
    private val enabled: Boolean,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Builds the placement variant, kind 0, in which both lists hold MeasuredItem values.
     */
    internal constructor(
        items: ArrayList<Any?>,
        payload: List<Any?>,
        enabled: Boolean,
    ) : this(kind = 0, items = items, payload = payload, enabled = enabled)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Every entry in items is placed first, then every entry in payload, each with the
                // same enabled flag. An empty list places nothing.
                p1 as PlacementReceiver
                (items as ArrayList<Any?>).forEach {
                    (it as MeasuredItem).place(p1, enabled)
                }
                (payload as List<MeasuredItem>).forEach {
                    it.place(p1, enabled)
                }
            }

            1 -> {
                p1 as SemanticsReceiver
                (payload as CoroutineScope)
                (items as PagerState)
                // enabled chooses the pair of actions. True registers page up and page down, and
                // false registers page left and page right. Each action wraps a PageScrollLambda
                // over the same pager state and scope, with its own code from 0 to 3.
                if (enabled) {
                    p1.set(
                        SemanticsActionKeys.pageUp,
                        SemanticsAction(
                            null,
                            PageScrollLambda(items, payload, 0)
                        )
                    )
                    p1.set(
                        SemanticsActionKeys.pageDown, SemanticsAction(
                            null,
                            PageScrollLambda(items, payload, 1)
                        )
                    )
                } else {
                    p1.set(
                        SemanticsActionKeys.pageLeft, SemanticsAction(
                            null,
                            PageScrollLambda(items, payload, 2)
                        )
                    )
                    p1.set(SemanticsActionKeys.pageRight, SemanticsAction(
                        null,
                        PageScrollLambda(items, payload, 3)
                    ))
                }
            }

            else -> {
                val webView = p1 as WebView
                // The web branch works only when enabled is false. It loads a non-null UrlContent,
                // with its headers, only if the url is non-empty and differs from the WebView's
                // current url, so a repeat call with the same url does not reload. After that, it
                // copies the navigator's back and forward flags from the WebView whether or not a
                // load started.
                if (!enabled) {
                    val stateSaveIntent =
                        (items as WebState).content.value as UrlContent?
                    if (stateSaveIntent != null) {
                        val url = stateSaveIntent.url
                        if (url.isNotEmpty() && url != webView.url) {
                            webView.loadUrl(url, stateSaveIntent.headers.toMutableMap())
                        }
                    }
                    (payload as WebNavigator).canGoBack.value = webView.canGoBack()
                    payload.canGoForward.value = webView.canGoForward()
                }
            }
        }
        return Unit
    }

}
