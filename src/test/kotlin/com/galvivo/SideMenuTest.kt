package com.galvivo

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import com.galvivo.StartTest.Companion.idleUntil
import com.galvivo.StartTest.Companion.signIn
import app.di.AppScope
import app.phone3.TrackingFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    /** The menu's profile entry opens the profile: the user's name as the server keeps it, and the phone. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.profile"])
    fun profileEntryShowsTheUser() {
        val server = Device.startServer()
        try {
            server.state.userByPhone("+7081234567").name = "Айгерим"
            val activity = openProfile(server, "7081234567")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            // The side menu's header writes the phone with its country code, the profile as kept.
            idleUntil { texts().contains("7081234567") }
            assertTrue(texts().toString(), texts().containsAll(listOf("Айгерим", "7081234567")))
        } finally {
            server.stop()
        }
    }

    /** Leaving the account on the profile, once confirmed, returns to the phone entry with no user kept. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.logout"])
    fun leavingTheAccountReturnsToThePhoneEntry() {
        val server = Device.startServer()
        try {
            val activity = openProfile(server, "7091234567")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            idleUntil { StartTest.shows(activity, activity.getString(kz.taksiregion.client.R.string.profile_exit)) }
            assertTrue(Device.tap(activity, activity.getString(kz.taksiregion.client.R.string.profile_exit)))
            val yes = activity.getString(kz.taksiregion.client.R.string.profile_exit_yes)
            idleUntil { StartTest.shows(activity, yes) }
            assertTrue(Device.tap(activity, yes))
            idleUntil { router.topKey == TrackingFactory.screenKey().key }
            assertEquals(TrackingFactory.screenKey().key, router.topKey)
            val scope = activity.serviceContainer.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as AppScope
            assertFalse(scope.container().getUserRepository().isLoggedIn())
        } finally {
            server.stop()
        }
    }

    /** Signs [phone] in and opens the profile from the side menu's header, which shows the user's phone. */
    private fun openProfile(server: stubs.server.ApiServer, phone: String): MainActivity {
        val activity = signIn(server, phone)
        val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
        idleUntil { router.topKey == "OrderScreen" }
        fun header() = Device.nodes(activity).mapNotNull { Device.text(it) }.firstOrNull { t -> t.filter { it.isDigit() }.endsWith(phone) }
        idleUntil { header() != null }
        assertTrue(Device.nodes(activity).mapNotNull { Device.text(it) }.toString(), Device.tap(activity, header() ?: phone))
        idleUntil { router.topKey == "ProfileScreen" }
        assertEquals("ProfileScreen", router.topKey)
        return activity
    }
}
