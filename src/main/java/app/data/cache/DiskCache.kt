/*
 * Hands out an optional MediaType as a Cache until close() marks it closed and closes it quietly.
 * The constructor only checks that the given file is a directory.
 */
package app.data.cache

import app.media.ImageUtils
import app.filesystem.MediaType
import app.ui4.TileComponents
import java.io.File

class DiskCache(
    private val cache: MediaType?,
    file: File,
    override val info: TileComponents
) : Cache() {
    private var closed = false

    init {
        require(file.isDirectory) { "cacheDirectory must be a directory." }
    }

    /** Throws [NullPointerException] when no cache was given. */
    @Synchronized
    override fun getCache(): MediaType {
        // After close() this throws IllegalStateException, even when a cache was given; both
        // methods lock on the instance.
        check(!closed) { "closed" }
        return cache ?: throw NullPointerException()
    }

    @Synchronized
    override fun close() {
        closed = true
        cache?.let { ImageUtils.closeQuietly(it) }
    }
}
