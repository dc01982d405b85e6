/*
 * Runs the activity action chosen by the kind code and returns a looked-up dependency or Unit.
 * Kinds 0 to 3 fetch services: the geolocation service and navigation dependencies from the App,
 * and two entries from the activity's service container. Kind 3 wraps the settings' language flow
 * with a LanguageCoroutine. Kind 4 opens app settings and hides the geolocation dialog, and kind 5
 * only hides the dialog. Kind 6 finishes the activity, and other kinds cancel the sync job.
 */
package app.mobile

import android.content.Intent
import android.net.Uri
import app.address.search.ScopedFlow
import app.bottomsheet.ServiceType
import app.di.AppScope
import com.common.debug.GeolocationServiceCommon
import app.location3.LocationServiceLocator
import com.galvivo.App
import com.galvivo.MainActivity

internal class MainActivityActions(
    private val activity: MainActivity,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> (activity.application as App).geolocationService.value as GeolocationServiceCommon
        1 -> (activity.applicationContext as App).navigationDependencies
        2 -> {
            // A missing entry comes back as null, so a missing entry and one of the wrong type
            // both fail the check and throw.
            val service = activity.serviceContainer.services.getOrDefault(ServiceType.MOBILE_SERVICES_LOCATOR, null)
            if (service !is LocationServiceLocator) {
                throw IllegalArgumentException("Argument not found")
            }
            service
        }
        3 -> {
            val controller = activity.serviceContainer.services.getOrDefault(ServiceType.SHARED_LIBRARY_CONTROLLER, null)
            if (controller !is AppScope) {
                throw IllegalArgumentException("Argument not found")
            }
            ScopedFlow(14, controller.getComponent().settings.language.flow, LanguageCoroutine(activity, null))
        }
        4 -> {
            activity.permissionLauncher?.launch(
                Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.packageName, null))
            )
            activity.geolocationDialogVisible.value = false
            Unit
        }
        5 -> {
            activity.geolocationDialogVisible.value = false
            Unit
        }
        6 -> {
            activity.finish()
        }
        else -> {
            // The field is nulled after cancelling, so a later null check sees no running sync.
            activity.syncJob?.cancel(null)
            activity.syncJob = null
            Unit
        }
    }

}
