package app.profile.ui

import app.dispatch2.LaunchTask
import app.events3.BaseViewModel
import app.profile.ProfileInteractor
import app.profile.state.ProfileState
import app.profile.state.SetProfile
import app.ui5.AddressListView
import kotlin.coroutines.Continuation

/** The photo screen's store. */
class ProfileStore(
    state: ProfileState,
    reducer: AddressListView,
    interactor: ProfileInteractor,
) : BaseViewModel(state, reducer, interactor)

/** Puts the profile the screen was opened with into its state. */
class ProfileLoadJob(continuation: Continuation<*>?, private val store: ProfileStore, private val interactor: ProfileInteractor) : LaunchTask() {
    override suspend fun run() {
        store.dispatch(SetProfile(interactor.profile))
    }
}

/** The payment list the screen shows comes with the profile; nothing more is read for it. */
class PaymentListLoadJob(continuation: Continuation<*>?, private val store: ProfileStore, private val interactor: ProfileInteractor) : LaunchTask() {
    override suspend fun run() {
    }
}
