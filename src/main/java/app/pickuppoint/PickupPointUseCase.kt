/*
 * Connects the event hub to pickup point updates: dispatchAction emits a ServiceOffer on the hub's
 * logEvents flow, and the collector started in init handles each emitted offer with an update.
 */
package app.pickuppoint

import app.coroutine.resume.RouteRepository
import app.model3.Position
import app.order.intent.ServiceOffer
import app.scooter.events.ScooterEventHub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PickupPointUseCase(
    scope: CoroutineScope,
    val actionReceiver: ScooterEventHub,
    val pickupPointRepository: RouteRepository,
) {

    init {
        // Collection starts at construction and runs in the given scope, and onEach finishes one
        // update before taking the next offer.
        actionReceiver.logEvents
            .onEach { action ->
                PickupPointUpdateCoroutine(this@PickupPointUseCase).invoke(action)
            }
            .launchIn(scope)
    }

    fun dispatchAction(currentTab: String, address: Position) {
        actionReceiver.logEvents.tryEmit(ServiceOffer(currentTab, address))
    }

}
