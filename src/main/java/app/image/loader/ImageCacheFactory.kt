/*
 * Produces an image cache each time it is invoked. Kind 0 creates a new cache through CacheFactory
 * on every call. Any other kind returns one shared instance held in ImageLoaderHolder, built from
 * a subdirectory of the context's cache directory.
 */
package app.image.loader

import app.cache2.CacheFactory
import config.Builder
import files.cacheSubdirectory
import imageutil.ImageLoaderHolder
import paths.PathUtil
import storage.ImageLoaderBuilder

/**
 * 图片缓存工厂对象，用于产生图片缓存。
 *
 * [kind]为0时由[CacheFactory]创建，否则返回缓存目录下共享的单例。
 */
class ImageCacheFactory(val builder: Builder, val kind: Int) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> return CacheFactory(builder.context).create()
            else -> {
                val context = builder.context
                // Both the null check and the assignment run under the holder's lock, so
                // concurrent first calls build only one instance.
                synchronized(ImageLoaderHolder) {
                    return ImageLoaderHolder.instance ?: run {
                        val cacheDir = context.cacheDir
                        cacheDir.mkdirs()
                        val file = cacheSubdirectory(cacheDir)
                        ImageLoaderBuilder()
                            .run {
                                directory = PathUtil.fromFile(file)
                                build()
                            }
                            .also { ImageLoaderHolder.instance = it }
                    }
                }
            }
        }
    }
}
