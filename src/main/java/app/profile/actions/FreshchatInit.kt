/*
 * Starts the Freshchat SDK with the given credentials and domain, then identifies the current user
 * if one exists.
 */
package app.profile.actions

import app.location3.LocationServiceLocator
import app.mobile.SmsReceiverController
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.galvivo.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun initFreshchat(activity: MainActivity, appId: String, appKey: String, repository: LocationServiceLocator, domain: String) {
    val instance = Freshchat.getInstance(activity.applicationContext)
    val config = FreshchatConfig(appId, appKey)
    config.domain = domain
    instance.init(config)
    val onUser: (String) -> Unit = { externalId -> instance.identifyUser(externalId, null) }
    // Throws ClassCastException unless the locator is also an SmsReceiverController.
    val controller = repository as SmsReceiverController
    // The user id is read and identifyUser is called on the IO dispatcher; a null id skips
    // identification.
    withContext(Dispatchers.IO) { controller.currentUserId()?.let(onUser) }
}
