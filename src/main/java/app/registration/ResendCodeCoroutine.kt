package app.registration

import app.compose.render.PriceModel

suspend fun ResendCodeCoroutine(controller: PriceModel) {
    // Does nothing at index 0 or while the state reports busy. Only a positive index that is not
    // busy triggers a move.
    if (controller.currentIndex() > 0 && !controller.state.isBusy()) {
        val index = controller.currentIndex() - 1
        // Targets the index before the current one, so this uses the index read at the moment
        // of the call.
        PriceModel.moveTo(controller, index)
    }
}
