package app.resources

import app.state.BaseState
import dev.icerock.moko.resources.StringResource
import webviewcontent.WebViewContent

/**
 * The web view item screen's state: its notice as a string resource id ([resId]), its title as a
 * shared text resource ([text]), the page it shows ([url]) and what it shows around the page; null
 * or empty while unset.
 */
data class NotificationModel(
    val resId: Int? = null,
    val text: StringResource? = null,
    val url: String = "",
    val content: WebViewContent = WebViewContent.DEFAULT,
) : BaseState() {
    /** The state a web view screen starts from: no notice, no title yet, its page and content. */
    constructor(resId: Int?, url: String, content: WebViewContent) : this(resId, null, url, content)
}
