/*
 * Builds one app-wide object for the kind code it was created with. The objects are the SMS
 * receiver controller, services holder, location service, context holder, and Coil's memory and
 * disk caches.
 */
package app.mobile

import app.services.MobileServicesHolder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.galvivo.App

internal class AppDependencyProvider(
    private val app: App,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> SmsReceiverController(app.applicationContext)
        // Kinds 1 and 2 cast the locator's current value to SmsReceiverController, so they need
        // the locator to hold one. Any kind above 4 builds the disk cache.
        1 -> MobileServicesHolder(app.mobileServicesLocator.value as SmsReceiverController)
        2 -> LocationService2((app.mobileServicesLocator.value as SmsReceiverController).context)
        3 -> ContextHolder(app.applicationContext)
        // Coil's memory cache, a tenth of the app's memory.
        4 -> MemoryCache.Builder(app).maxSizePercent(0.1).strongReferencesEnabled(true).build()

        else -> DiskCache.Builder().directory(app.cacheDir.resolve("image_cache")).build()
    }

}
