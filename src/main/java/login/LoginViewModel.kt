package login

import app.dispatch3.ScreenJob
import app.dispatch3.ScreenStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The login screen's store; its state is the phone typed so far. */
class LoginViewModel(router: Any?, scope: CoroutineScope) : ScreenStore<String>("", router, scope)

/** Sends the login. */
class LoginSubmitJob(viewModel: LoginViewModel, continuation: Continuation<*>?) : ScreenJob(viewModel)

/** Asks for the code to be sent again. */
class LoginResendJob(viewModel: LoginViewModel, continuation: Continuation<*>?) : ScreenJob(viewModel)
