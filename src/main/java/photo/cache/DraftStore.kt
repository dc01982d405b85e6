package photo.cache

import android.content.Context
import android.content.SharedPreferences
import app.photo2.Intercity
import app.photo2.PhotoModule
import coil.ImageLoader
import java.io.File

/**
 * The photo store of a draft or a ticket: the photo files downloaded for it, the times they were
 * cached ([prefs]) and the loader that fetches them. One store a photo module; [cache] keeps them.
 */
class DraftStore(context: Context, @JvmField val module: PhotoModule, @JvmField val imageLoader: ImageLoader?) {
    private val name = "photos_" + ((module as? Intercity)?.id ?: "default_id")

    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /** Where the store's photo files are kept. */
    @JvmField
    val directory = File(context.cacheDir, name)

    /** Drops the store's photo files and their cache times. */
    fun clear() {
        prefs.edit().clear().apply()
        directory.deleteRecursively()
    }

    /** Empties the store for a new draft. */
    fun reset() = clear()

    companion object {
        /** The stores made so far, by their route. */
        @JvmField
        val cache = HashMap<Any, DraftStore>()

        /** The store of [ticketId]'s photos, made on first use. */
        @JvmStatic
        fun getDraftStoreComponent(ticketId: PhotoModule, context: Context, imageLoader: ImageLoader?): DraftStore =
            synchronized(cache) {
                cache.getOrPut(ticketId) { DraftStore(context, ticketId, imageLoader) }
            }
    }
}
