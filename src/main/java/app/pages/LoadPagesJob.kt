/*
 * Opens the picked image in the contract screen or the photo editor, wrapped in LoadStartAction
 * and LoadEndAction dispatches. The camera mode in the current state picks the route. The
 * repository's backstack carries the navigation dependencies and the image to the next screen.
 */
package app.pages

import app.contracts.CameraMode
import app.destinations.photoDestination
import app.dispatch4.ScreenDependencies
import app.graph.contractDestination
import app.pages.data.SyncInteractor
import app.pages.state.LoadEndAction
import app.pages.state.LoadStartAction
import app.camera.state.PickerSourceIntent
import app.pages.state.SyncIntent
import app.photo.editor.PhotoEditorArgs
import photo.model.DefaultEditMode

suspend fun SyncViewModel.loadPages(request: SyncIntent) {
    dispatch(LoadStartAction)
    val isContract = state.value.cameraMode is CameraMode.Contract
    // Both casts throw if the interactor or the request is of another type.
    val repository = (interactor as SyncInteractor).repository
    val img = (request as PickerSourceIntent).pickerSource
    if (isContract) {
        val destination = contractDestination
        repository.backstack.pushToTop(destination, ScreenDependencies(repository.payload.navigationDependencies, img))
        dispatch(LoadEndAction)
        return
    }
    val args = PhotoEditorArgs(repository.payload.navigationDependencies, img, {}, DefaultEditMode)
    repository.backstack.push(photoDestination(img.id), args)
    // Otherwise loading ends whether or not the photo count is below photoLimit.
    dispatch(LoadEndAction)
}
