// Stand-in for Coil's image request and its parts under the names R8 gave them in app.request (ImageRequest,
// the defaults ImageDefaults, the raw builder values ImageRequestOptions, the request parameters Headers and the
// tags Tags), as app.request.ImageRequestBuilder builds them. toCoilRequest() hands the request on to the real
// coil.request.ImageRequest: data, headers, keys, placeholder/error drawables, size and the tags as parameters.
package app.request

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.Lifecycle
import app.dimension.Resolver
import app.http.RequestHeaders
import app.scaling.Scale
import app.scaling.ScaleFraction
import coil.memory.MemoryCache
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The defaults a request falls back to; cache policies and precision as 1-based ordinals (0 = unset). */
class ImageDefaults(
    @JvmField val interceptorDispatcher: CoroutineDispatcher,
    @JvmField val fetcherDispatcher: CoroutineDispatcher,
    @JvmField val decoderDispatcher: CoroutineDispatcher,
    @JvmField val transformationDispatcher: CoroutineDispatcher,
    @JvmField val bitmapConfig: Bitmap.Config,
    @JvmField val precision: Int,
    @JvmField val scale: Scale?,
    @JvmField val memoryCachePolicy: Int,
    @JvmField val diskCachePolicy: Int,
    @JvmField val networkCachePolicy: Int,
) {
    companion object {
        /** Coil's defaults: interceptors on the main thread, the rest on IO, automatic precision, caches enabled. */
        @JvmStatic
        fun defaults(bitmapConfig: Bitmap.Config): ImageDefaults = ImageDefaults(
            Dispatchers.Main.immediate, Dispatchers.IO, Dispatchers.IO, Dispatchers.IO,
            bitmapConfig, 3, null, 1, 1, 1,
        )
    }
}

/** The values the builder was given, unset ones null or 0, so a copied request can tell them from defaults. */
class ImageRequestOptions(
    @JvmField val sizeResolver: Resolver?,
    @JvmField val sizeMode: Int,
    @JvmField val scale: Scale?,
    @JvmField val precision: Int,
    @JvmField val allowHardware: Boolean?,
    @JvmField val diskCachePolicy: Int,
)

/** The request's parameters, read-only. */
class Headers(@JvmField val map: Map<*, *>) {
    companion object {
        @JvmField val EMPTY = Headers(emptyMap<Any?, Any?>())
    }
}

/** The request's tags, read-only. */
class Tags(@JvmField val map: Map<*, *>) {
    companion object {
        @JvmField val EMPTY = Tags(emptyMap<Any?, Any?>())
    }
}

class ImageRequest(
    @JvmField val context: Context,
    @JvmField val data: Any,
    @JvmField val tag: com.huawei.agconnect.crash.internal.g_2?,
    @JvmField val memoryCacheKey: MemoryCache.Key?,
    @JvmField val diskCacheKey: String?,
    @JvmField val bitmapConfig: Bitmap.Config,
    @JvmField val precision: Int,
    @JvmField val transformations: List<*>,
    @JvmField val scale: Scale?,
    @JvmField val headersBuilder: RequestHeaders,
    @JvmField val headers: Headers,
    @JvmField val allowConversion: Boolean,
    @JvmField val allowHardware: Boolean,
    @JvmField val allowRgb565: Boolean,
    @JvmField val allowFallback: Boolean,
    @JvmField val memoryCachePolicy: Int,
    @JvmField val diskCachePolicy: Int,
    @JvmField val networkCachePolicy: Int,
    @JvmField val interceptorDispatcher: CoroutineDispatcher,
    @JvmField val fetcherDispatcher: CoroutineDispatcher,
    @JvmField val decoderDispatcher: CoroutineDispatcher,
    @JvmField val transformationDispatcher: CoroutineDispatcher,
    @JvmField val lifecycle: Lifecycle,
    @JvmField val defaultSizeResolver: Resolver,
    @JvmField val defaultSizeMode: Int,
    @JvmField val tags: Tags,
    @JvmField val errorResId: Int?,
    @JvmField val placeholderResId: Int?,
    @JvmField val options: ImageRequestOptions,
    @JvmField val defaults: ImageDefaults,
) {
    /** The same request for Coil's loader. */
    fun toCoilRequest(): coil.request.ImageRequest {
        val builder = coil.request.ImageRequest.Builder(context)
            .data(if (data is NullRequestData) null else data)
            .memoryCacheKey(memoryCacheKey)
            .diskCacheKey(diskCacheKey)
            .bitmapConfig(bitmapConfig)
            .allowConversionToBitmap(allowConversion)
            .allowHardware(allowHardware)
            .allowRgb565(allowRgb565)
            .lifecycle(lifecycle)
        headersBuilder.forEach { name, value -> builder.addHeader(name, value) }
        tags.map.forEach { (key, value) -> builder.setParameter(key.toString(), (value as? RequestDataEntry)?.value ?: value) }
        errorResId?.let { builder.error(it) }
        placeholderResId?.let { builder.placeholder(it) }
        (scale as? ScaleFraction)?.let { builder.size(it.value) }
        return builder.build()
    }
}
