// Stands in for a Compose WebView host library's internals under their R8 names (package zf): the
// page state (q_2), the navigator with its back/forward state (p_2), the page content (g_2), the
// WebView and chrome clients that keep the state current (b_2, a_2), the default created/dispose
// callbacks (i), the navigation-event handler (j_2) and the AndroidView content (k_2).
package zf

import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** What a WebView shows: a url with the extra request headers [b]. */
data class g_2(@JvmField val a: String, @JvmField val b: Map<String, String> = emptyMap())

/** A WebView's page state: the content to show, the url last loaded, loading and the page title. */
class q_2(content: g_2? = null) {
    var content: g_2? by mutableStateOf(content)
    var lastLoadedUrl: String? by mutableStateOf(null)
    var isLoading: Boolean by mutableStateOf(false)
    var pageTitle: String? by mutableStateOf(null)
}

/** Moves a WebView back and forward from outside it; [b] is whether it can go back, [c] forward. */
class p_2(private val scope: CoroutineScope) {
    @JvmField val b: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val c: MutableState<Boolean> = mutableStateOf(false)
    internal val events = MutableSharedFlow<Int>()

    fun navigateBack() {
        scope.launch { events.emit(BACK) }
    }

    fun navigateForward() {
        scope.launch { events.emit(FORWARD) }
    }

    internal companion object {
        const val BACK = 0
        const val FORWARD = 1
    }
}

/** The default callbacks when a WebView is created (f) and disposed (g): they do nothing. */
class i private constructor(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(view: Any?) = Unit

    companion object {
        @JvmField val f = i(0)
        @JvmField val g = i(1)
    }
}

/** Keeps the page state ([a]) and the navigator's back/forward state ([b]) current. */
open class b_2 : WebViewClient() {
    @JvmField var a: q_2? = null
    @JvmField var b: p_2? = null

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        a?.isLoading = true
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        a?.isLoading = false
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        b?.b?.value = view.canGoBack()
        b?.c?.value = view.canGoForward()
    }
}

/** Keeps the page title of the state [a] current. */
open class a_2 : WebChromeClient() {
    @JvmField var a: q_2? = null

    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)
        a?.pageTitle = title
    }
}

/** Applies the navigator's back/forward requests to the WebView held in [webView] (a LaunchedEffect body). */
@Suppress("UNCHECKED_CAST")
class j_2(private val navigator: p_2, private val webView: MutableState<*>, completion: Any?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    private val body: suspend CoroutineScope.() -> Unit = {
        navigator.events.collect { event ->
            val view = webView.value as WebView? ?: return@collect
            if (event == p_2.BACK) view.goBack() else view.goForward()
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (body as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, completion)
}

/**
 * The WebView itself, laid out in the host's box: built once with the clients, handed to
 * [onCreated] and kept in [webView]; it loads the state's content whenever that url changes.
 */
@Suppress("UNCHECKED_CAST")
class k_2(
    private val inspection: Boolean,
    private val state: q_2,
    private val navigator: p_2,
    private val changed: Int,
    private val onCreated: (Any?) -> Unit,
    private val chromeClient: a_2,
    private val client: b_2,
    private val webView: MutableState<Any?>,
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {
    private val content: @Composable (BoxWithConstraintsScope) -> Unit = { _ ->
        if (!inspection) {
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        webChromeClient = chromeClient
                        webViewClient = client
                        onCreated(this)
                    }.also { webView.value = it }
                },
                update = { view ->
                    val page = state.content
                    if (page != null && page.a != state.lastLoadedUrl) {
                        state.lastLoadedUrl = page.a
                        view.loadUrl(page.a, page.b)
                    }
                },
            )
        }
    }

    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) =
        (content as (BoxWithConstraintsScope, Composer, Int) -> Unit).invoke(scope, composer, changed)
}
