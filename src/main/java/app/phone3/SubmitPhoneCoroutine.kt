/*
 * Sends the phone for authentication, then runs proceed on the Main dispatcher with the response.
 * Any exception is logged and turned into an ErrorCode for requestErrorCallback, and an exception
 * that is not a SharedException always becomes SOMETHING_WENT_WRONG.
 */
package app.phone3

import app.log.Logger2
import app.model.ErrorCode
import app.model3.SharedException
import app.photo.ActionDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import registration.SuccessCallbackRef

internal suspend fun PhoneViewModel.submitPhone(
    phone: String,
    isStandalone: Boolean,
    requestErrorCallback: ActionDispatcher,
    state: SuccessCallbackRef,
    callback: ActionDispatcher
) {
    // A throw from proceed or its callbacks is caught here too and reported as an error.
    try {
        val request = userUseCase.authenticateWithPhone(phone)
        withContext(Dispatchers.Main) {
            proceed(isStandalone, request, state, phone, callback)
        }
    } catch (e: Exception) {
        Logger2.recordException(e)
        if (e is SharedException) {
            // The error kind is picked by the position of the exception type
            val cause = when (e.exceptionType.ordinal) {
                6 -> ErrorCode.CONNECTION_ERROR
                12 -> ErrorCode.CLS_INVALID_PHONE_NUMBER
                else -> ErrorCode.SOMETHING_WENT_WRONG
            }
            // For example, ordinal 6 reports CONNECTION_ERROR.
            requestErrorCallback.invoke(cause)
        } else {
            requestErrorCallback.invoke(ErrorCode.SOMETHING_WENT_WRONG)
        }
    }
}
