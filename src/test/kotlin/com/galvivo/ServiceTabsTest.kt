package com.galvivo

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import com.galvivo.StartTest.Companion.enterDestination
import com.galvivo.StartTest.Companion.idleUntil
import com.galvivo.StartTest.Companion.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The main screen's service tabs as a signed-in user sees them (a sandbox each, as StartTest's). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ServiceTabsTest {
    /**
     * The tabs over the order's sheet once the route's tariffs are estimated: the stand-in's tariffs are
     * taxis, and its settings switch intercity on; the Intercity tab opens the intercity screen, which the
     * system back leaves for the main screen.
     */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.tabs"])
    fun mainScreenShowsTheServiceTabs() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7081234567")
            enterDestination(activity)
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val tabs = listOf(kz.taksiregion.client.R.string.service_type_taxi, kz.taksiregion.client.R.string.service_type_intercity)
                .map { activity.getString(it) }
            idleUntil(20_000) { texts().containsAll(tabs) }
            assertTrue(texts().toString(), texts().containsAll(tabs))
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            assertTrue(Device.tapExact(activity, tabs[1]))
            idleUntil { router.topKey == "intercityMainScreen" }
            assertEquals("intercityMainScreen", router.topKey)
            Device.idle(1500) // drawn, as the user sees it
            activity.onBackPressedDispatcher.onBackPressed()
            idleUntil { router.topKey == "OrderScreen" }
            assertEquals("OrderScreen", router.topKey)
        } finally {
            server.stop()
        }
    }
}
