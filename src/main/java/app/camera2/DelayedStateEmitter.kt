/*
 * Shows a QR code event's error message for two seconds by dispatching an error state, suspending,
 * then dispatching the no-error state; if cancelled during the delay, the error state stays set.
 */
package app.camera2

import app.action2.ErrorAction
import app.events3.QrCodeEvent
import scanerror.ErrorState
import scanerror.NoErrorState

internal class DelayedStateEmitter (
    private val viewModel: CameraViewModel,
) {

    suspend fun emit(item: QrCodeEvent) {
        // Dispatch Error
        viewModel.dispatch(ErrorAction(ErrorState(item.errorMessage)))
        
        // Suspends for 2000ms
        kotlinx.coroutines.delay(2000L)
        
        // Dispatch No Error state 
        viewModel.dispatch(ErrorAction(NoErrorState))
    }
}
