package app.profile.actions

import app.profile.actions.ProfileActions

/**
 * Suspends until block() on the request returns and yields its result.
 */
internal suspend fun ProfileActions.checkNotificationsEnabled() = notificationsEnabledRequest().block()
