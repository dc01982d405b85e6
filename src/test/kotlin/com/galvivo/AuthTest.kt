package com.galvivo

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.backstack.Backstack
import app.bottomsheet.ServiceType
import com.galvivo.StartTest.Companion.idleUntil
import com.galvivo.StartTest.Companion.signIn
import app.phone3.TrackingFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Sign-in's device check, and the session's rules as a signed-in user meets them: an expired token refreshed, a refused refresh (a sandbox each). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthTest {
    /**
     * Signed out, a phone the server now asks the device check for: the phone entry sends the device's token, the
     * server verifies it and only then sends the code, the code screen shows and the code signs in again.
     */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.safetycheck"])
    fun phoneThatNeedsTheCheckPassesItAndGetsTheCode() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7221234567")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            val entry = activity.getString(kz.taksiregion.client.R.string.map_menu_payment_type)
            idleUntil { router.topKey == "OrderScreen" && StartTest.shows(activity, entry) }
            // The sessions end (the phone entry opens, not over another screen) and the phone must now pass the check.
            server.state.sessions.clear()
            server.state.userByPhone("+7221234567").safetyCheck = true
            Device.tap(activity, entry)
            idleUntil { router.topKey == TrackingFactory.screenKey().key }
            assertTrue(Device.type(activity, "7221234567"))
            assertTrue(Device.tap(activity, "Receive code"))
            fun passed() = server.log.indexOf("+7221234567 passed the safety check")
            fun code() = server.log.drop(passed() + 1).firstOrNull { it.startsWith("code for +7221234567") }
            fun codeField() = Device.nodes(activity).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text?.isEmpty() == true }
            idleUntil { router.topKey == "CodeInputScreen" && codeField() && passed() >= 0 && code() != null }
            assertEquals(server.log.toString(), "CodeInputScreen", router.topKey)
            assertTrue(server.log.toString(), passed() >= 0 && code() != null)
            val signedIn = server.log.count { it == "+7221234567 signed in" }
            assertTrue(Device.type(activity, code()!!.substringAfter(" is ").substringBefore(' ')))
            idleUntil { server.log.count { it == "+7221234567 signed in" } > signedIn }
            assertTrue(server.log.count { it == "+7221234567 signed in" } > signedIn)
        } finally {
            server.stop()
        }
    }

    /** With the token expired, the saved cards are still listed: the app refreshes the token and sends the call again. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.tokenrefresh"])
    fun expiredTokenIsRefreshedAndTheCallSentAgain() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7201234567")
            val user = server.state.userByPhone("+7201234567")
            val signedIn = server.state.sessions.keys.toSet()
            server.state.sessions.values.forEach { it.expiresAt = 0 }
            user.cards += stubs.server.Card("c1", "411111******1111", "visa", 0)
            openMenuEntry(activity, activity.getString(kz.taksiregion.client.R.string.map_menu_payment_type))
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            fun refreshed() = server.state.sessions.values.filter { it.userId == user.id && it.token !in signedIn }
            idleUntil { texts().contains("**** 1111") && refreshed().isNotEmpty() }
            assertTrue(texts().toString(), texts().contains("**** 1111"))
            assertTrue(refreshed().isNotEmpty())
        } finally {
            server.stop()
        }
    }

    /** When the server refuses the refresh (it ended the user's sessions), the app returns to the phone entry. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.refreshrefused"])
    fun refusedRefreshReturnsToThePhoneEntry() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7211234567")
            val user = server.state.userByPhone("+7211234567")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            val entry = activity.getString(kz.taksiregion.client.R.string.map_menu_payment_type)
            idleUntil { router.topKey == "OrderScreen" && StartTest.shows(activity, entry) }
            server.state.sessions.clear()
            // The next call the app sends (the cards, if nothing comes first) is refused, and so is its refresh.
            Device.tap(activity, entry)
            val phoneEntry = TrackingFactory.screenKey().key
            idleUntil { router.topKey == phoneEntry }
            assertEquals(server.log.filter { "auth-token" in it }.toString(), phoneEntry, router.topKey)
            assertTrue(server.log.any { it.contains("auth-token: 401") })
            assertTrue(server.state.sessions.values.none { it.userId == user.id })
        } finally {
            server.stop()
        }
    }

    private fun openMenuEntry(activity: MainActivity, entry: String) {
        val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
        idleUntil { router.topKey == "OrderScreen" && StartTest.shows(activity, entry) }
        assertTrue(Device.tap(activity, entry))
    }
}
