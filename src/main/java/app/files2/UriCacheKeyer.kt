package app.files2

import android.content.res.Configuration
import android.net.Uri
import coil.request.Options

internal class UriCacheKeyer : CacheKeyer<Uri> {
    override fun key(data: Uri, context: Options): String {
        // Resource URIs get the current night-mode bits appended to the key.
        return if (data.scheme == "android.resource") {
            "$data-${context.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            // Other URIs are keyed by their string form alone.
            data.toString()
        }
    }
}
