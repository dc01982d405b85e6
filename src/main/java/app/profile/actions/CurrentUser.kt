package app.profile.actions

import app.bottomsheet.ServiceType
import app.di.AppScope
import app.mobile.SmsReceiverController
import com.galvivo.App

/**
 * The signed-in user as the support chat knows them: the cached user's phone, or null when nobody
 * is signed in (or the app's services are not set up yet).
 */
internal fun SmsReceiverController.currentUserId(): String? {
    val app = context.applicationContext as? App ?: return null
    val scope = app.navigationDependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as? AppScope ?: return null
    val users = scope.getAppContainer().userRepository
    return if (users.isLoggedIn()) users.loadCachedUser().phone else null
}
