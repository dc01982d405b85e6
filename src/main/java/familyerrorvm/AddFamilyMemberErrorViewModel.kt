package familyerrorvm

import familyerror.AddFamilyMemberErrorIntent
import familyerror.AddFamilyMemberErrorState
import mvi.CloseScreen
import mvi.MviStateViewModel

/** The add-member error screen's view model: shows the error and closes on the user's word. */
class AddFamilyMemberErrorViewModel(state: AddFamilyMemberErrorState = AddFamilyMemberErrorState()) :
    MviStateViewModel<AddFamilyMemberErrorState>(state) {

    override fun performIntent(intent: Any?) {
        when (intent) {
            AddFamilyMemberErrorIntent.Close -> postSideEffect(CloseScreen)
        }
    }
}
