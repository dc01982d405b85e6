/*
 * Handles one emission of booking sessions by finding the requested scooter's booking, converting
 * its time to minutes and opening the order screen.
 */
package app.scooter3

import app.events3.ScooterBooked as OrderScreenArgs
import app.model5.ScooterSharedModel
import app.model5.ScootersSessionsSharedModel
import app.scooter.pickup.AlriNexController

internal class OrderTimeCollector(
    private val model: AlriNexController,
    private val orderRequest: ScooterSharedModel,
) {

    suspend fun collect(orders: Map<*, ScootersSessionsSharedModel>?) {
        val order = (orders?.values?.flatMap { it.bookings } ?: emptyList())
                .firstOrNull { it.scooter.id == orderRequest.id }
        // A null map or no matching booking gives 0 minutes, and the screen still opens.
        val minutes = order?.bookingTimeSeconds?.div(60) ?: 0
        model.presenter.eventDispatcher.openScreen(
            "OrderScreen",
            OrderScreenArgs(orderRequest, minutes)
        )
    }
}
