/*
 * Takes the chat service from the AppContainer on each call, runs CheckNotificationsEnabled over
 * it, and returns that result typed as Any?.
 */
package app.actions2

import app.di.AppContainer
import app.profile.actions.CheckNotificationsEnabled

class ServiceStatusFetch(
    private val servicesHolder: AppContainer
) {
    suspend operator fun invoke(): Any? {
        val notificationsRepository = servicesHolder.getChatService()
        val notifications = CheckNotificationsEnabled(notificationsRepository).invoke()
        return notifications
    }
}
