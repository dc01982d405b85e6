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

/** The side menu's jobs as a signed-in user reaches them from the main screen (a sandbox each, as StartTest's). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SideMenuTest {
    /** The menu's bonuses entry opens the bonus history; a new user has earned none yet and is told how to earn them. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.bonuses"])
    fun bonusesEntryOpensTheBonusHistory() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7041234567")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            idleUntil { router.topKey == "OrderScreen" }
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            idleUntil { texts().contains(activity.getString(kz.taksiregion.client.R.string.bonuses_title)) }
            assertTrue(Device.tap(activity, activity.getString(kz.taksiregion.client.R.string.bonuses_title)))
            idleUntil { router.topKey == "BonusesHistoryScreen" }
            assertEquals("BonusesHistoryScreen", router.topKey)
            val none = activity.getString(kz.taksiregion.client.R.string.bonuses_history_make_trips_earn_bonuses)
            idleUntil { texts().contains(none) }
            assertTrue(texts().toString(), texts().contains(none))
        } finally {
            server.stop()
        }
    }

    /** The menu's carpool entry opens the carpool ride creation, with the user's choice of going or taking. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.carpool"])
    fun carpoolEntryOpensTheRideCreation() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7061234567")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            idleUntil { router.topKey == "OrderScreen" }
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val carpool = activity.getString(kz.taksiregion.client.R.string.map_menu_telrono)
            idleUntil { texts().contains(carpool) }
            assertTrue(Device.tap(activity, carpool))
            idleUntil { router.topKey == "PrinonoCreationScreen" }
            assertEquals("PrinonoCreationScreen", router.topKey)
            idleUntil { texts().containsAll(listOf("I_WILL_GO", "I_WILL_TAKE")) }
            assertTrue(texts().toString(), texts().containsAll(listOf("I_WILL_GO", "I_WILL_TAKE")))
        } finally {
            server.stop()
        }
    }

    /** The menu's history entry lists the user's past orders: a ride the driver has finished is there, with its destination. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.history"])
    fun historyEntryListsThePastOrders() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7081234567")
            val orderId = orderRide(server, activity, "7081234567")
            // The driver takes the order through to its end.
            while ((java.net.URL(server.baseUrl + "_control/orders/$orderId/advance").openConnection() as java.net.HttpURLConnection)
                    .apply { requestMethod = "POST" }.responseCode == 200) Unit
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val history = activity.getString(kz.taksiregion.client.R.string.map_menu_history)
            idleUntil { texts().contains(history) }
            assertTrue(Device.tap(activity, history))
            idleUntil { router.topKey == "HistoryScreen" }
            assertEquals("HistoryScreen", router.topKey)
            // The main screen gives way to the history's list.
            idleUntil { !texts().contains(history) && texts().any { it.contains("Достык, 36") } }
            assertTrue(texts().toString(), !texts().contains(history))
            assertTrue(texts().toString(), texts().any { it.contains("Достык, 36") })
            // Shown to its end, the list asks for the next page: there is none, and the ride stays listed once.
            Device.idle(3000)
            assertEquals(texts().toString(), 1, texts().count { it.contains("Достык, 36") })
        } finally {
            server.stop()
        }
    }
}
