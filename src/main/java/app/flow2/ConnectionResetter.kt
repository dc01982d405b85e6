/*
 * Resets the connection and sets the connection state to 0 only on success.
 */
package app.flow2

internal suspend fun ConnectionResetter(handler: ScooterViewModel) {
    val viewModel = handler.viewModel
    val result = viewModel.resetConnection()
    if (result.isSuccess) {
        viewModel.setConnectionState(0)
    }
}
