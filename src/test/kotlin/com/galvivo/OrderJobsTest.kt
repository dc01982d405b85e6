package com.galvivo

import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.galvivo.StartTest.Companion.enterDestination
import com.galvivo.StartTest.Companion.idleUntil
import com.galvivo.StartTest.Companion.orderRide
import com.galvivo.StartTest.Companion.signIn
import com.mapbox.maps.plugin.gestures.dispatchMove
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** What a signed-in user does with an order placed on the main screen (a sandbox each, as StartTest's). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderJobsTest {
    /**
     * The form's comment row opens the comment sheet; the comment typed there, with Done, shows on the
     * row, and the order placed carries it to the server.
     */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.ordercomment"])
    fun commentGoesWithTheOrder() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7056234567")
            enterDestination(activity)
            idleUntil { Device.nodes(activity).any { Device.text(it)?.endsWith("₸") == true } }
            writeComment(activity, "У второго подъезда")
            assertTrue(Device.tapExact(activity, activity.getString(kz.taksiregion.client.R.string.map_order)))
            idleUntil { server.log.any { it.contains("created by +7056234567") } }
            val orderId = server.log.last { it.contains("created by +7056234567") }.substringAfter("order ").substringBefore(' ')
            assertEquals("У второго подъезда", server.state.orders[orderId]?.comment)
        } finally {
            server.stop()
        }
    }

    /**
     * The stand-in's pickup points around the map's centre (the device's place) are offered on the form; the one
     * picked becomes the pickup the form shows, and the order placed carries it to the server.
     */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.pickuppoint"])
    fun pickedPickupPointGoesWithTheOrder() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7059834567")
            enterDestination(activity)
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val second = activity.getString(kz.taksiregion.client.R.string.pickup_point, 2)
            idleUntil { texts().any { it.endsWith("₸") } && texts().contains(second) }
            assertTrue(texts().toString(), Device.tapExact(activity, second))
            idleUntil { texts().contains("проспект Абая, 10") }
            assertTrue(texts().toString(), texts().contains("проспект Абая, 10"))
            assertTrue(Device.tapExact(activity, activity.getString(kz.taksiregion.client.R.string.map_order)))
            idleUntil { server.log.any { it.contains("created by +7059834567") } }
            val orderId = server.log.last { it.contains("created by +7059834567") }.substringAfter("order ").substringBefore(' ')
            val pickup = server.state.orders[orderId]!!.submission
            assertEquals("1201", pickup["pickupPointId"]?.jsonPrimitive?.content)
            assertEquals("проспект Абая, 10", pickup["address"]?.jsonObject?.get("name")?.jsonPrimitive?.content)
        } finally {
            server.stop()
        }
    }

    /**
     * The user drags the map: the address the stand-in has under the pin (the map's centre) becomes the pickup the
     * form shows, and the order placed goes from it. A later fix of the device leaves it as it is: the start hands only
     * the first fix on (`LocationCatchLauncher`).
     */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.pin"])
    fun draggedMapSetsThePickupUnderThePin() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7057834567")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            idleUntil { texts().any { it.contains("Площадь Республики") } }
            val map = Device.views(activity).filterIsInstance<com.mapbox.maps.MapView>().first().mapboxMap
            map.setCamera(com.mapbox.maps.CameraOptions.Builder().center(com.mapbox.geojson.Point.fromLngLat(76.9282, 43.2521)).build())
            map.dispatchMove()
            idleUntil { texts().any { it.contains("улица Толе би, 59") } }
            assertTrue(texts().toString(), texts().any { it.contains("улица Толе би, 59") })
            // The device moves a few metres and reports its fix.
            val manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
            shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 43.2383; longitude = 76.9453; accuracy = 10f; time = System.currentTimeMillis()
                elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
            })
            enterDestination(activity)
            idleUntil { texts().any { it.endsWith("₸") } }
            assertTrue(Device.tapExact(activity, activity.getString(kz.taksiregion.client.R.string.map_order)))
            idleUntil { server.log.any { it.contains("created by +7057834567") } }
            val orderId = server.log.last { it.contains("created by +7057834567") }.substringAfter("order ").substringBefore(' ')
            val pickup = server.state.orders[orderId]!!.submission
            assertEquals(server.log.toString(), "улица Толе би, 59", pickup["address"]?.jsonObject?.get("name")?.jsonPrimitive?.content)
            assertTrue(server.log.toString(), server.log.none { it.startsWith("addresses for \"\" near 43.2383,") })
        } finally {
            server.stop()
        }
    }

    /**
     * The second tariff tapped on the form (not the first, which the order button takes when none is picked) is the
     * tariff of the order placed, at the price its row shows.
     */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.tariffpick"])
    fun pickedTariffGoesWithTheOrder() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7063234567")
            enterDestination(activity)
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            idleUntil { texts().any { it.endsWith("₸") } && texts().contains("Комфорт") }
            val price = Device.nodes(activity).first { Device.text(it) == "Комфорт" }.parent!!.children.mapNotNull { Device.text(it) }.last()
            assertTrue(texts().toString(), Device.tapExact(activity, "Комфорт"))
            // The pick estimates the tariffs again; the order button is tapped once it is enabled.
            val order = activity.getString(kz.taksiregion.client.R.string.map_order)
            fun button() = generateSequence(Device.nodes(activity).firstOrNull { Device.text(it) == order }) { it.parent }
                .firstOrNull { it.config.contains(SemanticsActions.OnClick) }
            idleUntil { button()?.config?.contains(SemanticsProperties.Disabled) == false }
            assertTrue(Device.tapExact(activity, order))
            idleUntil { server.log.any { it.contains("created by +7063234567") } }
            val orderId = server.log.last { it.contains("created by +7063234567") }.substringAfter("order ").substringBefore(' ')
            val created = server.state.orders[orderId]
            assertEquals(server.log.toString(), "comfort", created?.tariff?.id)
            assertEquals(price, (created!!.amount / stubs.server.MINOR).toString(), price.filter(Char::isDigit))
        } finally {
            server.stop()
        }
    }

    /**
     * The form's wishes row opens the options sheet of the tariff picked; an option ticked there and the
     * sheet closed with back, the row counts it and the order placed carries it to the server.
     */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.orderoptions"])
    fun optionGoesWithTheOrder() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7058234567")
            enterDestination(activity)
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            idleUntil { texts().any { it.endsWith("₸") } }
            assertTrue(Device.tapExact(activity, "Эконом"))
            assertTrue(Device.tapExact(activity, activity.getString(kz.taksiregion.client.R.string.map_option_wishes)))
            idleUntil { texts().contains("Детское кресло") }
            assertTrue(texts().toString(), Device.tapExact(activity, "Детское кресло"))
            Device.idle(1000)
            activity.onBackPressedDispatcher.onBackPressed()
            val one = "1 " + activity.resources.getQuantityString(kz.taksiregion.client.R.plurals.order_options, 1)
            idleUntil { texts().contains(one) && !texts().contains("Детское кресло") }
            assertTrue(texts().toString(), texts().contains(one))
            assertTrue(Device.tapExact(activity, activity.getString(kz.taksiregion.client.R.string.map_order)))
            idleUntil { server.log.any { it.contains("created by +7058234567") } }
            val orderId = server.log.last { it.contains("created by +7058234567") }.substringAfter("order ").substringBefore(' ')
            assertEquals(setOf("child_seat"), server.state.orders[orderId]?.options)
        } finally {
            server.stop()
        }
    }

    /**
     * The form's preorder row opens the time slot sheet; its OK makes the earliest slot (the tariff's
     * least lead time ahead) the order's time: the row shows it and the order placed carries it to the server.
     */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.preorder"])
    fun preorderTimeGoesWithTheOrder() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7059234567")
            enterDestination(activity)
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            idleUntil { texts().any { it.endsWith("₸") } }
            assertTrue(Device.tapExact(activity, "Эконом"))
            val preorder = activity.getString(kz.taksiregion.client.R.string.map_option_preorder)
            idleUntil { texts().contains(preorder) }
            assertTrue(texts().toString(), Device.tapExact(activity, preorder))
            // The sheet is drawn with the context of the language chosen (MainActivity.setLanguage).
            val ok = activity.themeWrapperState.value.getString(android.R.string.ok)
            idleUntil { texts().contains(ok) }
            assertTrue(texts().toString(), Device.tapExact(activity, ok))
            val format = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            fun picked() = texts().firstOrNull { runCatching { format.parse(it) }.isSuccess }
            idleUntil { picked() != null && !texts().contains(ok) }
            val time = picked()
            val ahead = format.parse(time ?: "")!!.time - System.currentTimeMillis()
            assertTrue("$time: ${texts()}", ahead in 29 * 60_000L..32 * 60_000L)
            assertTrue(Device.tapExact(activity, activity.getString(kz.taksiregion.client.R.string.map_order)))
            idleUntil { server.log.any { it.contains("created by +7059234567") } }
            val orderId = server.log.last { it.contains("created by +7059234567") }.substringAfter("order ").substringBefore(' ')
            assertEquals(time, server.state.orders[orderId]?.preorderTime)
        } finally {
            server.stop()
        }
    }

    /**
     * The payment icon before the order button opens the saved methods; the card picked there (the form
     * reached again with back) is what the order placed is paid with on the server.
     */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.orderpayment"])
    fun paymentMethodGoesWithTheOrder() {
        val server = Device.startServer()
        try {
            val user = server.state.userByPhone("+7062234567")
            user.cards += stubs.server.Card("c1", "411111******1111", "visa", 0)
            val activity = signIn(server, "7062234567")
            val router = activity.serviceContainer.services[app.bottomsheet.ServiceType.ROUTER] as app.backstack.Backstack
            enterDestination(activity)
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            idleUntil { texts().any { it.endsWith("₸") } }
            // The icon is a button with no text of its own, beside the order button.
            val order = activity.getString(kz.taksiregion.client.R.string.map_order)
            fun clickable(n: androidx.compose.ui.semantics.SemanticsNode) = n.config.getOrNull(SemanticsActions.OnClick) != null
            fun hasText(n: androidx.compose.ui.semantics.SemanticsNode): Boolean = Device.text(n) != null || n.children.any(::hasText)
            val button = generateSequence(Device.nodes(activity).first { Device.text(it) == order }) { it.parent }.first(::clickable)
            val icon = Device.nodes(activity).firstOrNull {
                clickable(it) && !hasText(it) && kotlin.math.abs(it.boundsInRoot.center.y - button.boundsInRoot.center.y) < 2f
            }
            assertTrue(texts().toString(), icon?.config?.get(SemanticsActions.OnClick)?.action?.invoke() == true)
            idleUntil { router.topKey == "AddCardListScreen" && texts().contains("**** 1111") }
            assertTrue(texts().toString(), Device.tap(activity, "**** 1111"))
            idleUntil { user.defaultPayment == ("card" to "c1") }
            activity.onBackPressedDispatcher.onBackPressed()
            idleUntil { router.topKey == "OrderScreen" && texts().contains(order) }
            assertTrue(texts().toString(), Device.tapExact(activity, order))
            idleUntil { server.log.any { it.contains("created by +7062234567") } }
            val orderId = server.log.last { it.contains("created by +7062234567") }.substringAfter("order ").substringBefore(' ')
            assertEquals("card" to "c1", server.state.orders[orderId]?.let { it.payKind to it.payId })
        } finally {
            server.stop()
        }
    }

    /** While the car is searched for, the sheet's comment row opens the comment sheet; the comment typed reaches the order on the server. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.activecomment"])
    fun commentReachesTheActiveOrder() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7057234567")
            val orderId = orderRide(server, activity, "7057234567")
            writeComment(activity, "Позвоните, как подъедете")
            idleUntil { server.state.orders[orderId]?.comment == "Позвоните, как подъедете" }
            assertEquals("Позвоните, как подъедете", server.state.orders[orderId]?.comment)
        } finally {
            server.stop()
        }
    }

    /** Taps the comment row, types [comment] in the comment sheet and closes it with Done; the row then shows the comment. */
    private fun writeComment(activity: MainActivity, comment: String) {
        fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
        assertTrue(Device.tap(activity, activity.getString(kz.taksiregion.client.R.string.map_your_comment)))
        fun field() = Device.nodes(activity).lastOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
        val done = activity.getString(kz.taksiregion.client.R.string.done)
        idleUntil { field() != null && texts().contains(done) }
        assertTrue(field()!!.config[SemanticsActions.SetText].action!!(AnnotatedString(comment)))
        idleUntil { texts().contains(comment) }
        assertTrue(Device.tapExact(activity, done))
        idleUntil { !texts().contains(done) && texts().contains(comment) }
        assertTrue(texts().toString(), !texts().contains(done) && texts().contains(comment))
    }

    /**
     * The sheet's cancel button opens the order cancel screen; a reason ticked there, its cancel
     * button cancels the order on the server, and the sheet says so.
     */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.cancel"])
    fun userCancelsTheOrder() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7051234567")
            val orderId = orderRide(server, activity, "7051234567")
            cancelWithReason(activity)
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

    /** The server takes no new orders: the order tapped shows the error dialog, and no order is created. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.orderrefused"])
    fun refusedOrderShowsTheError() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7057234567")
            enterDestination(activity)
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            idleUntil { texts().any { it.endsWith("₸") } }
            server.state.acceptsOrders = false
            assertTrue(Device.tapExact(activity, activity.getString(kz.taksiregion.client.R.string.map_order)))
            val title = activity.getString(kz.taksiregion.client.R.string.no_internet_connection_something_wrong_title)
            idleUntil(20_000) { texts().contains(title) }
            assertTrue(texts().toString(), texts().contains(title))
            assertTrue(server.log.toString(), server.log.any { it.contains("409 new orders are not taken") })
            assertTrue(server.state.orders.isEmpty())
        } finally {
            server.stop()
        }
    }

    /** A ride under way is not cancelled: the cancel confirmed on the trip sheet shows the error dialog, and the ride goes on. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.cancelrefused"])
    fun refusedCancelKeepsTheRide() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7058234567")
            val orderId = orderRide(server, activity, "7058234567")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            repeat(3) { server.orders.advance(server.state.orders.getValue(orderId)) }
            val executing = activity.getString(kz.taksiregion.client.R.string.order_sheet_status_executing)
            idleUntil(20_000) { texts().contains(executing) }
            cancelWithReason(activity)
            val title = activity.getString(kz.taksiregion.client.R.string.no_internet_connection_something_wrong_title)
            idleUntil(20_000) { texts().contains(title) }
            assertTrue(texts().toString(), texts().contains(title))
            assertTrue(server.log.toString(), server.log.any { it.contains("/orders/$orderId: 409") })
            assertEquals("executing", server.state.orders.getValue(orderId).state)
            assertTrue(texts().toString(), !texts().contains(activity.getString(kz.taksiregion.client.R.string.order_sheet_status_canceled)))
        } finally {
            server.stop()
        }
    }

    /** The sheet's cancel opens the order cancel screen; a reason ticked there, its cancel button is tapped. */
    private fun cancelWithReason(activity: MainActivity) {
        assertTrue(Device.tap(activity, activity.getString(kz.taksiregion.client.R.string.map_string_cancel_order)))
        val reason = activity.getString(kz.taksiregion.client.R.string.order_cancel_reason_long_wait)
        idleUntil { Device.nodes(activity).any { Device.text(it) == reason } }
        assertTrue(Device.tap(activity, reason))
        // The sheet's title and its cancel button read the same; the button is the clickable one,
        // enabled once the reason is ticked.
        val confirm = activity.getString(kz.taksiregion.client.R.string.order_cancel_order)
        fun button() = Device.nodes(activity).filter { Device.text(it) == confirm }
            .firstNotNullOfOrNull { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.contains(SemanticsActions.OnClick) } }
        idleUntil { button()?.config?.contains(SemanticsProperties.Disabled) == false }
        assertTrue(button()!!.config[SemanticsActions.OnClick].action!!())
    }
}
