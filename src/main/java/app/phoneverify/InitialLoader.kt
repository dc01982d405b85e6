/*
 * Each load call emits EmptyEventF.INSTANCE through the model obtained from the view model's
 * delayProvider.
 */
package app.phoneverify

import app.events3.EmptyEventF

class InitialLoader(private val viewModel: PhoneVerificationViewModel) {
    suspend fun load() {
        viewModel.delayProvider.getModel().emitValue(EmptyEventF.INSTANCE)
    }
}
