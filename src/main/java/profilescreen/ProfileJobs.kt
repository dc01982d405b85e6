package profilescreen

import app.dispatch2.LaunchTask
import app.dispatch2.ValueCollector
import app.profile.ProfileViewModel
import app.profile.state.ProfileAccess
import app.profile.state.ProfileInfoEvent
import app.profile.state.ProfileScreenStateEvent
import kotlin.coroutines.Continuation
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

/** Shows the profile the store already holds when the screen starts. */
class LoadProfile(private val vm: ProfileViewModel, c: Continuation<*>?) : LaunchTask() {
    override suspend fun run() {
        (vm.interactor as ProfileStore).profile.value?.let { vm.reduce(ProfileInfoEvent(it)) }
    }
}
