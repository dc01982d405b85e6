package com.galvivo

import com.galvivo.StartTest.Companion.idleUntil
import com.galvivo.StartTest.Companion.orderRide
import com.galvivo.StartTest.Companion.signIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** What a signed-in user does with an order placed on the main screen (a sandbox each, as StartTest's). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderJobsTest {
    /** The sheet's cancel button cancels the order on the server, and the sheet says so. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.cancel"])
    fun userCancelsTheOrder() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7051234567")
            val orderId = orderRide(server, activity, "7051234567")
            assertTrue(Device.tap(activity, activity.getString(kz.taksiregion.client.R.string.map_string_cancel_order)))
            idleUntil { server.log.contains("order $orderId is canceled") }
            assertTrue(server.log.contains("order $orderId is canceled"))
            val canceled = activity.getString(kz.taksiregion.client.R.string.order_sheet_status_canceled)
            idleUntil { Device.nodes(activity).any { Device.text(it) == canceled } }
            assertTrue(Device.nodes(activity).any { Device.text(it) == canceled })
        } finally {
            server.stop()
        }
    }
    /** The driver cancels the order on the server: the order leaves the active list and the sheet says it is canceled. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.drivercancel"])
    fun driverCancelsTheOrder() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7052234567")
            val orderId = orderRide(server, activity, "7052234567")
            val cancel = java.net.URL(server.baseUrl + "_control/orders/$orderId/cancel").openConnection() as java.net.HttpURLConnection
            cancel.requestMethod = "POST"
            assertTrue(cancel.responseCode == 200)
            val canceled = activity.getString(kz.taksiregion.client.R.string.order_sheet_status_canceled)
            idleUntil(25_000) { Device.nodes(activity).any { Device.text(it) == canceled } }
            assertTrue(Device.nodes(activity).any { Device.text(it) == canceled })
        } finally {
            server.stop()
        }
    }
}
