package app.dimension

import android.content.Context
import kotlin.math.max

/** Resolves a square size whose sides are the larger of the display's width and height. */
class DisplaySizeResolver(private val context: Context) : Resolver {

    override suspend fun resolve(): Size2 {
        val metrics = context.resources.displayMetrics
        // Taking the larger side makes the result the same in portrait and landscape, e.g.
        // 1080×2400 gives 2400×2400.
        val size = Pixels(max(metrics.widthPixels, metrics.heightPixels))
        return Size2(size, size)
    }

    /**
     * Hashes only the context, matching equals.
     */
    override fun hashCode(): Int = context.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other is DisplaySizeResolver) && context == other.context
    }
}
