/*
 * Builds a bitmap cache holder. build picks a buffer config (MultiBuffer when pooled, otherwise
 * PlatformServices), then, when enabled and the size works out positive, wraps it in a
 * TaggedHolder sized from ratio and the app's memory class; otherwise it uses a ScanDispatcher.
 * The strategy and config go to ApiCallTracingBlock together. ratio is computed once at
 * construction, so any later change must happen before build.
 */
package app.cache2

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import app.media.ImageUtils
import app.platform.PlatformServices
import app.tagged.TaggedHolder
import bitmap.cache.MultiBuffer
import common.ScanDispatcher
import compat.ServiceLookup

class CacheFactory(val context: Context) {
    var enabled = true
    val pooled = true
    // Share of the memory class used for the cache, smaller on low-RAM devices.
    var ratio = ImageUtils.BITMAP_CONFIGS.run {
        var percent = 0.2
        try {
            // A missing service (the !! throws) or a failing lookup is caught below, keeping 0.2.
            val manager = ServiceLookup.getSystemService(context, ActivityManager::class.java)!!
            if (manager.isLowRamDevice) {
                percent = 0.15
            }
        } catch (e: Exception) {
            // Keep the default share.
        }
        percent
    }

    fun build(): ApiCallTracingBlock {
        val config = if (pooled) MultiBuffer(7) else PlatformServices(18)
        val strategy = if (enabled) {
            val size = if (ratio > 0) ImageUtils.BITMAP_CONFIGS.run {
                var memoryClass = 256
                try {
                    val manager = ServiceLookup.getSystemService(context, ActivityManager::class.java)!!
                    // A large-heap app uses largeMemoryClass; a failed lookup keeps 256.
                    memoryClass = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                        manager.largeMemoryClass
                    } else {
                        manager.memoryClass
                    }
                } catch (e: Exception) {
                    // Keep the default memory class.
                }
                val kilo = 1024.0
                (ratio * memoryClass * kilo * kilo).toInt()
            } else 0
            // A zero size, from a ratio of 0 or below, falls back to ScanDispatcher.
            if (size > 0) TaggedHolder(size, config) else ScanDispatcher(config)
        } else {
            ScanDispatcher(config)
        }
        return ApiCallTracingBlock(strategy, config)
    }
}
