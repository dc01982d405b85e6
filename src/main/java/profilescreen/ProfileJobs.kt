package profilescreen

import app.dispatch2.LaunchTask
import app.dispatch2.ValueCollector
import app.profile.ProfileViewModel
import app.profile.state.ProfileAccess
import app.profile.state.ProfileInfoEvent
import app.profile.state.ProfileScreenStateEvent
import kotlin.coroutines.Continuation
import logging.Logger
import profile.ProfileInfoUiModel
import profile.ProfileScreenState
import profileflow.ProfileStore

/** Shows each profile the store publishes. */
class CollectProfile(private val vm: ProfileViewModel, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        if (value is ProfileInfoUiModel) vm.reduce(ProfileInfoEvent(value))
    }
}

/** Shows the bonus part of the screen as the store publishes it. */
class CollectBonuses(private val vm: ProfileViewModel, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        vm.reduce(ProfileScreenStateEvent(value as ProfileScreenState))
    }
}

/** Runs each action the store posts. */
class CollectActions(private val store: ProfileStore, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (value as () -> Unit).invoke()
    }
}

/** Shows the access settings the store reports back. */
class CollectResults(private val vm: ProfileViewModel, private val store: ProfileStore, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        vm.reduce(ProfileAccess(value as ProfileAccess.Access))
    }
}

/**
 * Loads the signed-in user's profile when the screen starts: the cached user's phone with the name,
 * rides and avatar of the client settings the server keeps; the store publishes it (CollectProfile
 * shows it). A failed load is logged and the screen stays empty.
 */
class LoadProfile(private val vm: ProfileViewModel, c: Continuation<*>?) : LaunchTask() {
    override suspend fun run() {
        val store = vm.interactor as ProfileStore
        runCatching {
            val settings = store.account.settingsRepository.fetchAuth()
            val user = store.account.userRepository.loadCachedUser()
            ProfileInfoUiModel(user.phone.orEmpty(), settings.name.orEmpty(), settings.rides.toString(), settings.avatar?.link, settings.avatar?.token)
        }.onSuccess { store.profile.value = it }
            .onFailure { Logger.log(message = "profile load failed: ${it.message}") }
    }
}
