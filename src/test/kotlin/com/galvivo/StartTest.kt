package com.galvivo

import android.os.Looper
import app.auth.BaseUrlHolder
import app.backstack.Backstack
import app.bottomsheet.ServiceType
import app.di.AppScope
import app.phone3.TrackingFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.time.Duration

/** The start: App builds its graph, MainActivity comes up and stays up, and the start's routing opens the first screen; then sign-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** The API stand-in on a free port of this machine; requests read BaseUrlHolder on each call. */
    private fun startServer() = ApiServer.start(0).also { BaseUrlHolder.baseUrl.set(it.baseUrl) }

    @Test
    fun mainActivityComesUp() {
        val server = startServer()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // The start's routing runs on the Default dispatcher: let it push the first screen.
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); Thread.sleep(200) }
            assertTrue(activity.application is App)
            assertFalse(activity.isFinishing)
            // A fresh install has no signed-in user: the first screen is the phone entry.
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            assertEquals(TrackingFactory.screenKey().key, router.topKey)
        } finally {
            server.stop()
        }
    }

    /** Sign-in: the phone entry asks the server for a code, the code typed on the code screen signs in, and the user row is stored. */
    @Test
    fun signInWithTheSentCode() {
        val server = startServer()
        try {
            Device.grantLocation()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            Device.idle(1500)
            Device.placeDevice()
            assertTrue(Device.type(activity, "7011234567"))
            assertTrue(Device.tap(activity, "Receive code"))
            Device.idle(2000)
            val code = server.log.last { it.startsWith("code for +7011234567") }.substringAfter(" is ").substringBefore(' ')
            assertTrue(Device.type(activity, code))
            Device.idle(3000)
            assertTrue(server.log.contains("+7011234567 signed in"))
            val scope = activity.serviceContainer.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as AppScope
            assertEquals("7011234567", scope.container().getUserRepository().loadCachedUser().phone)
        } finally {
            server.stop()
        }
    }
}
