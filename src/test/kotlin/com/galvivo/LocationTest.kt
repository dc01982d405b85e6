package com.galvivo

import android.Manifest
import android.content.pm.PackageManager
import com.galvivo.StartTest.Companion.idleUntil
import com.galvivo.StartTest.Companion.signIn
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The location permission as the app asks for it (a sandbox of its own, as StartTest's). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LocationTest {
    /**
     * Without the location permission the app asks for it as it leaves its splash; the user allows it, the app hears
     * the answer, and sign-in leads to the main screen, where the device's position is the pickup and the tariffs are priced.
     */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.location"])
    fun theAppAsksForTheLocationAndHearsTheAnswer() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7131234567") { activity ->
                val shadow = shadowOf(activity)
                idleUntil { shadow.lastRequestedPermission != null }
                val request = shadow.lastRequestedPermission
                assertNotNull(request)
                assertTrue(request.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
                // The user allows it: the device grants the location group, and the app hears the answer.
                Device.grantLocation()
                val granted = IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
                @Suppress("DEPRECATION")
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted)
            }
            // The app heard the answer (its permission results replay the last), and the signed-in user is on the main screen.
            assertTrue(activity.dataSource.permissionResults.replayCache.lastOrNull() == true)
            val router = activity.serviceContainer.services[app.bottomsheet.ServiceType.ROUTER] as app.backstack.Backstack
            idleUntil { router.topKey == "OrderScreen" }
            assertTrue(router.topKey, router.topKey == "OrderScreen")
            // The device had its fix before the app started, without the permission: only the grant starts the location
            // updates. The fix became the pickup (the address the server found there), and a ride from it is priced.
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            idleUntil { texts().any { it.contains("Площадь Республики") } }
            assertTrue(server.log.toString(), server.log.any { it.startsWith("addresses for \"\" near 43.238") && it.endsWith(": Площадь Республики") })
            assertTrue(texts().toString(), texts().any { it.contains("Площадь Республики") })
            StartTest.enterDestination(activity)
            idleUntil { texts().any { it.endsWith("₸") } }
            assertTrue(texts().toString(), texts().any { it.endsWith("₸") })
        } finally {
            server.stop()
        }
    }
}
