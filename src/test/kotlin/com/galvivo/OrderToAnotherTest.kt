package com.galvivo

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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

/** Ordering a ride for another person from the main screen's order form (a sandbox of its own, as StartTest's). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderToAnotherTest {
    /**
     * The form's order-for-someone-else row opens its sheet; the passenger's name and the phone typed
     * in its phone field, confirmed, show on the row, and the order placed carries that phone.
     */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.ordertoanother"])
    fun ordersForAnotherPhone() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7053234567")
            enterDestination(activity)
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            idleUntil { texts().any { it.endsWith("₸") } }
            assertTrue(Device.tap(activity, activity.getString(kz.taksiregion.client.R.string.map_option_order_for_friend)))
            // The sheet's name field, then its phone field.
            fun fields() = Device.nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            idleUntil { fields().size >= 2 }
            assertTrue(fields().size >= 2)
            assertTrue(fields()[fields().size - 2].config[SemanticsActions.SetText].action!!(AnnotatedString("Асель")))
            assertTrue(fields().last().config[SemanticsActions.SetText].action!!(AnnotatedString("77011234567")))
            val done = activity.getString(kz.taksiregion.client.R.string.done)
            fun button() = Device.nodes(activity).filter { Device.text(it) == done }
                .firstNotNullOfOrNull { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.contains(SemanticsActions.OnClick) } }
            idleUntil { button()?.config?.contains(SemanticsProperties.Disabled) == false }
            assertTrue(button()!!.config[SemanticsActions.OnClick].action!!())
            // The row names the passenger once the sheet is closed.
            idleUntil { texts().contains("Асель") && button() == null }
            assertTrue(texts().contains("Асель"))
            assertTrue(Device.tapExact(activity, activity.getString(kz.taksiregion.client.R.string.map_order)))
            idleUntil { server.log.any { it.contains("created by +7053234567") } }
            val orderId = server.log.last { it.contains("created by +7053234567") }.substringAfter("order ").substringBefore(' ')
            assertEquals("+77011234567", server.state.orders[orderId]?.replyPhone)
        } finally {
            server.stop()
        }
    }
}
