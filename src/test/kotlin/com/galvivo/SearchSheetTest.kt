package com.galvivo

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.galvivo.StartTest.Companion.enterDestination
import com.galvivo.StartTest.Companion.idleUntil
import com.galvivo.StartTest.Companion.orderRide
import com.galvivo.StartTest.Companion.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The sheet while an order placed on the main screen searches for a driver (a sandbox, as StartTest's). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchSheetTest {
    /** The searching screen tells what goes on, with the order's route and the price the server gave it. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.search"])
    fun searchingSheetShowsTheOrder() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7053234567")
            orderRide(server, activity, "7053234567")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val details = activity.getString(kz.taksiregion.client.R.string.map_string_searching_car_details)
            idleUntil { texts().contains(details) }
            assertTrue(texts().contains(details))
            assertTrue(texts().any { it.contains("Достык, 36") })
            assertTrue(texts().any { it.endsWith("₸") })
            assertTrue(Device.tap(activity, activity.getString(kz.taksiregion.client.R.string.order_price_offer_button)))
            // The offer opens the change-price sheet with its offer button.
            val offer = activity.getString(kz.taksiregion.client.R.string.haggles_offer_price)
            idleUntil { texts().contains(offer) }
            assertTrue(texts().contains(offer))
        } finally {
            server.stop()
        }
    }

    /** Offer price: a step up picks the order's next haggle variant, and the offer changes the order's price on the server. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.haggle"])
    fun offeringAHigherPriceChangesTheOrdersPrice() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7063234567")
            val orderId = orderRide(server, activity, "7063234567")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val details = activity.getString(kz.taksiregion.client.R.string.map_string_searching_car_details)
            idleUntil { texts().contains(details) }
            assertTrue(Device.tap(activity, activity.getString(kz.taksiregion.client.R.string.order_price_offer_button)))
            val offer = activity.getString(kz.taksiregion.client.R.string.haggles_offer_price)
            idleUntil { texts().contains(offer) }
            val amount = server.state.orders.getValue(orderId).amount
            // The first variant the server gives is 50 above the order's price.
            val higher = (amount / stubs.server.MINOR + 50).toString()
            assertTrue(Device.tap(activity, "+"))
            idleUntil { texts().contains(higher) }
            assertTrue(texts().toString(), texts().contains(higher))
            assertTrue(Device.tap(activity, offer))
            idleUntil { server.state.orders.getValue(orderId).amount != amount }
            assertEquals(amount + 50 * stubs.server.MINOR, server.state.orders.getValue(orderId).amount)
        } finally {
            server.stop()
        }
    }

    /**
     * Offering one's own price: a delivery's order button offers a price and opens the offer price screen; a step up picks
     * the tariff's first haggle variant, and the offer places the order at that price, haggled, which the main screen then
     * follows.
     */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.offerown"])
    fun offeringOnesOwnPricePlacesTheOrderAtThatPrice() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7095234567")
            enterDestination(activity)
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            idleUntil { texts().contains("Доставка") }
            assertTrue(Device.tap(activity, "Доставка"))
            val offer = activity.getString(kz.taksiregion.client.R.string.offer_price)
            idleUntil { texts().contains(offer) }
            assertTrue(texts().toString(), Device.tapExact(activity, offer))
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            fun offerScreenOpen() = router.keyListState.value.any { it.key == "HaggleOfferPriceScreen" }
            idleUntil { offerScreenOpen() }
            assertTrue(texts().toString(), offerScreenOpen())
            val estimate = server.state.estimationTokens.values.first { it.tariff.id == "delivery" }
            val higher = estimate.amount + 50 * stubs.server.MINOR
            // The step up is on once the tariff's variants have come; the first step picks the lowest.
            idleUntil { Device.tapExact(activity, "+") }
            idleUntil { texts().contains((higher / stubs.server.MINOR).toString()) }
            assertTrue(texts().toString(), texts().contains((higher / stubs.server.MINOR).toString()))
            // The offer screen's button (over the order button reading the same) places the order.
            val button = Device.nodes(activity).last { Device.text(it) == activity.getString(kz.taksiregion.client.R.string.haggles_offer_price) }
            generateSequence(button) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }.invoke()
            idleUntil { server.state.orders.values.any { it.tariff.id == "delivery" } }
            val order = server.state.orders.values.single { it.tariff.id == "delivery" }
            assertEquals("haggle", order.costType)
            assertEquals(higher, order.amount)
            // The screen closes, and the main screen follows the order placed: the driver offering that price takes it
            // (the tariff auto-applies a driver of the same cost) and is shown.
            fun driverShown() = order.driver?.let { d -> texts().any { it.startsWith(d.firstName) } } == true
            idleUntil { !offerScreenOpen() && driverShown() }
            assertTrue(texts().toString(), driverShown())
            assertTrue(!offerScreenOpen())
        } finally {
            server.stop()
        }
    }

    /** One's own price refused: the server takes no new orders, so the offer opens the error screen and no order is made. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.offerrefused"])
    fun aRefusedOwnPriceOfferShowsTheError() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7096234567")
            enterDestination(activity)
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            idleUntil { texts().contains("Доставка") }
            assertTrue(Device.tap(activity, "Доставка"))
            val offer = activity.getString(kz.taksiregion.client.R.string.offer_price)
            idleUntil { texts().contains(offer) }
            assertTrue(Device.tapExact(activity, offer))
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            idleUntil { router.keyListState.value.any { it.key == "HaggleOfferPriceScreen" } }
            val estimate = server.state.estimationTokens.values.first { it.tariff.id == "delivery" }
            idleUntil { Device.tapExact(activity, "+") }
            idleUntil { texts().contains((estimate.amount / stubs.server.MINOR + 50).toString()) }
            server.state.acceptsOrders = false
            val button = Device.nodes(activity).last { Device.text(it) == activity.getString(kz.taksiregion.client.R.string.haggles_offer_price) }
            generateSequence(button) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }.invoke()
            fun errorShown() = router.keyListState.value.any { it.key == "connectionErrorScreen" }
            idleUntil { errorShown() }
            assertTrue(server.log.toString(), errorShown())
            assertTrue(server.log.toString(), server.log.any { it.contains("409 new orders are not taken") })
            assertTrue(server.state.orders.isEmpty())
        } finally {
            server.stop()
        }
    }

    /** Drivers' offers: once the order is haggled, the offers sheet lists the drivers' offers; the one accepted takes the order and the sheet closes. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.offers"])
    fun anAcceptedDriverOfferTakesTheOrder() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7093234567")
            val orderId = orderRide(server, activity, "7093234567")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            idleUntil { texts().contains(activity.getString(kz.taksiregion.client.R.string.map_string_searching_car_details)) }
            assertTrue(Device.tap(activity, activity.getString(kz.taksiregion.client.R.string.order_price_offer_button)))
            val offer = activity.getString(kz.taksiregion.client.R.string.haggles_offer_price)
            idleUntil { texts().contains(offer) }
            assertTrue(Device.tap(activity, "+"))
            idleUntil { texts().contains((server.state.orders.getValue(orderId).amount / stubs.server.MINOR + 50).toString()) }
            assertTrue(Device.tap(activity, offer))
            // The order is now haggled: the offers sheet lists the drivers' offers, the cheapest first.
            val order = server.state.orders.getValue(orderId)
            val cheapest = { order.haggles.minByOrNull { it.cost }?.driver }
            idleUntil { cheapest()?.let { d -> texts().any { it.startsWith(d.firstName) } } == true }
            val driver = cheapest()!!
            assertTrue(texts().toString(), texts().any { it.startsWith(driver.firstName) })
            val accept = activity.getString(kz.taksiregion.client.R.string.accept_offer)
            assertTrue(Device.tap(activity, accept))
            // The driver takes the order, and the sheet closes once the order has left the search.
            idleUntil { order.driver != null && !texts().contains(accept) }
            assertEquals(driver.id, order.driver?.id)
            assertTrue(texts().toString(), !texts().contains(accept))
        } finally {
            server.stop()
        }
    }

    /** A haggled order the dispatcher cancels: the haggle-cancelled notice opens over the offers, once; its OK closes it. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.hagglecancel"])
    fun aCancelledHaggleShowsTheNotice() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7103234567")
            val orderId = orderRide(server, activity, "7103234567")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            idleUntil { texts().contains(activity.getString(kz.taksiregion.client.R.string.map_string_searching_car_details)) }
            assertTrue(Device.tap(activity, activity.getString(kz.taksiregion.client.R.string.order_price_offer_button)))
            val offer = activity.getString(kz.taksiregion.client.R.string.haggles_offer_price)
            idleUntil { texts().contains(offer) }
            assertTrue(Device.tap(activity, "+"))
            idleUntil { texts().contains((server.state.orders.getValue(orderId).amount / stubs.server.MINOR + 50).toString()) }
            assertTrue(Device.tap(activity, offer))
            val order = server.state.orders.getValue(orderId)
            idleUntil { order.haggles.any { h -> texts().any { it.startsWith(h.driver.firstName) } } }
            // The dispatcher cancels the order (the stand-in's control call).
            val call = java.net.URL(server.baseUrl + "_control/orders/$orderId/cancel").openConnection() as java.net.HttpURLConnection
            call.requestMethod = "POST"
            assertEquals(200, call.responseCode)
            val notice = activity.getString(kz.taksiregion.client.R.string.haggles_you_didnt_leave)
            idleUntil { texts().contains(notice) }
            assertTrue(texts().toString(), texts().contains(notice))
            assertEquals("canceled", order.state)
            val router = activity.serviceContainer.services[app.bottomsheet.ServiceType.ROUTER] as app.backstack.Backstack
            idleUntil { router.topKey == "HaggleCancelledScreen" }
            assertTrue(Device.tapExact(activity, activity.getString(kz.taksiregion.client.R.string.ok)))
            // The notice closes and stays closed past the orders' next polls (every 5 s).
            idleUntil { router.topKey != "HaggleCancelledScreen" }
            idleUntil(12_000) { router.topKey == "HaggleCancelledScreen" }
            assertTrue(router.topKey.toString(), router.topKey != "HaggleCancelledScreen")
            assertTrue(texts().toString(), !texts().contains(notice))
        } finally {
            server.stop()
        }
    }

    /** Order another: during the search the main screen's destination entry comes back, and the first order stays active. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.another"])
    fun orderAnotherKeepsTheSearchedOrder() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7073234567")
            val orderId = orderRide(server, activity, "7073234567")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val another = activity.getString(kz.taksiregion.client.R.string.map_order_options_order_another).replace(" ", "\n")
            idleUntil { texts().contains(another) }
            assertTrue(Device.tap(activity, another))
            val whereTo = activity.getString(kz.taksiregion.client.R.string.addresses_where_we_go)
            idleUntil { texts().contains(whereTo) }
            assertTrue(texts().contains(whereTo))
            assertTrue(server.state.orders.getValue(orderId).active)
        } finally {
            server.stop()
        }
    }

    /** The order limit: once the user holds the settings' maximum of active orders (3), the searching sheet's "order another" is disabled. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.orderlimit"])
    fun orderAnotherIsDisabledAtTheOrderLimit() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7083234567")
            orderRide(server, activity, "7083234567")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val another = activity.getString(kz.taksiregion.client.R.string.map_order_options_order_another).replace(" ", "\n")
            fun anotherDisabled(): Boolean? {
                var n = Device.nodes(activity).firstOrNull { Device.text(it) == another }
                while (n != null && !n.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick)) n = n.parent
                return n?.config?.contains(androidx.compose.ui.semantics.SemanticsProperties.Disabled)
            }
            for (placed in 2..3) {
                idleUntil { anotherDisabled() == false }
                assertTrue(Device.tap(activity, another))
                StartTest.enterDestination(activity)
                idleUntil { texts().any { it.endsWith("₸") } }
                assertTrue(Device.tapExact(activity, activity.getString(kz.taksiregion.client.R.string.map_order)))
                idleUntil { server.log.count { it.contains("created by +7083234567") } == placed }
            }
            idleUntil { anotherDisabled() == true }
            assertEquals(true, anotherDisabled())
        } finally {
            server.stop()
        }
    }
}
