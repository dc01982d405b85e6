package codestore

import app.phoneverify.InitialLoader
import app.phoneverify.PhoneVerificationViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The code input screen's initial loading, as its store restarts it on cancel. */
class CodeRequestTask(private val viewModel: PhoneVerificationViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        InitialLoader(viewModel).load()
    }
}
