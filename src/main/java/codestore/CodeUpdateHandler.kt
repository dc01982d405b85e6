package codestore

import app.dispatch3.VerificationViewModel
import kotlin.coroutines.Continuation

/** A code handed to the screen (as the SMS retriever reads it) is entered as if typed. */
class CodeUpdateHandler(private val store: VerificationViewModel, continuation: Continuation<*>?) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        if (value is String) store.onCodeChanged(value)
        return Unit
    }
}
