/*
 * Opens the order screen with a QrCodeEvent made from the entered code with the prefix "S.", so
 * the code 123 gives "S.123".
 */
package app.sync5

import app.events3.BaseViewModel
import app.events3.QrCodeEvent
import app.code2.EnterCodeState
import app.order7.OrderScreenEffect

internal class SyncStatusLambda(
    private val session: BaseViewModel,
) {
    suspend operator fun invoke() {
        // Throws ClassCastException when the current state is not an EnterCodeState.
        val state = session.stateFlowReadOnly.value as EnterCodeState
        (session.interactor as OrderScreenEffect).openOrderScreen(
            QrCodeEvent("S." + state.code)
        )
    }
}
