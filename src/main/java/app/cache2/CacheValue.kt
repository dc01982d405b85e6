/*
 * Pairs a cached bitmap with arbitrary extra metadata entries.
 */
package app.cache2

import android.graphics.Bitmap

data class CacheValue(val bitmap: Bitmap, val extras: Map<Any, Any>) {
    override fun toString(): String = "Value(bitmap=$bitmap, extras=$extras)"
}
