package codestore

import app.dispatch3.VerificationViewModel
import kotlin.coroutines.Continuation

/** A new resend delay (in seconds) restarts the screen's resend countdown. */
class CodeResendHandler(private val store: VerificationViewModel, continuation: Continuation<*>?) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        if (value is Long) store.startTimer(value)
        return Unit
    }
}
