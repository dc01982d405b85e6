package app.http

import app.ui5.ScreenComposables
import app.ui5.UiHelpers

/**
 * Lazy initializers of [CachedResponse]: the parsed cache control (index 0) or the content type.
 */
internal class LazyResponseValue(private val owner: CachedResponse, private val index: Int): Function0<Any?> {
  override operator fun invoke(): Any? {
    if (index == 0) return ScreenComposables.parseCacheControl(owner.responseHeaders)
    // Any index other than 0 lands here; the result is null without a Content-Type header or if
    // the header fails to parse.
    return owner.responseHeaders["Content-Type"]?.let(UiHelpers::parseMediaTypeOrNull)
  }
}
