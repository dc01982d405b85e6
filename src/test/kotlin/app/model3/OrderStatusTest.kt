package app.model3

import org.junit.Assert.assertEquals
import org.junit.Test

/** The order's status decides its phase (what the order screen does) and which order a relaunch opens. */
class OrderStatusTest {
    @Test
    fun eachStatusFallsInOnePhaseAndTheLaterOnesOutrankTheEarlier() {
        fun phase(s: OrderStatus) = listOfNotNull(
            "search".takeIf { s.isOrderLoaded() }, "driver".takeIf { s.isOrderAssigned() },
            "trip".takeIf { s.isOrderStarting() }, "done".takeIf { s.isOrderCompleted() },
        ).joinToString()
        assertEquals(
            mapOf(
                OrderStatus.CREATION to "", OrderStatus.SUBMITTED to "search", OrderStatus.NEW to "search",
                OrderStatus.PREASSIGNED to "search", OrderStatus.ASSIGNED to "driver", OrderStatus.ARRIVED to "driver",
                OrderStatus.EXECUTING to "trip", OrderStatus.PAYMENT to "done", OrderStatus.COMPLETED to "done",
                OrderStatus.CANCELED to "", OrderStatus.UNKNOWN to "",
            ),
            OrderStatus.values().associateWith(::phase),
        )
        // A relaunch opens the order of the highest priority, if it is above 2.
        assertEquals(
            listOf(OrderStatus.COMPLETED, OrderStatus.PAYMENT, OrderStatus.EXECUTING, OrderStatus.ARRIVED,
                OrderStatus.ASSIGNED, OrderStatus.PREASSIGNED, OrderStatus.NEW),
            OrderStatus.values().filter { it.priority > 2 }.sortedByDescending { it.priority },
        )
    }
}
