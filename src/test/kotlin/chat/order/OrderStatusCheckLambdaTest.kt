/*
 * Runs OrderStatusCheckLambda once per order status on a background dispatcher and records whether
 * its exit callback fired. The helper closesChat pumps the Robolectric main looper until the check
 * completes, because the exit is run on Main. The test thread must be the one that idles that
 * looper.
 */
package chat.order

import android.os.Looper
import app.model3.OrderInfoSharedModel
import app.model3.OrderStatus
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The chat with the driver stays open only while a driver is on the order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderStatusCheckLambdaTest {
    @OptIn(DelicateCoroutinesApi::class)
    private fun closesChat(order: OrderInfoSharedModel?): Boolean {
        var closed = false
        // Dispatchers.Default keeps the check off the test thread, which stays free to idle the
        // main looper.
        val check = GlobalScope.async(Dispatchers.Default) { OrderStatusCheckLambda { closed = true }(order) }
        while (!check.isCompleted) shadowOf(Looper.getMainLooper()).idle() // the exit runs on Main
        // The check has already completed, so await returns at once, but it still rethrows any
        // failure from the check.
        runBlocking { check.await() }
        return closed
    }

    @Test
    fun chatClosesOnceNoDriverIsOnTheOrder() {
        // associateWith keys each result by its status, so a failed comparison shows which status
        // went wrong.
        assertEquals(
            mapOf(
                OrderStatus.NEW to true, OrderStatus.ASSIGNED to false, OrderStatus.ARRIVED to false,
                OrderStatus.EXECUTING to false, OrderStatus.COMPLETED to true, OrderStatus.CANCELED to true,
            ),
            listOf(OrderStatus.NEW, OrderStatus.ASSIGNED, OrderStatus.ARRIVED, OrderStatus.EXECUTING, OrderStatus.COMPLETED, OrderStatus.CANCELED)
                .associateWith { closesChat(OrderInfoSharedModel("42", it)) },
        )
        // A null order closes the chat, just as a status with no driver does.
        assertEquals(true, closesChat(null))
    }
}
