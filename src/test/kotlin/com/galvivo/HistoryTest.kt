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

    /**
     * The family tab tapped: the pager turns to the family's page, which loads the rides of the
     * family's members from the server and lists them under the member's name.
     */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.historyfamilytab"])
    fun familyTabListsTheMembersRides() {
        val server = Device.startServer()
        try {
            val phone = "7081234570"
            val (activity, orderId) = finishedRideInHistory(server, phone)
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            // A member of the user's family (Алия) has taken the same ride.
            val owner = server.state.users.getValue("+$phone")
            val member = server.state.userByPhone("+7153234570")
            val ride = server.state.orders.getValue(orderId)
            server.state.orders["f$orderId"] = stubs.server.Order("f$orderId", ride.number + 1, member.id, ride.tariff, ride.createdAt,
                ride.submission, ride.route, ride.xLocation).apply { state = "completed"; amount = ride.amount }
            owner.family = stubs.server.Family("fam-${owner.id}", owner.id, "share16").also {
                it.members += stubs.server.FamilyMember("m1", member.phone, "Алия", null)
                server.state.families[it.id] = it
            }
            assertTrue(texts().toString(), "Алия" !in texts())
            val family = activity.getString(kz.taksiregion.client.R.string.history_type_family_orders)
            // A tap while the list is still refreshing is ignored, so the tab is tapped until its page shows.
            idleUntil { Device.tapExact(activity, family) && "Алия" in texts() }
            // The member's ride as the server lists the family's: under her name, on its route.
            assertTrue(texts().toString(), "Алия" in texts() && texts().any { it.contains("Достык, 36") })
        } finally {
            server.stop()
        }
    }

    /**
     * "Support" on a past ride's details opens the ride's support chat, the order's id given to the chat first; "Route"
     * (kind 2, OrderLocationRequested), which has no call behind it, leaves the receipt shown and sends nothing about the ride.
     */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.historysupport"])
    fun pastRideSupportOpensItsChatAndRouteLeavesItsDetails() {
        val server = Device.startServer()
        try {
            val (activity, orderId) = finishedRideInHistory(server, "7081234571")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val order = server.state.orders.getValue(orderId)
            val receipt = listOf(order.tariff.name, order.driver!!.firstName, order.driver!!.regNum)
            assertTrue(texts().toString(), Device.tap(activity, "Достык, 36"))
            val support = activity.getString(kz.taksiregion.client.R.string.history_support)
            idleUntil { texts().contains(support) && texts().containsAll(receipt) }
            val chat = com.freshchat.consumer.sdk.Freshchat.getInstance(activity)
            val shown = chat.conversationsShown
            assertTrue(texts().toString(), Device.tapExact(activity, support))
            idleUntil { chat.conversationsShown == shown + 1 }
            assertEquals(orderId, chat.userProperties["OrderId"])
            val route = activity.getString(kz.taksiregion.client.R.string.history_route)
            val sent = server.log.size
            assertTrue(texts().toString(), Device.tapExact(activity, route))
            Device.idle(2_000)
            assertEquals("HistoryScreen", router.topKey)
            assertTrue(texts().toString(), texts().containsAll(receipt))
            assertTrue(server.log.toString(), server.log.drop(sent).none { it.contains(orderId) })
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
