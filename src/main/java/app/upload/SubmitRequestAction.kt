/*
 * Saves the form's user name with the photo bytes through the interactor, reporting loading before
 * the save and clearing it after saveProfile returns.
 */
package app.upload

import app.config2.ChangeProfileViewModel
import profileform.LoadingState
import profileform.ProfileFormState
import profileform.ProfilePhoto

internal class SubmitRequestAction(
    private val stateHolder: UploadViewModel,
    private val request: ProfilePhoto
) {

    suspend fun submit() {
        stateHolder.dispatch(LoadingState(true))
        
        val interactor = stateHolder.interactor as ChangeProfileViewModel
        // The name is read from the state current at submit time, and both casts require these
        // exact types.
        val state = stateHolder.stateFlowReadOnly.value as ProfileFormState
        
        interactor.saveProfile(state.userName, request.bytes)
        
        stateHolder.dispatch(LoadingState(false))
    }
}
