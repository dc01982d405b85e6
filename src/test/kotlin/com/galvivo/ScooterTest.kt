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
            openBooking(activity, router)
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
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

    /**
     * A booked scooter's rent starts from its booking card (continue), is ridden to a parking and ended from the rent's
     * sheet on the rent-end sheet with a swipe; once the stand-in has charged the card the receipt shows its total.
     */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.rentreceipt"])
    fun rentEndsWithItsReceipt() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7081234570")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            startRent(server, activity, router, "7081234570")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val end = activity.getString(kz.taksiregion.client.R.string.scooter_rent_end)
            idleUntil { texts().contains(end) }
            assertTrue(texts().toString(), Device.tap(activity, end))
            idleUntil(20_000) { router.topKey == "ConfirmRentEnd" }
            assertTrue("${router.topKey} ${texts()} ${server.log}", router.topKey == "ConfirmRentEnd")
            val rent = server.state.rents.values.single()
            // Ridden to the parking where the user stands, the rent ends there with a swipe.
            rent.scooter.at = stubs.server.Geo(43.2380, 76.9450)
            idleUntil { texts().contains("→") }
            assertTrue(texts().toString(), Device.swipe(activity, "→"))
            val total = activity.getString(kz.taksiregion.client.R.string.receipt_total_price)
            fun receipt() = rent.endedAt?.let { "$total ${stubs.server.rentCost(rent, it) / 100} KZT" }
            idleUntil(30_000) { texts().contains(receipt()) }
            assertTrue("${receipt()} ${texts()}", rent.state == "finished" && texts().contains(receipt()))
        } finally {
            server.stop()
        }
    }

    /**
     * A started rent opens the rent's sheet with its scooter; its button pauses the rent and, paused, resumes it, and the
     * stand-in's rent follows.
     */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.rentpause"])
    fun rentPausesAndResumes() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7081234571")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            startRent(server, activity, router, "7081234571")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val pause = activity.getString(kz.taksiregion.client.R.string.scooter_rent_pause)
            idleUntil { texts().contains(pause) && texts().any { it.startsWith("101 ·") } }
            assertTrue(texts().toString(), texts().contains(pause) && texts().any { it.startsWith("101 ·") })
            val rent = server.state.rents.values.single()
            assertTrue(Device.tap(activity, pause))
            val resume = activity.getString(kz.taksiregion.client.R.string.scooter_rent_resume)
            idleUntil { rent.state == "paused" && texts().contains(resume) }
            assertTrue("${rent.state} ${texts()}", rent.state == "paused" && texts().contains(resume))
            // The rent pauses where the user stands: the stand-in puts the scooter at the device's fix.
            assertTrue("${rent.scooter.at}", rent.scooter.at == stubs.server.Geo(43.2380, 76.9450))
            assertTrue(Device.tap(activity, resume))
            idleUntil { rent.state == "active" && texts().contains(pause) }
            assertTrue("${rent.state} ${texts()}", rent.state == "active" && texts().contains(pause))
        } finally {
            server.stop()
        }
    }

    /** The rent's sheet's help opens the scooters' support sheet over it, the rent going on. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.rentsupport"])
    fun rentSheetOpensSupport() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7081234572")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            startRent(server, activity, router, "7081234572")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            idleUntil { texts().contains("?") }
            assertTrue(texts().toString(), Device.tap(activity, "?"))
            val answers = "Ответы на вопросы"
            idleUntil { router.topKey == "ScootersSupportComponent" && texts().contains(answers) }
            assertTrue("${router.topKey} ${texts()}", texts().contains(answers) && server.state.rents.values.single().state == "active")
        } finally {
            server.stop()
        }
    }

    /**
     * The user (with a card) books the first scooter and starts its rent from the booking card's continue; the rent's
     * sheet opens.
     */
    private fun startRent(server: stubs.server.ApiServer, activity: MainActivity, router: Backstack, phone: String) {
        server.state.users.values.single { it.phone.endsWith(phone) }.cards += stubs.server.Card("tok-$phone", "400000******0002", "visa", 0L)
        openBooking(activity, router)
        fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
        val start = activity.getString(kz.taksiregion.client.R.string.btn_continue)
        idleUntil(20_000) { texts().contains(start) }
        assertTrue(texts().toString(), Device.tap(activity, start))
        idleUntil(20_000) { router.topKey == "ActiveRentBottomSheet" }
        assertTrue("${router.topKey} ${texts()} ${server.log}", router.topKey == "ActiveRentBottomSheet")
    }

    /** On the main screen: the destination entered, the scooters' tab picked and its first scooter opened on the booking screen. */
    private fun openBooking(activity: MainActivity, router: Backstack) {
        enterDestination(activity)
        fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
        val scooters = activity.getString(kz.taksiregion.client.R.string.service_type_scooters)
        idleUntil(20_000) { texts().contains(scooters) }
        assertTrue(texts().toString(), Device.tap(activity, scooters))
        idleUntil(20_000) { texts().contains("Ninebot Max G30 101") }
        assertTrue(texts().toString(), Device.tap(activity, "Ninebot Max G30 101"))
        idleUntil { router.topKey == "ScooterBookingScreen" }
    }
}
