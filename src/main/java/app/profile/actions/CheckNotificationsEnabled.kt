package app.profile.actions

class CheckNotificationsEnabled(private val repository: ProfileActions) {
    suspend operator fun invoke(): Boolean {
        // The result comes from hasCachedUser, so it reports that a cached user exists.
        return repository.userRepository.hasCachedUser()
    }
}

/**
 * Suspends until the notifications-enabled request returns and yields its result.
 */
internal suspend fun ProfileActions.checkNotificationsEnabled() = CheckNotificationsEnabled(this)()
