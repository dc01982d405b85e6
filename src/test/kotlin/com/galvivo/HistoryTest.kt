package com.galvivo

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import com.galvivo.StartTest.Companion.idleUntil
import com.galvivo.StartTest.Companion.orderRide
import com.galvivo.StartTest.Companion.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The ride history's jobs past its list (a sandbox each, as StartTest's). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HistoryTest {
    /** A past ride tapped in the history opens its receipt: the tariff, the driver and the car the server kept for it. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.historydetails"])
    fun pastRideOpensItsReceipt() {
        val server = Device.startServer()
        try {
            val (activity, orderId) = finishedRideInHistory(server, "7081234567")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val order = server.state.orders.getValue(orderId)
            val driver = order.driver!!
            val receipt = listOf(order.tariff.name, driver.firstName, driver.car, driver.regNum)
            assertTrue(texts().toString(), receipt.none { it in texts() })
            assertTrue(texts().toString(), Device.tap(activity, "Достык, 36"))
            idleUntil { texts().containsAll(receipt) }
            assertTrue(texts().toString(), texts().containsAll(receipt))
        } finally {
            server.stop()
        }
    }

    /**
     * A past ride repeated from its receipt: the main screen comes back with its addresses as the
     * new order's, and the order made from them goes to the server with the same route.
     */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.historyrepeat"])
    fun pastRideRepeatedBecomesTheNewOrder() {
        val server = Device.startServer()
        try {
            val phone = "7081234568"
            val (activity, orderId) = finishedRideInHistory(server, phone)
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            assertTrue(texts().toString(), Device.tap(activity, "Достык, 36"))
            val repeat = activity.getString(kz.taksiregion.client.R.string.history_repeat_order)
            idleUntil { texts().contains(repeat) }
            assertTrue(texts().toString(), Device.tapExact(activity, repeat))
            // The history gives way to the main screen's new order on the repeated route, its tariffs priced.
            val order = activity.getString(kz.taksiregion.client.R.string.map_order)
            fun drafted() = router.topKey == "OrderScreen" && texts().contains(order) && texts().contains("Эконом") && texts().any { it.endsWith("₸") }
            idleUntil { drafted() }
            assertTrue("${router.topKey} ${texts()}", drafted())
            assertTrue(Device.tapExact(activity, order))
            idleUntil { server.log.count { it.contains("created by +$phone") } == 2 }
            val newId = server.log.last { it.contains("created by +$phone") }.substringAfter("order ").substringBefore(' ')
            assertTrue(server.log.toString(), newId != orderId)
            assertEquals(server.state.orders.getValue(orderId).points, server.state.orders.getValue(newId).points)
        } finally {
            server.stop()
        }
    }

    /**
     * A past ride's order cancelled from its details: the cancel reaches the server, which refuses
     * it for a finished ride, so the ride stays completed and listed.
     */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.historycancel"])
    fun pastRideCancelReachesTheServer() {
        val server = Device.startServer()
        try {
            val (activity, orderId) = finishedRideInHistory(server, "7081234569")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            assertTrue(texts().toString(), Device.tap(activity, "Достык, 36"))
            val cancel = activity.getString(kz.taksiregion.client.R.string.map_string_cancel_order)
            idleUntil { texts().contains(cancel) }
            assertTrue(texts().toString(), Device.tapExact(activity, cancel))
            fun refused() = server.log.any { it.startsWith("DELETE") && it.contains("/orders/$orderId: 409") }
            idleUntil { refused() }
            assertTrue(server.log.toString(), refused())
            assertEquals("completed", server.state.orders.getValue(orderId).state)
            assertTrue(texts().toString(), texts().any { it.contains("Достык, 36") })
        } finally {
            server.stop()
        }
    }

    /** "Support" on a past ride's details (kind 4, ItemDeleted), which has no call behind it: the details stay. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.historysupport"])
    fun pastRideSupportLeavesItsDetails() = tapOnDetails(kz.taksiregion.client.R.string.history_support, "7081234570")

    /** The details' "Route" (kind 2, OrderLocationRequested), which has no call behind it: the details stay. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.historyroute"])
    fun pastRideRouteLeavesItsDetails() = tapOnDetails(kz.taksiregion.client.R.string.history_route, "7081234571")

    /** Taps [label] on a past ride's details: the receipt stays shown and nothing about the ride reaches the server. */
    private fun tapOnDetails(label: Int, phone: String) {
        val server = Device.startServer()
        try {
            val (activity, orderId) = finishedRideInHistory(server, phone)
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val order = server.state.orders.getValue(orderId)
            val receipt = listOf(order.tariff.name, order.driver!!.firstName, order.driver!!.regNum)
            val button = activity.getString(label)
            assertTrue(texts().toString(), Device.tap(activity, "Достык, 36"))
            idleUntil { texts().contains(button) && texts().containsAll(receipt) }
            val sent = server.log.size
            assertTrue(texts().toString(), Device.tapExact(activity, button))
            Device.idle(2_000)
            assertEquals("HistoryScreen", router.topKey)
            assertTrue(texts().toString(), texts().containsAll(receipt))
            assertTrue(server.log.toString(), server.log.drop(sent).none { it.contains(orderId) })
            assertEquals("completed", server.state.orders.getValue(orderId).state)
        } finally {
            server.stop()
        }
    }

    private fun finishedRideInHistory(server: stubs.server.ApiServer, phone: String): Pair<MainActivity, String> {
        val activity = signIn(server, phone)
        val orderId = orderRide(server, activity, phone)
        // The driver takes the order through to its end.
        while ((java.net.URL(server.baseUrl + "_control/orders/$orderId/advance").openConnection() as java.net.HttpURLConnection)
                .apply { requestMethod = "POST" }.responseCode == 200) Unit
        val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
        fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
        val history = activity.getString(kz.taksiregion.client.R.string.map_menu_history)
        idleUntil { texts().contains(history) }
        assertTrue(Device.tap(activity, history))
        // The main screen gives way to the history's list.
        idleUntil { router.topKey == "HistoryScreen" && !texts().contains(history) && texts().any { it.contains("Достык, 36") } }
        assertEquals("HistoryScreen", router.topKey)
        assertTrue(texts().toString(), !texts().contains(history) && texts().any { it.contains("Достык, 36") })
        return activity to orderId
    }
}
