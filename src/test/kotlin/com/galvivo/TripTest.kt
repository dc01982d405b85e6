package com.galvivo

import com.galvivo.StartTest.Companion.idleUntil
import com.galvivo.StartTest.Companion.orderRide
import com.galvivo.StartTest.Companion.signIn
import kz.taksiregion.client.R
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.ApiServer
import stubs.server.FREE_WAIT_SECONDS

/** The trip after ordering, as the user follows it on the order sheet (a sandbox each, as StartTest's). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TripTest {
    /** The driver is assigned, arrives and starts the trip: the sheet shows each stage, the driver and the car. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.stages"])
    fun sheetFollowsTheTripStages() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7081234567")
            val orderId = orderRide(server, activity, "7081234567")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            for (stage in listOf(R.string.order_sheet_status_assigned, R.string.order_sheet_status_arrived, R.string.order_sheet_status_executing)) {
                control(server, "orders/$orderId/advance")
                val status = activity.getString(stage)
                idleUntil(20_000) { texts().contains(status) }
                assertTrue(texts().toString(), texts().contains(status))
            }
            val driver = server.state.orders.getValue(orderId).driver!!
            assertTrue(texts().toString(), texts().any { it.contains(driver.firstName) && it.contains(driver.car) && it.contains(driver.regNum) })
        } finally {
            server.stop()
        }
    }

    /** The trip ends: the sheet says so and asks to rate the driver; the stars the user taps are sent to the server. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.rating"])
    fun userRatesTheDriverAfterTheTrip() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7082234567")
            val orderId = orderRide(server, activity, "7082234567")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            repeat(4) { control(server, "orders/$orderId/advance") }
            val shown = listOf(R.string.order_sheet_status_completed, R.string.end_trip_rate_driver, R.string.end_trip_how_was_trip).map(activity::getString)
            idleUntil(20_000) { texts().containsAll(shown) }
            assertTrue(texts().toString(), texts().containsAll(shown))
            // The stars have no text: they are the clickable nodes after the question.
            val question = Device.nodes(activity).first { Device.text(it) == shown.last() }
            val after = question.parent!!.children.dropWhile { it.id != question.id }
            after.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[4].config[SemanticsActions.OnClick].action!!()
            // A side check: the server has the rating.
            idleUntil { server.state.orders.getValue(orderId).feedback != null }
            assertEquals("5", server.state.orders.getValue(orderId).feedback?.get("rate").toString())
        } finally {
            server.stop()
        }
    }

    /** The user opens the chat with the driver from the sheet: the driver's greeting and the driver's next message show in it. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.chat"])
    fun userOpensTheChatWithTheDriver() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7083234567")
            val orderId = orderRide(server, activity, "7083234567")
            fun texts() = chatTexts(activity)
            openChat(server, activity, orderId)
            val greeting = server.state.orders.getValue(orderId).chat.first().text
            assertTrue(texts().toString(), texts().contains(greeting))
            control(server, "orders/$orderId/chat", """{"text":"Я у подъезда"}""")
            idleUntil { texts().contains("Я у подъезда") }
            assertTrue(texts().toString(), texts().contains("Я у подъезда"))
        } finally {
            server.stop()
        }
    }

    /** In the chat the user types a message and taps send: the message reaches the server and shows in the chat, and the field is cleared. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.chatsend"])
    fun userWritesToTheDriver() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7084234567")
            val orderId = orderRide(server, activity, "7084234567")
            Device.networkUp()
            fun texts() = chatTexts(activity)
            openChat(server, activity, orderId)
            assertTrue(Device.type(activity, "Выхожу"))
            texts()
            // The send button has no text: it is the clickable node after the text field.
            val nodes = Device.nodes(activity)
            val field = nodes.indexOfFirst { it.config.getOrNull(SemanticsActions.SetText) != null }
            val send = nodes.drop(field + 1).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            assertTrue(send.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Disabled) == null)
            send.config[SemanticsActions.OnClick].action!!()
            fun typed() = Device.nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
                .config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.EditableText)?.text
            idleUntil { server.state.orders.getValue(orderId).chat.any { it.text == "Выхожу" } && texts().contains("Выхожу") && typed() == "" }
            assertTrue(server.state.orders.getValue(orderId).chat.any { it.text == "Выхожу" && it.source == "Passenger" })
            assertTrue(texts().toString(), texts().contains("Выхожу"))
            assertEquals("", typed())
        } finally {
            server.stop()
        }
    }

    /** The driver arrives: a sheet says the driver is waiting and the free waiting minutes the server gives; once the trip starts it closes. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.waiting"])
    fun sheetSaysTheDriverIsWaiting() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7085234567")
            val orderId = orderRide(server, activity, "7085234567")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val waiting = activity.getString(R.string.order_driver_is_waiting)
            repeat(2) { control(server, "orders/$orderId/advance") }
            idleUntil(20_000) { texts().contains(waiting) }
            val free = activity.getString(R.string.order_free_waiting_time, (FREE_WAIT_SECONDS / 60).toString())
            idleUntil { texts().contains(free) }
            assertTrue(texts().toString(), texts().contains(free))
            control(server, "orders/$orderId/advance")
            idleUntil(20_000) { !texts().contains(waiting) }
            assertTrue(texts().toString(), !texts().contains(waiting))
        } finally {
            server.stop()
        }
    }

    /** An order whose driver waits for free no longer: once the driver arrives the waiting sheet says the waiting is paid. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.paidwaiting"])
    fun waitingTurnsPaidOnceTheFreeMinutesAreOver() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7088234567")
            val orderId = orderRide(server, activity, "7088234567")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            server.state.orders.getValue(orderId).freeWaitSeconds = 0
            repeat(2) { control(server, "orders/$orderId/advance") }
            val paid = activity.getString(R.string.order_paid_waiting_time, "0")
            idleUntil(20_000) { texts().contains(paid) }
            assertTrue(texts().toString(), texts().contains(paid) && !texts().contains(activity.getString(R.string.order_getting_out)))
            assertEquals("arrived", server.state.orders.getValue(orderId).state)
        } finally {
            server.stop()
        }
    }

    /** The driver waits at the pickup: the user taps "I'm coming out", the server tells the driver and the waiting sheet closes. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.comingout"])
    fun userTellsTheDriverHeIsComingOut() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7086234567")
            val orderId = orderRide(server, activity, "7086234567")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val waiting = activity.getString(R.string.order_driver_is_waiting)
            val comingOut = activity.getString(R.string.order_getting_out)
            repeat(2) { control(server, "orders/$orderId/advance") }
            idleUntil(20_000) { texts().contains(comingOut) }
            assertTrue(texts().toString(), Device.tapExact(activity, comingOut))
            idleUntil(20_000) { server.state.orders.getValue(orderId).isComing && !texts().contains(waiting) }
            assertTrue(server.state.orders.getValue(orderId).isComing)
            assertTrue(texts().toString(), !texts().contains(waiting) && texts().contains(activity.getString(R.string.order_sheet_status_arrived)))
        } finally {
            server.stop()
        }
    }

    /** With a driver on the way the sheet's share route sends the address the server gives for the trip to the share sheet. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.shareroute"])
    fun userSharesTheRoute() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7086234567")
            val orderId = orderRide(server, activity, "7086234567")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            control(server, "orders/$orderId/advance")
            val share = activity.getString(R.string.map_order_options_share_route)
            idleUntil(20_000) { texts().contains(share) }
            assertTrue(texts().toString(), Device.tap(activity, share))
            val started = org.robolectric.Shadows.shadowOf(activity.application)
            idleUntil { started.peekNextStartedActivity() != null }
            val chooser = started.nextStartedActivity
            assertEquals(android.content.Intent.ACTION_CHOOSER, chooser?.action)
            val sent = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!
            assertEquals(server.baseUrl + "share/" + server.state.orders.getValue(orderId).shareToken, sent.getStringExtra(android.content.Intent.EXTRA_TEXT))
        } finally {
            server.stop()
        }
    }

    /** In the chat with the driver the title row's phone button opens the dialer with the driver's phone the server gave. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.calldriver"])
    fun userCallsTheDriverFromTheChat() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7087234567")
            val orderId = orderRide(server, activity, "7087234567")
            openChat(server, activity, orderId)
            val driver = server.state.orders.getValue(orderId).driver!!
            // The phone button has no text: it is the clickable node after the chat's title (the driver and car).
            val title = "${driver.firstName}, ${driver.car} ${driver.regNum}"
            idleUntil { chatTexts(activity).contains(title) }
            val nodes = Device.nodes(activity)
            val at = nodes.indexOfLast { Device.text(it) == title }
            assertTrue(chatTexts(activity).toString(), at >= 0)
            nodes.drop(at + 1).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
            val started = org.robolectric.Shadows.shadowOf(activity.application)
            idleUntil { started.peekNextStartedActivity() != null }
            val dial = started.nextStartedActivity
            assertEquals(android.content.Intent.ACTION_DIAL, dial?.action)
            assertEquals("tel:" + driver.phone, dial.dataString)
        } finally {
            server.stop()
        }
    }

    /**
     * With a driver on the way the sheet's payment row opens the order's payment methods; the saved card tapped there
     * becomes the order's method on the server, and once confirmed the sheet shows the order paid by card.
     */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.orderpaymethod"])
    fun userChangesTheOrdersPaymentMethod() {
        val server = Device.startServer()
        try {
            server.state.userByPhone("+7088234567").cards += stubs.server.Card("c1", "411111******1111", "visa", 0)
            val activity = signIn(server, "7088234567")
            val router = activity.serviceContainer.services[app.bottomsheet.ServiceType.ROUTER] as app.backstack.Backstack
            val orderId = orderRide(server, activity, "7088234567")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            control(server, "orders/$orderId/advance")
            val assigned = activity.getString(R.string.order_sheet_status_assigned)
            val cash = activity.getString(R.string.end_trip_cash)
            idleUntil(20_000) { texts().contains(assigned) && texts().contains(cash) }
            assertTrue(texts().toString(), texts().contains(assigned) && texts().contains(cash))
            assertTrue(texts().toString(), Device.tapExact(activity, cash))
            idleUntil(20_000) { router.topKey == "PaymentMethodsScreen" && texts().contains("**** 1111") }
            assertTrue(texts().toString(), texts().contains("**** 1111"))
            assertTrue(Device.tap(activity, "**** 1111"))
            val order = server.state.orders.getValue(orderId)
            idleUntil { order.payKind == "card" }
            assertEquals("card" to "c1", order.payKind to order.payId)
            // Confirm closes the methods; the sheet's row names the card.
            val card = activity.getString(R.string.end_trip_from_card)
            idleUntil { Device.tapExact(activity, activity.getString(R.string.confirm)) && router.topKey != "PaymentMethodsScreen" }
            idleUntil(20_000) { texts().contains(card) }
            assertTrue(texts().toString(), router.topKey != "PaymentMethodsScreen" && texts().contains(card))
        } finally {
            server.stop()
        }
    }

    /**
     * The order's payment methods offer to connect a business account: the row tapped asks the server for the account's
     * link (POST business-account, which the stand-in answers with the account it opens) and the link opens in the browser.
     */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.businessaccount"])
    fun businessAccountConnectedFromThePaymentMethods() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7089234567")
            val router = activity.serviceContainer.services[app.bottomsheet.ServiceType.ROUTER] as app.backstack.Backstack
            val orderId = orderRide(server, activity, "7089234567")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            control(server, "orders/$orderId/advance")
            val cash = activity.getString(R.string.end_trip_cash)
            idleUntil(20_000) { texts().contains(activity.getString(R.string.order_sheet_status_assigned)) && texts().contains(cash) }
            assertTrue(texts().toString(), Device.tapExact(activity, cash))
            val connect = activity.getString(R.string.business_account_connect)
            idleUntil(20_000) { router.topKey == "PaymentMethodsScreen" && texts().contains(connect) }
            val user = server.state.userByPhone("+7089234567")
            assertEquals(null, user.business)
            assertTrue(texts().toString(), Device.tap(activity, connect))
            fun page() = Device.views(activity).filterIsInstance<android.webkit.WebView>().firstOrNull { org.robolectric.Shadows.shadowOf(it).lastLoadedUrl != null }
            idleUntil(20_000) { router.topKey == "BrowserScreen" && page() != null }
            assertEquals("BrowserScreen", router.topKey)
            assertEquals("${server.baseUrl}business/biz-${user.id}", user.business?.link)
            assertEquals(user.business?.link, org.robolectric.Shadows.shadowOf(page()!!).lastLoadedUrl)
        } finally {
            server.stop()
        }
    }

    /**
     * A ride paid by card ends waiting for its payment: the order screen opens the payment screen (OrderConfirmPaymentScreen)
     * for that order, which shows where the ride went from, while the server holds the order at its payment.
     */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.cardpayment"])
    fun cardRideOpensThePaymentScreen() {
        val server = Device.startServer()
        try {
            server.state.userByPhone("+7087234567").cards += stubs.server.Card("c1", "411111******1111", "visa", 0)
            val activity = signIn(server, "7087234567")
            val router = activity.serviceContainer.services[app.bottomsheet.ServiceType.ROUTER] as app.backstack.Backstack
            val orderId = orderRide(server, activity, "7087234567")
            // The ride is paid by the saved card (as the order's payment method sheet would set it).
            val order = server.state.orders.getValue(orderId)
            order.payKind = "card"
            order.payId = "c1"
            repeat(4) { control(server, "orders/$orderId/advance") }
            assertEquals("payment", order.state)
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val pickup = (order.submission["address"] as kotlinx.serialization.json.JsonObject)["name"]!!.let { (it as kotlinx.serialization.json.JsonPrimitive).content }
            idleUntil(20_000) { router.topKey == "OrderConfirmPaymentScreen" && texts().contains(pickup) }
            assertEquals(texts().toString(), "OrderConfirmPaymentScreen", router.topKey)
            assertTrue(texts().toString(), texts().contains(pickup))
            assertEquals("payment", order.state)
        } finally {
            server.stop()
        }
    }

    /** The chat sheet has no view that asks for layout on its own: each look at the screen lays it out, as a device's next frame would. */
    private fun chatTexts(activity: MainActivity): List<String> {
        Device.roots(activity).forEach { (it as android.view.View).requestLayout() }
        Device.idle(100)
        return Device.nodes(activity).mapNotNull { Device.text(it) }
    }

    /** A driver is assigned to [orderId]; the sheet's chat button opens the order chat, which shows the driver's greeting. */
    private fun openChat(server: ApiServer, activity: MainActivity, orderId: String) {
        control(server, "orders/$orderId/advance")
        idleUntil(20_000) { chatTexts(activity).contains(activity.getString(R.string.order_sheet_status_assigned)) }
        assertTrue(Device.tap(activity, "Chat with courier"))
        idleUntil(20_000) { chatTexts(activity).contains(server.state.orders.getValue(orderId).chat.first().text) }
    }

    private fun control(server: ApiServer, path: String, body: String? = null) {
        val call = java.net.URL(server.baseUrl + "_control/$path").openConnection() as java.net.HttpURLConnection
        call.requestMethod = "POST"
        if (body != null) {
            call.doOutput = true
            call.setRequestProperty("Content-Type", "application/json")
            call.outputStream.use { it.write(body.toByteArray()) }
        }
        assertEquals(200, call.responseCode)
    }
}
