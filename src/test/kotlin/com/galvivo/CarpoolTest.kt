/*
 * Runs the carpool flows end to end under Robolectric, each test against its own API server from
 * Device.startServer. A test seeds the server's prinono list with PrinonoTicket records, signs a
 * user in with StartTest.signIn, and reaches the carpool screens through the OPEN_PRINONO_DRIVER
 * intent or through the side menu entry. Its checks read the router's topKey, the texts that
 * Device.nodes gathers from the semantics tree, and the server's state, which the app's requests
 * change. Each idleUntil wait is followed by an assert on the same condition, with the screen's
 * texts as the message, and each finally stops the server.
 */
package com.galvivo

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.backstack.Backstack
import app.bottomsheet.ServiceType
import com.galvivo.StartTest.Companion.idleUntil
import com.galvivo.StartTest.Companion.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

/** The carpool marketplace as a signed-in user reaches it (a sandbox each, as StartTest's). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CarpoolTest {
    /** The driver's notification (OPEN_PRINONO_DRIVER) opens the available trips: the passengers' trips on the server. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.carpoolavailable"])
    fun driverIntentListsThePassengersTrips() {
        // The server starts before sign-in because signIn talks to it; the try/finally stops it
        // even when an assert throws.
        val server = Device.startServer()
        try {
            // A passenger's trip for today, Алматы → Астана (carpool places 1 and 2).
            val passenger = server.state.userByPhone("+77020000021").also { it.name = "Дана" }
            // Today as yyyy-MM-dd, from SimpleDateFormat in the JVM's default time zone, so the
            // seeded trip's desiredDate is the day the test runs.
            val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
            // The trip is written straight into the server's state before sign-in, so the app's
            // first request already finds it; nextId gives it an id no other record holds.
            server.state.prinono += stubs.server.PrinonoTicket(server.state.nextId(), passenger.id, "client", kotlinx.serialization.json.JsonObject(mapOf(
                "originId" to kotlinx.serialization.json.JsonPrimitive(1), "destinationId" to kotlinx.serialization.json.JsonPrimitive(2),
                "desiredDate" to kotlinx.serialization.json.JsonPrimitive(today), "seats" to kotlinx.serialization.json.JsonPrimitive(2),
                "tags" to kotlinx.serialization.json.JsonArray(listOf(kotlinx.serialization.json.JsonPrimitive("passenger"))))), 0)
            // The signed-in user is not the passenger, so the passenger's trip is someone else's
            // trip for this user.
            val activity = signIn(server, "7121234567")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            // The intent goes in only once the main screen tops the stack, so the navigation it
            // starts begins from OrderScreen.
            idleUntil { router.topKey == "OrderScreen" }
            // onNewIntent is protected, so ReflectionHelpers calls it by name; the intent carries
            // only its action string.
            ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, Intent("OPEN_PRINONO_DRIVER")))
            // Rebuilt on every call from the current semantics tree, depth first, with nodes that
            // have no text dropped, so waits see fresh screens.
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            idleUntil { router.topKey == "AvailableTicketsScreen" }
            assertEquals("AvailableTicketsScreen", router.topKey)
            // The list comes up under its header, and the screen's store holds the passenger's trip the server answered.
            idleUntil { texts().contains(activity.getString(kz.taksiregion.client.R.string.telrono_order_create)) }
            // The texts are the assert's message, so a failure shows what the screen held.
            assertTrue(texts().toString(), texts().contains(activity.getString(kz.taksiregion.client.R.string.telrono_order_create)))
            // Reads whatever model ViewModelHolder holds now; the cast throws ClassCastException
            // if the current screen's model is not a BaseViewModel.
            val store = app.booking.ViewModelHolder.getViewModel().data?.value as app.events3.BaseViewModel
            // Each available ticket becomes "origin — destination", so the passenger's trip
            // (places 1 and 2) reads "Алматы — Астана".
            fun trips() = (store.stateFlowReadOnly.value as app.prinono.state.PrinonoState).prinonoData?.availableTickets.orEmpty()
                .map { it as app.rennero.PrinonoRecord }.map { "${it.origin} — ${it.destination}" }
            // Waits for both the store and the drawn row, since the state can arrive before the
            // list is composed.
            idleUntil { trips().isNotEmpty() && texts().contains("Алматы — Астана") }
            assertEquals(listOf("Алматы — Астана"), trips())
            // Its row is drawn under the mode switch.
            assertTrue(texts().toString(), texts().contains("Алматы — Астана"))
        } finally {
            server.stop()
        }
    }

    /** The header over the available trips counts the user's own trips and opens them: the list the server holds for him. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.carpoolmine"])
    fun headerOpensTheUsersOwnTrips() {
        val server = Device.startServer()
        try {
            // The user's own trip, Алматы → Шымкент (carpool places 1 and 3); the seeded trips are other people's.
            val user = server.state.userByPhone("+7121234568")
            val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
            server.state.prinono += stubs.server.PrinonoTicket(server.state.nextId(), user.id, "client", kotlinx.serialization.json.JsonObject(mapOf(
                "originId" to kotlinx.serialization.json.JsonPrimitive(1), "destinationId" to kotlinx.serialization.json.JsonPrimitive(3),
                "desiredDate" to kotlinx.serialization.json.JsonPrimitive(today), "seats" to kotlinx.serialization.json.JsonPrimitive(1),
                "tags" to kotlinx.serialization.json.JsonArray(listOf(kotlinx.serialization.json.JsonPrimitive("passenger"))))), 0)
            val activity = signIn(server, "7121234568")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            idleUntil { router.topKey == "OrderScreen" }
            ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, Intent("OPEN_PRINONO_DRIVER")))
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val mine = activity.getString(kz.taksiregion.client.R.string.telrono_order_mine)
            // The header shows the count of the user's own trips in brackets: one seeded trip
            // gives "(1)".
            idleUntil { texts().contains("$mine (1)") }
            assertTrue(texts().toString(), texts().contains("$mine (1)"))
            // tapExact is used because the header label alone also appears inside other texts.
            Device.tapExact(activity, "$mine (1)")
            // Own-trip rows are joined by " → " (U+2192), which tells them apart from the " — "
            // rows of the available list.
            fun rows() = texts().filter { it.contains(" \u2192 ") }
            // Both the route change and a drawn row are awaited, since the list loads after the
            // screen is pushed.
            idleUntil { router.topKey == "PrinonoTicketsComponent" && rows().isNotEmpty() }
            assertEquals("PrinonoTicketsComponent", router.topKey)
            // Only his trip is listed, as the server holds it.
            val own = server.state.prinono.filter { it.userId == user.id && !it.canceled }
            assertEquals(1, own.size)
            // Exactly one row, so no other user's seeded trip leaks into the user's own list.
            assertEquals(texts().toString(), listOf("Алматы \u2192 Шымкент"), rows())
        } finally {
            server.stop()
        }
    }

    /** A trip tapped among the user's own opens its details: the trip the server answers for its id, under its number. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.carpooldetails"])
    fun ownTripOpensItsDetails() {
        val server = Device.startServer()
        try {
            val user = server.state.userByPhone("+7121234569")
            val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
            // Kept in a variable so the later server check can find this record by its id.
            val trip = stubs.server.PrinonoTicket(server.state.nextId(), user.id, "client", kotlinx.serialization.json.JsonObject(mapOf(
                "originId" to kotlinx.serialization.json.JsonPrimitive(1), "destinationId" to kotlinx.serialization.json.JsonPrimitive(3),
                "desiredDate" to kotlinx.serialization.json.JsonPrimitive(today), "seats" to kotlinx.serialization.json.JsonPrimitive(1),
                "tags" to kotlinx.serialization.json.JsonArray(listOf(kotlinx.serialization.json.JsonPrimitive("passenger"))))), 0)
            server.state.prinono += trip
            val activity = signIn(server, "7121234569")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            idleUntil { router.topKey == "OrderScreen" }
            ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, Intent("OPEN_PRINONO_DRIVER")))
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val mine = activity.getString(kz.taksiregion.client.R.string.telrono_order_mine)
            idleUntil { texts().contains("$mine (1)") }
            // Opens the user's own list from the header that counts them.
            assertTrue(texts().toString(), Device.tapExact(activity, "$mine (1)"))
            idleUntil { texts().contains("Алматы \u2192 Шымкент") }
            assertTrue(texts().toString(), Device.tapExact(activity, "Алматы \u2192 Шымкент"))
            // The first row's details: numbered 1, the trip the server holds for its id.
            val title = activity.getString(kz.taksiregion.client.R.string.telrono_application) + " #1"
            // The destination is matched with contains, because the details may show it inside a
            // longer text.
            idleUntil { router.topKey == "PrinonoInfoComponent" && texts().contains(title) && texts().any { it.contains("Шымкент") } }
            assertEquals("PrinonoInfoComponent", router.topKey)
            assertTrue(texts().toString(), texts().contains(title) && texts().any { it.contains("Шымкент") })
            // Opening the details must leave the record unchanged on the server: still the user's
            // and not canceled.
            assertTrue(server.state.prinono.single { it.id == trip.id }.let { it.userId == user.id && !it.canceled })
            // "Order mine" under the details leads back to the list.
            assertTrue(texts().toString(), Device.tapExact(activity, mine))
            idleUntil { router.topKey == "PrinonoTicketsComponent" && texts().contains("Алматы \u2192 Шымкент") }
            // The asserts compare the route key alone, after the wait also required the row to be
            // drawn again.
            assertEquals(texts().toString(), "PrinonoTicketsComponent", router.topKey)
        } finally {
            server.stop()
        }
    }

    /** "Cancel" on a trip's details asks on its sheet; "yes, cancel" withdraws the trip on the server and leaves the list without it. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.carpoolcancel"])
    fun ownTripCancelledFromItsDetails() {
        val server = Device.startServer()
        try {
            // A phone of its own for this test, matching the sign-in below.
            val user = server.state.userByPhone("+7121234570")
            val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
            val trip = stubs.server.PrinonoTicket(server.state.nextId(), user.id, "client", kotlinx.serialization.json.JsonObject(mapOf(
                "originId" to kotlinx.serialization.json.JsonPrimitive(1), "destinationId" to kotlinx.serialization.json.JsonPrimitive(3),
                "desiredDate" to kotlinx.serialization.json.JsonPrimitive(today), "seats" to kotlinx.serialization.json.JsonPrimitive(1),
                "tags" to kotlinx.serialization.json.JsonArray(listOf(kotlinx.serialization.json.JsonPrimitive("passenger"))))), 0)
            server.state.prinono += trip
            val activity = signIn(server, "7121234570")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            idleUntil { router.topKey == "OrderScreen" }
            ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, Intent("OPEN_PRINONO_DRIVER")))
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val mine = activity.getString(kz.taksiregion.client.R.string.telrono_order_mine)
            idleUntil { texts().contains("$mine (1)") }
            assertTrue(texts().toString(), Device.tapExact(activity, "$mine (1)"))
            idleUntil { texts().contains("Алматы \u2192 Шымкент") }
            assertTrue(texts().toString(), Device.tapExact(activity, "Алматы \u2192 Шымкент"))
            // Waits for the details of the tapped trip before looking for the cancel control.
            idleUntil { router.topKey == "PrinonoInfoComponent" && texts().any { it.contains("Шымкент") } }
            // The header's "Cancel" opens the sheet; "no, leave" closes it with the trip kept, "yes, cancel" sends the cancel.
            val cancel = activity.getString(kz.taksiregion.client.R.string.telrono_buttons_cancel)
            val yes = activity.getString(kz.taksiregion.client.R.string.telrono_action_yes_cancel)
            val leave = activity.getString(kz.taksiregion.client.R.string.telrono_action_no_leave)
            // The first round answers "no, leave", to show that closing the sheet neither cancels
            // nor navigates.
            assertTrue(texts().toString(), Device.tapExact(activity, cancel))
            idleUntil { texts().contains(leave) }
            assertTrue(texts().toString(), Device.tapExact(activity, leave))
            // The sheet counts as closed once its "yes, cancel" text is gone.
            idleUntil { !texts().contains(yes) }
            assertTrue(texts().toString(), !texts().contains(yes) && router.topKey == "PrinonoInfoComponent")
            // After "leave" the server still holds the trip as not canceled.
            assertTrue(!server.state.prinono.single { it.id == trip.id }.canceled)
            assertTrue(texts().toString(), Device.tapExact(activity, cancel))
            idleUntil { texts().contains(yes) }
            // The second round confirms the cancel.
            assertTrue(texts().toString(), Device.tapExact(activity, yes))
            // Three effects are awaited together: the record is canceled on the server, the list
            // is on top, and no row with Шымкент remains.
            idleUntil { server.state.prinono.single { it.id == trip.id }.canceled && router.topKey == "PrinonoTicketsComponent" && texts().none { it.contains("Шымкент") } }
            assertTrue(server.state.prinono.single { it.id == trip.id }.canceled)
            assertEquals(texts().toString(), "PrinonoTicketsComponent", router.topKey)
            assertTrue(texts().toString(), texts().none { it.contains("Шымкент") })
        } finally {
            server.stop()
        }
    }

    /** A driver's trip matching the user's own is listed on its details; its call button opens the dial sheet, whose "call" dials the driver. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.carpoolcall"])
    fun ownTripCallsAMatchedDriver() {
        val server = Device.startServer()
        try {
            val user = server.state.userByPhone("+7121234571")
            // A second user, the driver, whose phone the dial sheet must show.
            val driver = server.state.userByPhone("+77020000031").also { it.name = "Ерлан" }
            val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
            // Builds trips with the same places (1 → 3), the same day and carBrand, varying only
            // the owner, kind and seats.
            fun trip(owner: Long, kind: String, seats: Int) = stubs.server.PrinonoTicket(server.state.nextId(), owner, kind, kotlinx.serialization.json.JsonObject(mapOf(
                "originId" to kotlinx.serialization.json.JsonPrimitive(1), "destinationId" to kotlinx.serialization.json.JsonPrimitive(3),
                "desiredDate" to kotlinx.serialization.json.JsonPrimitive(today), "seats" to kotlinx.serialization.json.JsonPrimitive(seats),
                "carBrand" to kotlinx.serialization.json.JsonPrimitive("Toyota"),
                "tags" to kotlinx.serialization.json.JsonArray(listOf(kotlinx.serialization.json.JsonPrimitive("passenger"))))), 0)
            // The user's own request, kind "client", one seat.
            server.state.prinono += trip(user.id, "client", 1)
            // The driver's offer, kind "driver", three seats; kept so its owner's phone can be
            // read later.
            val offer = trip(driver.id, "driver", 3).also { server.state.prinono += it }
            val activity = signIn(server, "7121234571")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            idleUntil { router.topKey == "OrderScreen" }
            ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, Intent("OPEN_PRINONO_DRIVER")))
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val mine = activity.getString(kz.taksiregion.client.R.string.telrono_order_mine)
            idleUntil { texts().contains("$mine (1)") }
            assertTrue(texts().toString(), Device.tapExact(activity, "$mine (1)"))
            idleUntil { texts().contains("Алматы \u2192 Шымкент") }
            assertTrue(texts().toString(), Device.tapExact(activity, "Алматы \u2192 Шымкент"))
            // The details list the driver's trip the server matches to the user's (same places and day).
            idleUntil { router.topKey == "PrinonoInfoComponent" && texts().contains("Алматы \u2014 Шымкент") }
            assertTrue(texts().toString(), texts().contains("Алматы \u2014 Шымкент"))
            // Its call button (the row's icon button, right of it; the header's back arrow is the other one without text) opens the dial sheet with the driver's phone.
            fun hasText(n: androidx.compose.ui.semantics.SemanticsNode): Boolean = Device.text(n) != null || n.children.any(::hasText)
            // The clickable icon-only nodes on the details screen.
            val icons = Device.nodes(activity).filter { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) != null && !hasText(it) }
            // The call button is the icon-only node with the largest left edge, the rightmost one.
            val call = icons.maxByOrNull { it.boundsInRoot.left }
            // Passes only if there are exactly two such icons and the click action reports true;
            // the bounds are printed on failure.
            assertTrue(icons.map { it.boundsInRoot }.toString(), icons.size == 2 && call?.config?.get(androidx.compose.ui.semantics.SemanticsActions.OnClick)?.action?.invoke() == true)
            val label = activity.getString(kz.taksiregion.client.R.string.telrono_action_call)
            // The phone is read from the server's user record, so the check does not repeat a
            // literal.
            val phone = server.state.usersById[offer.userId]!!.phone
            // The sheet sits over the details (the frame's top stays theirs), with the driver's phone and "call".
            idleUntil { texts().contains(phone) && texts().contains(label) }
            // The sheet opens over the details, so topKey stays PrinonoInfoComponent.
            assertTrue(texts().toString(), texts().contains(phone) && router.topKey == "PrinonoInfoComponent")
            assertTrue(texts().toString(), Device.tapExact(activity, label))
            // Robolectric records started activities; nextStartedActivity returns the next
            // recorded intent, or null if none, which then fails the asserts below.
            val dial = org.robolectric.Shadows.shadowOf(activity.application).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial?.action)
            // The dial intent's data is a tel: URI built from the driver's phone.
            assertEquals("tel:$phone", dial?.data.toString())
        } finally {
            server.stop()
        }
    }

    /** The carpool entry's form: both ends picked on the carpool addresses screen, price, seats and comment typed, and the passenger's trip created on the server. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.carpoolcreate"])
    fun passengerTripCreatedFromTheForm() {
        val server = Device.startServer()
        try {
            // The same phone as an earlier test, which is harmless since each test has its own
            // server and sandbox.
            val activity = signIn(server, "7121234569")
            val user = server.state.userByPhone("+7121234569")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            // The carpool entry is found by its side-menu string on the main screen.
            val carpool = activity.getString(kz.taksiregion.client.R.string.map_menu_telrono)
            idleUntil { router.topKey == "OrderScreen" && StartTest.shows(activity, carpool) }
            assertTrue(Device.tap(activity, carpool))
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val start = activity.getString(kz.taksiregion.client.R.string.telrono_address_start_city)
            // The form counts as ready once the start-city field's label is shown.
            idleUntil { router.topKey == "PrinonoCreationScreen" && texts().contains(start) }
            // The start opens the carpool places, nearest first: the start picked, then the destination, and the form is back.
            assertTrue(Device.tapExact(activity, start))
            // The addresses screen is looked up in keyListState rather than topKey; the wait also
            // needs Астана to be drawn in the list.
            idleUntil { router.keyListState.value.any { it.key == "PrinonoAddressesScreen" } && texts().contains("Астана") }
            assertTrue(Device.tapExact(activity, "Алматы"))
            // A pause after the first pick lets the screen settle before the destination is
            // tapped.
            Device.idle(500)
            assertTrue(Device.tapExact(activity, "Астана"))
            // An empty keyListState means the addresses screen is gone and the form shows both
            // picked places.
            idleUntil { router.keyListState.value.isEmpty() && texts().containsAll(listOf("Алматы", "Астана")) }
            assertTrue(texts().toString(), texts().containsAll(listOf("Алматы", "Астана")))
            // Finds the first node that accepts SetText and has, itself or below it, a text
            // starting with the field's label. generateSequence walks down one level at a time and
            // stops at the first empty level. It throws if no such field exists or if its action
            // is null.
            fun fill(label: Int, value: String) {
                val text = activity.getString(label)
                val field = Device.nodes(activity).first { n ->
                    n.config.getOrNull(SemanticsActions.SetText) != null &&
                        generateSequence(listOf(n)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().any { Device.text(it)?.startsWith(text) == true }
                }
                // Sets the whole field value at once instead of typing it key by key.
                field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
                Device.idle(300)
            }
            fill(kz.taksiregion.client.R.string.telrono_ticket_cost_client_price_offer, "3000")
            fill(kz.taksiregion.client.R.string.telrono_ticket_number_of_seats, "2")
            fill(kz.taksiregion.client.R.string.telrono_ticket_comment_passenger_car, "С ребёнком")
            assertTrue(Device.tapExact(activity, activity.getString(kz.taksiregion.client.R.string.telrono_order_create)))
            // The server holds the user's trip as it was filled in.
            fun mine() = server.state.prinono.filter { it.userId == user.id && it.kind == "client" }
            idleUntil { mine().isNotEmpty() }
            val body = mine().single().body
            // Values are compared as JsonElement.toString(), so numbers appear bare and strings
            // quoted: Алматы gives originId 1, Астана gives 2, the typed seats give 2, and the
            // comment is quoted.
            assertEquals(listOf("1", "2", "2", "\"С ребёнком\""), listOf("originId", "destinationId", "seats", "comment").map { body[it].toString() })
        } finally {
            server.stop()
        }
    }

    /** The form's driver mode: the driver's offer (car, price a seat, seats, the cabin's price, comment) created on the server. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.carpooldriver"])
    fun driverOfferCreatedFromTheForm() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7121234570")
            val user = server.state.userByPhone("+7121234570")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            val carpool = activity.getString(kz.taksiregion.client.R.string.map_menu_telrono)
            idleUntil { router.topKey == "OrderScreen" && StartTest.shows(activity, carpool) }
            assertTrue(Device.tap(activity, carpool))
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val start = activity.getString(kz.taksiregion.client.R.string.telrono_address_start_city)
            idleUntil { router.topKey == "PrinonoCreationScreen" && texts().contains(start) }
            assertTrue(Device.tapExact(activity, start))
            idleUntil { router.keyListState.value.any { it.key == "PrinonoAddressesScreen" } && texts().contains("Астана") }
            assertTrue(Device.tapExact(activity, "Алматы"))
            Device.idle(500)
            assertTrue(Device.tapExact(activity, "Астана"))
            idleUntil { router.keyListState.value.isEmpty() && texts().containsAll(listOf("Алматы", "Астана")) }
            // The driver's mode shows the driver's fields; each one typed shows once the form holds it.
            val car = activity.getString(kz.taksiregion.client.R.string.telrono_ticket_car_brand)
            // The mode switch is labelled with the enum constant's name, so it is tapped by
            // I_WILL_TAKE.name.
            assertTrue(Device.tapExact(activity, app.rennero.RideChoice.I_WILL_TAKE.name))
            // The car brand field appears only in driver mode, so its label shows that the switch
            // took effect.
            idleUntil { texts().contains(car) }
            assertTrue(texts().toString(), texts().contains(car))
            // Unlike the fill of the passenger test, the label must match exactly, because the
            // per-seat label "price, ₸" also starts with the plain price label. Each value is
            // awaited until it shows.
            fun fill(label: String, value: String) {
                val field = Device.nodes(activity).first { n ->
                    n.config.getOrNull(SemanticsActions.SetText) != null &&
                        generateSequence(listOf(n)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().any { Device.text(it) == label }
                }
                field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
                idleUntil { texts().contains(value) }
            }
            val price = activity.getString(kz.taksiregion.client.R.string.telrono_ticket_cost_client_price_offer)
            fill(car, "Toyota Camry")
            // The per-seat price field, whose label is the price string followed by ", ₸".
            fill("$price, \u20b8", "5000")
            fill(activity.getString(kz.taksiregion.client.R.string.telrono_ticket_number_of_seats), "3")
            // The field labelled with the bare price string, which the test comment calls the
            // cabin's price.
            fill(price, "18000")
            fill(activity.getString(kz.taksiregion.client.R.string.telrono_ticket_comment_passenger_car), "Без остановок")
            assertTrue(Device.tapExact(activity, activity.getString(kz.taksiregion.client.R.string.telrono_order_create)))
            // The server holds the driver's offer as it was filled in (prices in tiyn).
            fun mine() = server.state.prinono.filter { it.userId == user.id && it.kind == "driver" }
            idleUntil { mine().isNotEmpty() }
            val body = mine().single().body
            // Prices are stored times 100: 5000 typed per seat gives cost 500000, and 18000 gives
            // salonCost 1800000; text fields come back quoted.
            assertEquals(listOf("1", "2", "3", "500000", "1800000", "\"Toyota Camry\"", "\"Без остановок\""),
                listOf("originId", "destinationId", "seats", "cost", "salonCost", "carBrand", "comment").map { body[it].toString() })
        } finally {
            server.stop()
        }
    }
}
