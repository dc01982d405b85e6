/*
 * Converts image input of several types into another source form, chosen by the kind given at
 * construction: bytes become a ByteBuffer, local file URIs become a File, resource ids and
 * android.resource URIs become a numeric android.resource URI, and strings become a Uri. A null
 * result means the input is not handled. coil's Options supplies the Context for resource lookups.
 */
package app.image.mapping

import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import app.media.ImageUtils
import java.io.File
import java.nio.ByteBuffer

import oj0.*
import okhttp3.HttpUrl
import coil.request.Options
/**
 * kind never changes, so one instance handles a single input type; data of another type fails its
 * cast with ClassCastException.
 */
class ImageSourceMapper(
    val kind: Int
) {

    fun map(data: Any, options: Options): Any? {
        return when (kind) {
            0 -> {
                val source = data as ByteArray
                // wrap shares the array rather than copying it, so later changes to source show
                // through the buffer.
                return ByteBuffer.wrap(source)
            }
            1 -> {
                val u = data as Uri
                return when {
                    ImageUtils.isAndroidAssetUri(u) -> null
                    // Any scheme other than file, such as http, is rejected here.
                    u.scheme != null && u.scheme != "file" -> null
                    u.path?.orEmpty()?.startsWith("/") == true && u.pathSegments.firstOrNull() != null -> {
                        if (u.scheme != "file") File(u.toString()) else u.path?.let { File(it) }
                    }
                    else -> null
                }
            }
            2 -> {
                val res = data as HttpUrl
                return res.h
            }
            3 -> {
                val resources = options.context
                val resId = (data as Number).toInt()
                val packageName = resources.packageName
                // An id unknown to the app's resources throws NotFoundException, which is turned
                // into null instead of failing.
                return try {
                    val entryName = resources.resources.getResourceEntryName(resId)
                    when {
                        entryName != null -> "android.resource://$packageName/$resId".toUri()
                        else -> null
                    }
                } catch (ex: Resources.NotFoundException) {
                    null
                }
            }
            4 -> {
                val uri = data as Uri
                return when (uri.scheme) {

                    "android.resource" -> {
                        when {
                            uri.authority.isNullOrBlank() -> null
                            uri.pathSegments.size != 2 -> null
                            else -> {

                                val authority = uri.authority.orEmpty()

                                // getResourcesForApplication throws NameNotFoundException when no
                                // package matches the authority, and it is not caught here.
                                val ctx = options.context
                                val resources = ctx
                                    .packageManager
                                    .getResourcesForApplication(authority)

                                val type = uri.pathSegments[0]
                                val name = uri.pathSegments[1]
                                // getIdentifier returns 0 when no resource matches, which error
                                // turns into an IllegalStateException rather than null.
                                val identifier = resources.getIdentifier(name, type, authority)

                                when (identifier) {
                                    0 -> error("Invalid android.resource URI: $uri")
                                    else -> "android.resource://$authority/$identifier".toUri()
                                }
                            }
                        }
                    }

                    else -> null
                }
            }
            else -> (data as String).toUri()
        }
    }
}
