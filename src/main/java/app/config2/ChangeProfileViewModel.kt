/*
 * Saves profile edits off the main thread and routes the outcome. Changed fields are written
 * through the profile actions. Then, on the main thread, the config reference runs and the
 * coordinator's saving flag is set. Failures are logged and turned into screens pushed on the
 * coordinator's router.
 */
package app.config2

import app.dispatch2.NoArgReference
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.image.ImageBytes
import app.log.Logger2
import app.model3.ExceptionType
import app.model3.SharedException
import app.mvi.ContainerProvider
import app.mvi.NavigationRequest
import app.destinations.OnlineState
import app.profile.actions.ProfileActions
import app.profile.actions.SaveUserName
import app.profile.actions.UploadImageAction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ChangeProfileViewModel(
    private val userId: String,
    private val userName: String,
    private val coordinator: ChangeProfileCoordinator,
    private val userUseCase: ProfileActions,
    private val config: NoArgReference
) : ViewModelScope(), AddressStore {
    suspend fun saveProfile(userName: String, byteArray: ByteArray?) {
        // Read after the IO block returns, because withContext suspends until that block finishes
        // and so both writes are visible.
        var needsUpdate = false
        try {
            withContext(Dispatchers.IO) {
                // The new name is compared with the current name, so an equal value skips SaveUserName.
                val idUpdateRequired = this@ChangeProfileViewModel.userName != userName
                if (idUpdateRequired) {
                    needsUpdate = true
                    SaveUserName(userUseCase, userName).invoke()
                }
                // A null byte array means there is no new image, so no upload is made.
                if (byteArray != null) {
                    needsUpdate = true
                    UploadImageAction(ImageBytes(byteArray), userUseCase).invoke()
                }
            }

            withContext(Dispatchers.Main) {
                // Skipped when nothing changed, for example the same name with null bytes, though
                // savingState still becomes true.
                if (needsUpdate) config()
                coordinator.savingState.value = true
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger2.reportException(e)
            if (e is SharedException)
                // A lost connection pushes OnlineState, and other shared types show their short
                // info, while any other exception shows its full stack trace.
                when (e.exceptionType) {
                    ExceptionType.CONNECTION_LOST -> {
                        val holder = ContainerProvider.getContainer()
                        val value = NavigationRequest(OnlineState, coordinator.args.navigationDependencies)

                        coordinator.router.pushToTop(holder, value)
                    }

                    else -> coordinator.reportError(e.shortInfo)
                }
            else {
                coordinator.reportError(e.stackTraceToString())
            }
        }
    }
}
