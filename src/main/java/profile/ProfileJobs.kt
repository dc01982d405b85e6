/*
 * Three profile tasks, each of which casts the view model's interactor to ProfileInteractor and
 * calls one of its account calls.
 */
package profile

import app.dispatch2.ScreenTask
import app.profile.ProfileViewModel
import kotlin.coroutines.Continuation
import profiledomain.ProfileInteractor

/** The profile screen's view model reloads the profile it shows. */
class ReloadJob(private val vm: ProfileViewModel, c: Continuation<*>?) : ScreenTask() {
    override suspend fun run() {
        // Loads first, then hands the result to showProfile; a load that throws skips the update.
        vm.showProfile((vm.interactor as ProfileInteractor).load())
    }
}

class DeleteJob(private val vm: ProfileViewModel, c: Continuation<*>?) : ScreenTask() {
    override suspend fun run() {
        (vm.interactor as ProfileInteractor).delete()
    }
}

class LogoutJob(private val vm: ProfileViewModel, c: Continuation<*>?) : ScreenTask() {
    override suspend fun run() {
        (vm.interactor as ProfileInteractor).logout()
    }
}
