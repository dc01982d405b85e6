package profileinfo

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.state.Action
import app.state.BaseState
import app.ui5.AddressListView
import app.upload.SubmitRequestAction
import kotlinx.coroutines.launch
import profileform.ProfilePhoto
import profileinfostate.ProfileInfoState

/**
 * The store of the change-profile-info sheet (the change-profile sheet's UploadViewModel): its state, the
 * reducer that applies actions to it and the sheet's interactor (ChangeProfileViewModel).
 */
class ProfileInfoViewModel(
    state: BaseState,
    reducer: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, reducer, interactor) {
    /** The sheet's state, as the sheet's content collects it. */
    val savingState get() = stateFlowReadOnly

    /** What hides the sheet and what runs once it is gone: the exit handler the sheet's factory attached. */
    val navigationEvents get() = exitHandler
    val onKeyEvent get() = onExit

    /** The name typed is kept in the state; saving sends it (no new photo) through SubmitRequestAction. */
    override fun handleIntent(intent: Any?) {
        when (intent) {
            is ProfileInfoIntent.NameChanged -> dispatch(NameTyped(intent.name))
            ProfileInfoIntent.SaveClicked -> scope.launch { SubmitRequestAction(this@ProfileInfoViewModel, ProfilePhoto(null)).submit() }
        }
    }
}

/** The change-profile-info sheet's intents: the name typed, the save button. */
sealed class ProfileInfoIntent {
    class NameChanged(@JvmField val name: String) : ProfileInfoIntent()
    object SaveClicked : ProfileInfoIntent()
}

/** The name typed on the sheet. */
class NameTyped(@JvmField val name: String) : Action()

/** The sheet's reducer: a name typed replaces the state's; other actions (saving started or done) leave it. */
val profileInfoReducer = app.dispatch2.ScreenReducer { state, action ->
    if (action is NameTyped) (state as ProfileInfoState).copy(userName = action.name) else state
}
