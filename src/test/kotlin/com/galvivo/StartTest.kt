package com.galvivo

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import org.robolectric.annotation.GraphicsMode
import stubs.server.ApiServer

/** The start: App builds its graph, MainActivity comes up and stays up, and the start's routing opens the first screen (the language, on a first launch); then sign-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun mainActivityComesUp() {
        val server = Device.startServer()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            // The start's routing runs on the Default dispatcher: let it push the first screen.
            idleUntil { router.topKey == "LanguageScreen" }
            assertTrue(activity.application is App)
            assertFalse(activity.isFinishing)
            // A fresh install is a first launch with no signed-in user: the first screen is the language choice.
            assertEquals("LanguageScreen", router.topKey)
        } finally {
            server.stop()
        }
    }

    /** A first launch asks for the language; the one chosen is kept, and the next launch is no longer the first. */
    @Test
    fun firstLaunchAsksForTheLanguage() {
        val server = Device.startServer()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            idleUntil { router.topKey == "LanguageScreen" }
            assertEquals("LanguageScreen", router.topKey)
            assertTrue(shows(activity, "English"))
            chooseLanguage(activity, "Русский")
            // The phone entry follows.
            assertEquals(TrackingFactory.screenKey().key, router.topKey)
            val scope = activity.serviceContainer.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as AppScope
            assertEquals("ru", scope.container().getUserRepository().savedLanguage())
            assertFalse(scope.container().getAppStateRepository().fetchFirstAppLaunch())
        } finally {
            server.stop()
        }
    }

    /** Sign-in: the phone entry asks the server for a code, the code typed on the code screen signs in, and the user row is stored. */
    @Test
    fun signInWithTheSentCode() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7011234567")
            assertTrue(server.log.contains("+7011234567 signed in"))
            val scope = activity.serviceContainer.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as AppScope
            assertEquals("7011234567", scope.container().getUserRepository().loadCachedUser().phone)
        } finally {
            server.stop()
        }
    }

    /** A phone shorter than the mask asks for no code ("Receive code" acts on a full phone only); typed in full, it signs in. */
    @Test
    // A sandbox of its own, as a second sign-in needs (see below).
    @org.robolectric.annotation.Config(instrumentedPackages = ["com.galvivo.shortphone"])
    fun shortPhoneAsksForNoCode() {
        val server = Device.startServer()
        try {
            Device.grantLocation()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            chooseLanguage(activity)
            assertTrue(Device.type(activity, "90012"))
            assertTrue(Device.tap(activity, "Receive code"))
            Device.idle(1500)
            assertTrue(server.log.toString(), server.log.none { "90012" in it })
            assertTrue(Device.type(activity, "34567"))
            receiveCodeAndSignIn(server, activity, "9001234567")
        } finally {
            server.stop()
        }
    }

    /**
     * After sign-in the main screen (the order screen: map under the side menu) is drawn. Its own
     * sandbox (graphics mode is part of Robolectric's sandbox key): the screens' lazy components are
     * static, and a second sign-in in the same sandbox would reach the first test's code screen.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun signedInUserSeesTheMainScreen() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7021234567")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            idleUntil { router.topKey == "OrderScreen" }
            assertEquals("OrderScreen", router.topKey)
            // The side menu's entries: only the main screen has them.
            assertTrue(Device.nodes(activity).any { Device.text(it) == activity.getString(kz.taksiregion.client.R.string.favorite_addresses_title) })
        } finally {
            server.stop()
        }
    }

    /**
     * Ordering on the main screen: the sheet offers the destination search, the address found
     * becomes the destination, the tariffs show their prices, the order is created on the server,
     * and the sheet turns to the order's progress as the server moves the order on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    // A sandbox of its own (the instrumentation is part of Robolectric's sandbox key), as above.
    @org.robolectric.annotation.Config(instrumentedPackages = ["com.galvivo.ordering"])
    fun signedInUserOrdersARide() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7031234567")
            val orderId = orderRide(server, activity, "7031234567")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            // The server assigns a driver: the order's progress follows.
            val advance = java.net.URL(server.baseUrl + "_control/orders/$orderId/advance").openConnection() as java.net.HttpURLConnection
            advance.requestMethod = "POST"
            assertEquals(200, advance.responseCode)
            val assigned = activity.getString(kz.taksiregion.client.R.string.order_sheet_status_assigned)
            idleUntil(20_000) { texts().contains(assigned) }
            assertTrue(texts().contains(assigned))
        } finally {
            server.stop()
        }
    }

    /**
     * An app older than the least version the server serves: the start stops at the forced update prompt over the
     * splash (no way past it, no language choice), and the prompt's one button opens the app's page in the store.
     */
    @Test
    @org.robolectric.annotation.Config(instrumentedPackages = ["com.galvivo.forcedupdate"])
    fun tooOldAppAsksForTheUpdate() {
        val server = Device.startServer { it.state.minAppVersion = "99.0.0" }
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            val update = activity.getString(kz.taksiregion.client.R.string.map_app_update_action_update)
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            idleUntil { router.topKey == "appUpdateDialog" && texts().contains(update) }
            assertTrue(texts().toString(), router.topKey == "appUpdateDialog" && texts().contains(update))
            assertFalse(texts().contains(activity.getString(kz.taksiregion.client.R.string.map_app_update_action_skip)))
            Device.idle(1500)
            assertEquals("appUpdateDialog", router.topKey)
            assertTrue(Device.tapExact(activity, update))
            val store = org.robolectric.Shadows.shadowOf(activity.application).nextStartedActivity
            assertEquals("market://details?id=${activity.packageName}", store?.data.toString())
        } finally {
            server.stop()
        }
    }

    /**
     * A newer version in the store: the optional update prompt shows over the splash, with Update and Later; Later
     * closes it and the start goes on (a first launch's language screen).
     */
    @Test
    @org.robolectric.annotation.Config(instrumentedPackages = ["com.galvivo.optionalupdate"])
    fun newerAppOffersTheUpdateAndLaterGoesOn() {
        val server = Device.startServer()
        com.huawei.hms.jos.JosApps.newestVersion = "99.0.0"
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            val update = activity.getString(kz.taksiregion.client.R.string.map_app_update_action_update)
            val later = activity.getString(kz.taksiregion.client.R.string.map_app_update_action_skip)
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            idleUntil { router.topKey == "appUpdateDialog" && texts().contains(later) }
            assertTrue(texts().toString(), router.topKey == "appUpdateDialog" && texts().containsAll(listOf(update, later)))
            assertTrue(Device.tapExact(activity, later))
            idleUntil { router.topKey == "LanguageScreen" && shows(activity, "English") }
            assertEquals("LanguageScreen", router.topKey)
            assertFalse(texts().contains(later))
        } finally {
            com.huawei.hms.jos.JosApps.newestVersion = null
            server.stop()
        }
    }

    /** An update check that fails (the store does not answer) does not hold the app on the splash: the start goes on. */
    @Test
    fun failedUpdateCheckGoesOn() {
        val server = Device.startServer()
        com.huawei.hms.jos.JosApps.storeAnswers = false
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            idleUntil { router.topKey == "LanguageScreen" && shows(activity, "English") }
            assertEquals("LanguageScreen", router.topKey)
        } finally {
            com.huawei.hms.jos.JosApps.storeAnswers = true
            server.stop()
        }
    }

    companion object {
        /**
         * Types [phone] on the phone entry, asks for a code and types the code the server sent. The device has granted
         * the location permission, or, with [device], answers the app's request after its start instead (the device then
         * has its fix before the app starts).
         */
        internal fun signIn(server: ApiServer, phone: String, device: ((MainActivity) -> Unit)? = null): MainActivity {
            if (device == null) Device.grantLocation() else Device.placeDevice()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            Device.idle(1500)
            device?.invoke(activity)
            chooseLanguage(activity)
            if (device == null) Device.placeDevice()
            assertTrue(Device.type(activity, phone))
            return receiveCodeAndSignIn(server, activity, phone)
        }

        /** On the phone entry, with [phone] typed: asks for a code and types the code the server sent. */
        internal fun receiveCodeAndSignIn(server: ApiServer, activity: MainActivity, phone: String): MainActivity {
            assertTrue(Device.tap(activity, "Receive code"))
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            // The code's field (empty, where the phone's holds the number) is drawn a little after the screen is pushed.
            fun codeField() = Device.nodes(activity).any {
                it.config.getOrNull(SemanticsProperties.EditableText)?.text?.isEmpty() == true
            }
            idleUntil { router.topKey == "CodeInputScreen" && codeField() }
            assertTrue(router.topKey, codeField())
            val code = server.log.last { it.startsWith("code for +$phone") }.substringAfter(" is ").substringBefore(' ')
            assertTrue(Device.type(activity, code))
            idleUntil { server.log.contains("+$phone signed in") }
            assertTrue(server.log.contains("+$phone signed in"))
            Device.idle(1500)
            return activity
        }

        /**
         * On the main screen: the pickup is the address where the device is; the destination is searched for by name,
         * the tariffs show their prices, and the order button creates the order on the server; the sheet then
         * shows the search for a car. Returns the order's id.
         */
        internal fun orderRide(server: ApiServer, activity: MainActivity, phone: String): String {
            enterDestination(activity)
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            // The tariffs are estimated for the route: each shows its price.
            idleUntil { texts().any { it.endsWith("₸") } }
            assertTrue(texts().contains("Эконом"))
            assertTrue(Device.tapExact(activity, activity.getString(kz.taksiregion.client.R.string.map_order)))
            idleUntil { server.log.any { it.contains("created by +$phone") } }
            val orderId = server.log.last { it.contains("created by +$phone") }.substringAfter("order ").substringBefore(' ')
            idleUntil { texts().contains(activity.getString(kz.taksiregion.client.R.string.map_string_searching_car_title)) }
            assertTrue(texts().contains(activity.getString(kz.taksiregion.client.R.string.map_string_searching_car_title)))
            return orderId
        }

        /** On the main screen: the pickup is the address where the device is; the destination is searched for by name. */
        internal fun enterDestination(activity: MainActivity) {
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            idleUntil { router.topKey == "OrderScreen" }
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            idleUntil { texts().contains(activity.getString(kz.taksiregion.client.R.string.addresses_where_we_go)) }
            assertTrue(Device.type(activity, "Достык"))
            idleUntil { texts().contains("проспект Достык, 36") }
            assertTrue(Device.tap(activity, "проспект Достык, 36"))
        }

        /** The first launch's language screen: taps [language] and applies it, as a user would; the phone entry follows. */
        internal fun chooseLanguage(activity: MainActivity, language: String = "Русский") {
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            idleUntil(30_000) { router.topKey == "LanguageScreen" && shows(activity, language) }
            assertTrue(Device.tap(activity, language))
            // The button's title is written in the chosen language once the choice is drawn.
            val apply = activity.getString(kz.taksiregion.client.R.string.apply_language)
            idleUntil { shows(activity, apply) }
            // A tap that comes before the screen's store listens is lost, as on a device: the user taps again.
            if (!shows(activity, apply)) {
                assertTrue(Device.tap(activity, language))
                idleUntil { shows(activity, apply) }
            }
            assertTrue(Device.tap(activity, apply))
            idleUntil { router.topKey == TrackingFactory.screenKey().key }
        }

        internal fun shows(activity: MainActivity, text: String) = Device.nodes(activity).any { Device.text(it) == text }

        /** Runs the main looper until [done] holds, for at most twice [ms]: a loaded two-core machine runs the app slowly. */
        internal fun idleUntil(ms: Long = 30_000, done: () -> Boolean) {
            val end = System.currentTimeMillis() + 2 * ms
            while (!done() && System.currentTimeMillis() < end) Device.idle(250)
        }
    }
}
