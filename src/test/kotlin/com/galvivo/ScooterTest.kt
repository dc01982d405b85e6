package com.galvivo

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import com.galvivo.StartTest.Companion.enterDestination
import com.galvivo.StartTest.Companion.idleUntil
import com.galvivo.StartTest.Companion.signIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Scooter rent from the main screen's scooters' tab (a sandbox each, as StartTest's). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScooterTest {
    /**
     * The scooters' tab lists the stand-in's scooters near the pickup; one picked is booked for its ten
     * minutes, and its booking card gives the booking up.
     */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.scooters"])
    fun scootersTabBooksAScooter() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7081234569")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            enterDestination(activity)
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val scooters = activity.getString(kz.taksiregion.client.R.string.service_type_scooters)
            idleUntil(20_000) { texts().contains(scooters) }
            assertTrue(texts().toString(), Device.tap(activity, scooters))
            idleUntil(20_000) { texts().contains("Ninebot Max G30 101") }
            assertTrue(texts().toString(), Device.tap(activity, "Ninebot Max G30 101"))
            idleUntil { router.topKey == "ScooterBookingScreen" }
            val timeLeft = Regex("0[89]:[0-5][0-9]|10:00")
            idleUntil(20_000) { texts().any { timeLeft.matches(it) } }
            assertTrue(texts().toString(), texts().any { timeLeft.matches(it) })
            assertTrue(server.state.bookings.containsKey("s101"))
            // The card's button gives the booking up: the stand-in drops it and the button goes.
            val cancel = activity.getString(kz.taksiregion.client.R.string.cancel)
            assertTrue(Device.tap(activity, cancel))
            idleUntil { !server.state.bookings.containsKey("s101") && !texts().contains(cancel) }
            assertTrue(texts().toString(), !server.state.bookings.containsKey("s101") && !texts().contains(cancel))
        } finally {
            server.stop()
        }
    }
}
