package app.profile.actions

import app.model3.UserSharedModel

class FetchAccountInfo(private val repository: ProfileActions) {
    suspend operator fun invoke(): UserSharedModel {
        // Returns whatever loadCachedUser gives, with no other fetch here.
        return repository.userRepository.loadCachedUser()
    }
}

/**
 * Suspends until the account-info request returns and yields its result.
 */
internal suspend fun ProfileActions.fetchAccountInfo() = FetchAccountInfo(this)()
