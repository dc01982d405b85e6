package com.galvivo

import android.os.Looper
import app.auth.BaseUrlHolder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.time.Duration

/** The start: App builds its graph and MainActivity comes up and stays up, as Android starts them. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun mainActivityComesUp() {
        // App, which Robolectric creates before the test runs, reads the API URL that surefire sets (this machine).
        val server = ApiServer.start(18765)
        BaseUrlHolder.baseUrl.set(server.baseUrl)
        try {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val activity = controller.get()
            assertTrue(activity.application is App)
            assertFalse(activity.isFinishing)
        } finally {
            server.stop()
        }
    }
}
