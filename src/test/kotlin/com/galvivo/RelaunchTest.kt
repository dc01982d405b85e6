package com.galvivo

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import com.galvivo.StartTest.Companion.idleUntil
import com.galvivo.StartTest.Companion.orderRide
import com.galvivo.StartTest.Companion.shows
import com.galvivo.StartTest.Companion.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The start as a signed-in user meets it again (a sandbox of its own, as StartTest's). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RelaunchTest {
    /** Opened again while an order searches for a car, the app leaves its splash for that order. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.relaunch"])
    fun relaunchOpensTheActiveOrder() {
        val server = Device.startServer()
        try {
            val first = signIn(server, "7071234567")
            orderRide(server, first, "7071234567")
            // The app is opened again after its process ended: no screen is left.
            val router = first.serviceContainer.services[ServiceType.ROUTER] as Backstack
            router.clearAll()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            idleUntil { router.topKey == "OrderScreen" }
            assertEquals("OrderScreen", router.topKey)
            val searching = activity.getString(kz.taksiregion.client.R.string.map_string_searching_car_title)
            idleUntil(20_000) { shows(activity, searching) }
            assertTrue(shows(activity, searching))
        } finally {
            server.stop()
        }
    }
}
