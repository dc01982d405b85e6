package app.freshchat

import app.model3.UserSharedModel
import app.profile.actions.ProfileActions
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The chat user sync's first request: whether a signed-in user is stored (no stored user row
 * counts as none). The continuation argument is the compiled form's and is not used.
 */
class ServiceRequestOneCoroutine(
    private val profile: ProfileActions,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        profile.userRepository.isLoggedIn()
}

/**
 * The chat user sync's second request: the stored user, whose phone and name the chat shows.
 * The continuation argument is the compiled form's and is not used.
 */
class ServiceRequestTwoCoroutine(
    private val profile: ProfileActions,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> UserSharedModel {
    override suspend fun invoke(scope: CoroutineScope): UserSharedModel = profile.userRepository.loadCachedUser()
}
