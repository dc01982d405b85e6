package app.ui5

import app.auth.BaseUrlHolder
import app.model3.ImageSharedModel

/**
 * A photo link that needs no auth token: a value not starting with "https" is a path appended to
 * the base URL, with one trailing slash dropped from the base first.
 */
internal fun String.toImage(): ImageSharedModel {
    val link = if (startsWith("https")) {
        this
    } else {
        val url = BaseUrlHolder.getBaseUrl()
        (if (url.last() == '/') url.dropLast(1) else url) + this
    }
    return ImageSharedModel(link = link, token = "")
}
