package browser

import app.backstack.KeepAliveComponent
import app.compose.preview.UrlDestinationArgs

/**
 * The in-app browser a link opens in (its arguments: app.compose.preview.UrlDestinationArgs): the web
 * page content (app.dispatch2.ComposeLambda 3) showing the link.
 */
@JvmField
val browserDestination = lazy {
    KeepAliveComponent("BrowserScreen", { _, args -> args.value }, null, false) { holder, _, composer, changed ->
        val page = webpage.WebPageState((holder.value as UrlDestinationArgs).url, webstatus.WebLoaded)
        app.dispatch2.ComposeLambda(3, page, { _: Any? -> }).invoke(androidx.compose.foundation.layout.PaddingValues(), composer, changed or 1)
    }
}
