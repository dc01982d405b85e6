/*
 * Runs CheckNotificationsEnabled over the ProfileActions given at construction and returns its
 * result directly.
 */
package app.actions2

import app.profile.actions.CheckNotificationsEnabled
import app.profile.actions.ProfileActions

class SessionStatusFetch(
    private val sessionLocator: ProfileActions
) {
    suspend operator fun invoke() = CheckNotificationsEnabled(sessionLocator).invoke()
}
