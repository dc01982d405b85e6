package com.galvivo

import android.app.NotificationManager
import androidx.test.platform.app.InstrumentationRegistry
import app.backstack.Backstack
import app.bottomsheet.ServiceType
import com.galvivo.StartTest.Companion.idleUntil
import com.galvivo.StartTest.Companion.orderRide
import com.galvivo.StartTest.Companion.signIn
import com.huawei.hms.push.RemoteMessage
import kz.taksiregion.client.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.ApiServer

/** Pushes, as the push kit hands them to the app's messaging service while the user is signed in, and links the app is sent (a sandbox each, as StartTest's). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushTest {
    /** The push kit hands the service a new token: it is registered for the signed-in user on the server. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.pushtoken"])
    fun newTokenIsRegistered() {
        val server = Device.startServer()
        try {
            signIn(server, "7091234567")
            Robolectric.buildService(HmsMessagingService::class.java).create().get().onNewToken("hms-token-7091")
            val user = server.state.userByPhone("+7091234567")
            idleUntil { user.pushTokens["hms-token-7091"] != null }
            assertEquals("hms", user.pushTokens["hms-token-7091"])
        } finally {
            server.stop()
        }
    }

    /** A token handed over before sign-in is only kept on the device; the sign-in registers it. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.pushtokenearly"])
    fun tokenFromBeforeSignInIsRegisteredAtSignIn() {
        val server = Device.startServer()
        try {
            Robolectric.buildService(HmsMessagingService::class.java).create().get().onNewToken("hms-token-7094")
            Device.idle(1000)
            assertTrue(server.state.users.values.all { it.pushTokens.isEmpty() })
            signIn(server, "7094234567")
            val user = server.state.userByPhone("+7094234567")
            idleUntil { user.pushTokens["hms-token-7094"] != null }
            assertEquals("hms", user.pushTokens["hms-token-7094"])
        } finally {
            server.stop()
        }
    }

    /** A driver is assigned: the status push shows a notification on the assigned-order channel, with the push's text. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.pushshown"])
    fun orderStatusPushShowsANotification() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7092234567")
            val orderId = orderRide(server, activity, "7092234567")
            val notification = assignedPush(server, orderId)
            assertEquals("hivetaxi-client-order-assigned", notification.channelId)
            assertEquals("Водитель назначен", shadowOf(notification).contentText)
        } finally {
            server.stop()
        }
    }

    /** A second status push replaces the first's notification: tapped, it carries the second push's data. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.pushreplaced"])
    fun replacedNotificationCarriesTheNewerPush() {
        val server = Device.startServer()
        try {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
            val service = Robolectric.buildService(HmsMessagingService::class.java).create().get()
            service.onMessageReceived(RemoteMessage(mapOf("kind" to "order-assigned", "orderId" to "31"), RemoteMessage.Notification(null, "Водитель назначен")))
            service.onMessageReceived(RemoteMessage(mapOf("kind" to "order-arrived", "orderId" to "32"), RemoteMessage.Notification(null, "Водитель на месте")))
            shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent.send()
            val intent = shadowOf(app).nextStartedActivity
            assertEquals("order-arrived", intent.getStringExtra("kind"))
            assertEquals("32", intent.getStringExtra("orderId"))
        } finally {
            server.stop()
        }
    }

    /** The user, on another screen, taps the status notification: the main screen comes back with the order's status. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.pushtapped"])
    fun tappedNotificationOpensTheOrder() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7093234567")
            val orderId = orderRide(server, activity, "7093234567")
            val notification = assignedPush(server, orderId)
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            assertTrue(Device.tap(activity, activity.getString(R.string.favorite_addresses_title)))
            idleUntil { router.topKey != "OrderScreen" }
            assertTrue(router.topKey != "OrderScreen")
            // The tap sends the notification's intent; the running activity (single task) gets it as a new intent.
            notification.contentIntent.send()
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent)
            val assigned = activity.getString(R.string.order_sheet_status_assigned)
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            idleUntil(20_000) { router.topKey == "OrderScreen" && texts().contains(assigned) }
            assertEquals("OrderScreen", router.topKey)
            assertTrue(texts().toString(), texts().contains(assigned))
        } finally {
            server.stop()
        }
    }

    /**
     * A card ride waits for its payment; the user has left its payment screen for another one. The tapped payment push
     * brings the main screen back with that order, which opens its payment screen again (the order's pickup shown).
     */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.pushpayment"])
    fun tappedPaymentPushOpensThePaymentScreen() {
        val server = Device.startServer()
        try {
            server.state.userByPhone("+7095234567").cards += stubs.server.Card("c1", "411111******1111", "visa", 0)
            val activity = signIn(server, "7095234567")
            val orderId = orderRide(server, activity, "7095234567")
            val order = server.state.orders.getValue(orderId)
            order.payKind = "card"
            order.payId = "c1"
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            assertTrue(Device.tap(activity, activity.getString(R.string.favorite_addresses_title)))
            idleUntil { router.topKey == "FavoriteAddressesScreen" }
            repeat(4) { control(server, "orders/$orderId/advance") }
            assertEquals("payment", order.state)
            idleUntil(20_000) { router.topKey == "OrderConfirmPaymentScreen" }
            activity.onBackPressedDispatcher.onBackPressed()
            idleUntil { router.topKey == "FavoriteAddressesScreen" }
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
            val push = RemoteMessage(mapOf("kind" to "order-payment", "orderId" to orderId), RemoteMessage.Notification(null, "Оплатите поездку"))
            Robolectric.buildService(HmsMessagingService::class.java).create().get().onMessageReceived(push)
            val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
            idleUntil { manager.allNotifications.isNotEmpty() }
            assertEquals("FavoriteAddressesScreen", router.topKey)
            manager.allNotifications.single().contentIntent.send()
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, shadowOf(app).nextStartedActivity)
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val pickup = (order.submission["address"] as kotlinx.serialization.json.JsonObject)["name"]!!.let { (it as kotlinx.serialization.json.JsonPrimitive).content }
            idleUntil(20_000) { router.topKey == "OrderConfirmPaymentScreen" && texts().contains(pickup) }
            assertEquals(texts().toString(), "OrderConfirmPaymentScreen", router.topKey)
            assertTrue(texts().toString(), texts().contains(pickup))
        } finally {
            server.stop()
        }
    }

    /** A referral link, here one ending in a slash, reaches the signed-in user's app: its code is registered on the server, which credits both users. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.referrallink"])
    fun referralLinkRegistersTheCode() {
        val server = Device.startServer()
        try {
            val friend = server.state.userByPhone("+7096111111")
            val activity = signIn(server, "7096234567")
            val user = server.state.userByPhone("+7096234567")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            val link = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("taksiregion://" + activity.getString(R.string.referral_ref) + "/" + friend.promoCode + "/"))
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, link)
            idleUntil { user.referrer != null }
            // The link opens nothing: the user stays on the main screen.
            assertEquals(friend.promoCode, user.referrer)
            assertEquals(stubs.server.REFERRAL_BONUS, user.bonuses)
            assertEquals(stubs.server.REFERRAL_BONUS, friend.bonuses)
            assertEquals("OrderScreen", router.topKey)
        } finally {
            server.stop()
        }
    }

    /**
     * The app was installed from a referral link, which AppMetrica keeps as the install's deferred deeplink: on this first
     * launch the signed-in user taps a bonus notification, the intent asks for the deferred deeplink, and its code is
     * registered on the server as a direct link's is.
     */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.deferredlink"])
    fun deferredReferralLinkRegistersTheCode() {
        val server = Device.startServer()
        try {
            val friend = server.state.userByPhone("+7097111111")
            val app = RuntimeEnvironment.getApplication()
            io.appmetrica.analytics.AppMetrica.deferredDeeplink = "taksiregion://" + app.getString(R.string.referral_ref) + "/" + friend.promoCode
            val activity = signIn(server, "7097234567")
            val user = server.state.userByPhone("+7097234567")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
            val push = RemoteMessage(mapOf("kind" to "order-bonus-deposit", "orderId" to "o1"), RemoteMessage.Notification(null, "Бонусы начислены"))
            Robolectric.buildService(HmsMessagingService::class.java).create().get().onMessageReceived(push)
            val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
            idleUntil { manager.allNotifications.isNotEmpty() }
            manager.allNotifications.single().contentIntent.send()
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, shadowOf(app).nextStartedActivity)
            idleUntil { user.referrer != null }
            assertEquals(friend.promoCode, user.referrer)
            assertEquals(stubs.server.REFERRAL_BONUS, user.bonuses)
            assertEquals(stubs.server.REFERRAL_BONUS, friend.bonuses)
            assertEquals("OrderScreen", router.topKey)
        } finally {
            io.appmetrica.analytics.AppMetrica.deferredDeeplink = null
            server.stop()
        }
    }

    private fun control(server: ApiServer, path: String) {
        val call = java.net.URL(server.baseUrl + "_control/$path").openConnection() as java.net.HttpURLConnection
        call.requestMethod = "POST"
        assertEquals(200, call.responseCode)
    }

    /** The server assigns a driver to [orderId] and the push kit delivers its status push; returns the notification shown. */
    private fun assignedPush(server: ApiServer, orderId: String): android.app.Notification {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val advance = java.net.URL(server.baseUrl + "_control/orders/$orderId/advance").openConnection() as java.net.HttpURLConnection
        advance.requestMethod = "POST"
        assertEquals(200, advance.responseCode)
        val push = RemoteMessage(mapOf("kind" to "order-assigned", "orderId" to orderId), RemoteMessage.Notification(null, "Водитель назначен"))
        Robolectric.buildService(HmsMessagingService::class.java).create().get().onMessageReceived(push)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        idleUntil { manager.allNotifications.isNotEmpty() }
        assertEquals(1, manager.allNotifications.size)
        return manager.allNotifications.single()
    }
}
