package app.profile.actions

import app.model3.UserSharedModel

class FetchAccountInfo(private val repository: ProfileActions) {
    suspend operator fun invoke(): UserSharedModel {
        // Returns whatever loadCachedUser gives, with no other fetch here.
        return repository.userRepository.loadCachedUser()
    }
}
