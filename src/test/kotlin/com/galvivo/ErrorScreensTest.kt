package com.galvivo

import com.galvivo.StartTest.Companion.enterDestination
import com.galvivo.StartTest.Companion.idleUntil
import com.galvivo.StartTest.Companion.signIn
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The error and connection screens as a signed-in user meets them on the main screen (a sandbox each, as StartTest's). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ErrorScreensTest {
    /** The network goes away on the main screen: the no-internet screen shows, and leaves once the network is back. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.nointernet"])
    fun lostNetworkShowsTheNoInternetScreenUntilItIsBack() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7091234567")
            Device.networkUp()
            val manager = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)!!
            val network = manager.activeNetwork!!
            // The device loses its network: none is active any more, and the app's default-network callback hears it.
            shadowOf(manager).setDefaultNetworkActive(false)
            shadowOf(manager).networkCallbacks.forEach { it.onLost(network) }
            val message = activity.getString(kz.taksiregion.client.R.string.no_internet_connection_no_connection_check_again)
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            idleUntil { texts().contains(message) }
            assertTrue(texts().toString(), texts().contains(message))
            shadowOf(manager).setDefaultNetworkActive(true)
            Device.networkUp()
            idleUntil { !texts().contains(message) }
            assertFalse(texts().toString(), texts().contains(message))
            assertTrue(texts().toString(), texts().contains("Where to go"))
        } finally {
            server.stop()
        }
    }

    /** The server goes away on the main screen: the ride ordered is not created, and the connection-error screen shows. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.requestfail"])
    fun failedOrderShowsTheConnectionErrorScreen() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7101234567")
            enterDestination(activity)
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            idleUntil { texts().any { it.endsWith("₸") } }
            server.stop()
            assertTrue(Device.tapExact(activity, activity.getString(kz.taksiregion.client.R.string.map_order)))
            val title = activity.getString(kz.taksiregion.client.R.string.no_internet_connection_something_wrong_title)
            idleUntil(20_000) { texts().contains(title) }
            assertTrue(texts().toString(), texts().contains(title))
        } finally {
            server.stop()
        }
    }
}
