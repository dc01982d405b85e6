/*
 * Sends a QR code event carrying the order id to "OrderScreen" through the web socket session's
 * frame stack; the cast requires the interactor to be a WebSocketSessionHandler.
 */
package app.camera2

import app.events3.QrCodeEvent
import app.navigation4.WebSocketSessionHandler

internal class OrderScreenOpener (
    private val viewModel: CameraViewModel,
    private val orderId: String,
) {

    suspend fun open() {
        // Emit object
        val repository = viewModel.interactor as WebSocketSessionHandler
        val payload = QrCodeEvent(orderId)
        repository.session.frameStack.emitTo("OrderScreen", payload)
    }
}
