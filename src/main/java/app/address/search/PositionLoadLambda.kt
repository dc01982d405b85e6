/*
 * Builds a ConfirmOrderCheck from the store's orderUseCase and position, wraps it in
 * SuspendWrapper, and returns whatever its action yields.
 */
package app.address.search

import app.model3.PositionSharedModel
import app.order11.ConfirmOrderCheck
import app.text.paint.SuspendWrapper
import ti0.a0_2

class PositionLoadLambda(
    val session: AddressSearchStore,
    val position: PositionSharedModel,
) {
    suspend fun invoke(scope: a0_2): Any? {
        val useCase = session.orderUseCase
        val confirmCheck = ConfirmOrderCheck(useCase, position)
        val wrapped = SuspendWrapper(confirmCheck)
        return wrapped.action.invoke()
    }
}
