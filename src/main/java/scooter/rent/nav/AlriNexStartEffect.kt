package scooter.rent.nav

import app.events3.SignalEvent

class AlriNexStartEffect(
    private val viewModel: AlriNexViewModel,
) {
    /**
     * Emits SignalEvent through the router's backstack.
     */
    suspend fun start() {
        viewModel.router.dispatcher.emitValue(SignalEvent)
    }

    /** The effect as the rent map's view model runs it. */
    suspend operator fun invoke() = start()
}
