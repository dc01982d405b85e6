package app.mobile

import app.cache2.CacheFactory
import app.diskcache.DiskCacheBuilder
import app.files.CacheDirs
import app.paths.PathUtil
import app.services.MobileServicesHolder
import com.galvivo.App

/**
 * The kind selects which dependency to build. Kinds 1 and 2 throw ClassCastException if
 * mobileServicesLocator is not an SmsReceiverController.
 */
internal class AppDependencyProvider(
    private val app: App,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> SmsReceiverController(app.applicationContext)
        1 -> MobileServicesHolder(app.mobileServicesLocator.value as SmsReceiverController)
        2 -> LocationService2((app.mobileServicesLocator.value as SmsReceiverController).context)
        3 -> ContextHolder(app.applicationContext)
        4 -> CacheFactory(app).apply {
            // The ratio 0.1 is passed through unchanged.
            this.ratio = 0.1
            this.enabled = true
        }.build()

        else -> DiskCacheBuilder().apply {
            this.directory = PathUtil.fromFile(CacheDirs.resolve(app.cacheDir))
        }.build()
    }

}
