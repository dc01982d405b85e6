package com.galvivo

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

/** The intercity main screen as a signed-in user in an intercity region reaches it, by its tab on the main screen (a sandbox each, as StartTest's). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IntercityTest {
    /** The intercity screen's my-tickets tab takes over the screen. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.intercity"])
    fun myTicketsTabTakesOverTheScreen() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7101234567")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            openIntercity(activity)
            idleUntil { texts().contains("Мои заявки") }
            assertTrue(texts().toString(), Device.tap(activity, "Мои заявки"))
            val mine = activity.getString(kz.taksiregion.client.R.string.telrono_order_mine)
            idleUntil { texts().contains(mine) }
            assertTrue(texts().toString(), texts().contains(mine))
        } finally {
            server.stop()
        }
    }

    /** On the creation tab the user picks a destination and creates the ticket; the my-tickets tab lists it. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.tickets"])
    fun createdTicketIsListedInMyTickets() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7101234568")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            openIntercity(activity)
            val create = activity.getString(kz.taksiregion.client.R.string.telrono_order_create)
            idleUntil { texts().contains(create) && texts().contains("Алматы") }
            assertTrue(texts().toString(), Device.type(activity, "Тара"))
            idleUntil { texts().contains("Тараз") }
            assertTrue(texts().toString(), Device.tap(activity, "Тараз"))
            idleUntil { !texts().contains("Тара") }
            assertTrue(texts().toString(), Device.tap(activity, create))
            idleUntil { server.log.any { it.startsWith("intercity ticket") } }
            assertTrue(Device.tap(activity, "Мои заявки"))
            idleUntil { texts().contains("Алматы → Тараз") }
            assertTrue(texts().toString(), texts().contains("Алматы → Тараз"))
        } finally {
            server.stop()
        }
    }

    /** A destination picked on the creation tab lists the drivers' trips the server offers for the route (the showcase). */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.showcase"])
    fun driversTripsListedForThePickedRoute() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7101234580")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            openIntercity(activity)
            idleUntil { texts().contains("Алматы") }
            assertTrue(texts().toString(), Device.type(activity, "Тара"))
            idleUntil { texts().contains("Тараз") }
            assertTrue(texts().toString(), Device.tap(activity, "Тараз"))
            idleUntil { server.log.any { it == "intercity showcase Алматы → Тараз by +7101234580" } }
            // The trips to the other cities, listed before the destination was picked, give way to the route's.
            val driver = server.state.drivers.first()
            val row = "Алматы → Тараз: ${driver.firstName}, ${driver.car}"
            fun others() = texts().filter { it.startsWith("Алматы → ") && !it.startsWith("Алматы → Тараз") }
            idleUntil { texts().contains(row) && others().isEmpty() }
            assertTrue(texts().toString(), texts().contains(row) && others().isEmpty())
        } finally {
            server.stop()
        }
    }

    /** A ticket the user booked, tapped on the my-tickets tab, opens its details as the server holds them. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.ticketdetails"])
    fun bookedTicketOpensItsDetails() {
        val server = Device.startServer()
        try {
            val user = server.state.userByPhone("+7101234569")
            val city = { name: String -> kotlinx.serialization.json.JsonObject(mapOf("name" to kotlinx.serialization.json.JsonPrimitive(name))) }
            val ticket = stubs.server.IntercityTicket(server.state.nextId().toString(), user.id,
                kotlinx.serialization.json.JsonObject(mapOf("depPoint" to city("Алматы"), "destPoint" to city("Тараз"))), server.state.clock())
            server.state.intercityTickets += ticket
            val activity = signIn(server, "7101234569")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            openIntercity(activity)
            idleUntil { texts().contains("Мои заявки") }
            assertTrue(texts().toString(), Device.tap(activity, "Мои заявки"))
            idleUntil { texts().contains("Алматы → Тараз") }
            assertTrue(texts().toString(), Device.tap(activity, "Алматы → Тараз"))
            // The details screen shows the ticket the server answered for its id: active, created when the server booked it.
            val created = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
                .format(java.util.Date(ticket.createdAt))
            fun details() = texts().firstOrNull { it.contains("ticketInfo=") }.orEmpty()
            idleUntil { details().contains("creationDateTime=$created") }
            assertTrue(texts().toString(), details().contains("creationDateTime=$created") && details().contains("status=ACTIVE"))
            assertEquals("active", server.state.intercityTickets.single { it.id == ticket.id }.state)
        } finally {
            server.stop()
        }
    }

    /** My tickets pulled down loads the list again: a ticket booked since it was shown comes up. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.ticketsrefresh"])
    fun myTicketsPulledDownLoadAgain() {
        val server = Device.startServer()
        try {
            val user = server.state.userByPhone("+7101234570")
            val city = { name: String -> kotlinx.serialization.json.JsonObject(mapOf("name" to kotlinx.serialization.json.JsonPrimitive(name))) }
            fun book(to: String) = stubs.server.IntercityTicket(server.state.nextId().toString(), user.id,
                kotlinx.serialization.json.JsonObject(mapOf("depPoint" to city("Алматы"), "destPoint" to city(to))), server.state.clock())
            server.state.intercityTickets += book("Тараз")
            val activity = signIn(server, "7101234570")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            openIntercity(activity)
            idleUntil { texts().contains("Мои заявки") }
            assertTrue(texts().toString(), Device.tap(activity, "Мои заявки"))
            idleUntil { texts().contains("Алматы → Тараз") }
            assertTrue(texts().toString(), texts().contains("Алматы → Тараз"))
            server.state.intercityTickets += book("Шымкент")
            assertTrue(texts().toString(), pullDown(activity, "Алматы → Тараз"))
            idleUntil { texts().contains("Алматы → Шымкент") }
            assertTrue(texts().toString(), texts().contains("Алматы → Шымкент") && texts().contains("Алматы → Тараз"))
            assertEquals(2, server.state.intercityTickets.count { it.userId == user.id })
        } finally {
            server.stop()
        }
    }

    /** A comment typed on a ticket's details and saved reaches the server; the details close over My tickets, loaded again. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.ticketsave"])
    fun ticketCommentSavedFromItsDetails() {
        val server = Device.startServer()
        try {
            val ticket = openTicket(server, "7101234573", "active", "status=ACTIVE") { activity, router ->
                fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
                assertTrue(texts().toString(), Device.type(activity, "Два чемодана"))
                idleUntil { texts().any { it.contains("comment=Два чемодана") } }
                server.state.intercityTickets += book(server, "7101234573", "Шымкент")
                val save = activity.getString(kz.taksiregion.client.R.string.telrono_buttons_save)
                assertTrue(texts().toString(), Device.tapExact(activity, save))
                idleUntil { router.topKey == "intercityMainScreen" && texts().contains("Алматы → Шымкент") }
                assertTrue(texts().toString(), router.topKey == "intercityMainScreen" && texts().contains("Алматы → Шымкент"))
            }
            assertEquals("Два чемодана", ticket.body["comment"]?.let { (it as kotlinx.serialization.json.JsonPrimitive).content })
            assertEquals("active", ticket.state)
        } finally {
            server.stop()
        }
    }

    /** An active ticket's details offer hiding it: confirmed in the dialog, the server keeps it hidden and the intercity screen is back. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.tickethide"])
    fun ticketHiddenFromItsDetails() {
        val server = Device.startServer()
        try {
            val ticket = openTicket(server, "7101234571", "active", "status=ACTIVE") { activity, router ->
                fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
                assertTrue(texts().toString(), Device.tap(activity, "Скрыть заявку"))
                idleUntil { texts().contains("Скрыть") }
                assertTrue(texts().toString(), Device.tapExact(activity, "Скрыть"))
                idleUntil { router.topKey == "intercityMainScreen" }
                assertEquals(texts().toString(), "intercityMainScreen", router.topKey)
            }
            assertEquals("stash", ticket.state)
        } finally {
            server.stop()
        }
    }

    /** A hidden ticket tapped on My tickets opens its screen, which restores it: the server holds it active again. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.ticketrestore"])
    fun hiddenTicketRestored() {
        val server = Device.startServer()
        try {
            val ticket = openTicket(server, "7101234572", "stash", "status=STASH") { activity, router ->
                fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
                assertEquals("ticketScreen", router.topKey)
                assertTrue(texts().toString(), Device.tap(activity, "Восстановить заявку"))
                idleUntil { texts().contains("Продолжить") }
                assertTrue(texts().toString(), Device.tapExact(activity, "Продолжить"))
                idleUntil { router.topKey == "intercityMainScreen" }
                assertEquals(texts().toString(), "intercityMainScreen", router.topKey)
            }
            assertEquals("active", ticket.state)
        } finally {
            server.stop()
        }
    }

    /**
     * A draft the server holds (Алматы → Тараз, saved earlier) greets the user who opens intercity: the dialog offers it over
     * the form filled from it; New request has the server start an empty draft and the form takes a new one, with no destination.
     */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.draftnew"])
    fun heldDraftOfferedAndANewOneStarted() {
        val server = Device.startServer()
        try {
            val activity = openWithDraft(server, "7101234574")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            assertTrue(texts().toString(), Device.tapExact(activity, activity.getString(kz.taksiregion.client.R.string.telrono_draft_new)))
            val noDestination = activity.getString(kz.taksiregion.client.R.string.telrono_address_end_city)
            val found = activity.getString(kz.taksiregion.client.R.string.telrono_draft_found)
            idleUntil { texts().contains(noDestination) && !texts().contains(found) }
            assertTrue(texts().toString(), texts().contains(noDestination) && !texts().contains("Тараз") && !texts().contains(found))
            val held = server.state.intercityDrafts.getValue(server.state.userByPhone("+7101234574").id)
            assertTrue(held.body.toString(), held.body.isEmpty())
        } finally {
            server.stop()
        }
    }

    /** Continue on the draft dialog closes it: the form keeps the held draft, which the server still holds. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.draftkept"])
    fun heldDraftContinued() {
        val server = Device.startServer()
        try {
            val activity = openWithDraft(server, "7101234575")
            fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
            val found = activity.getString(kz.taksiregion.client.R.string.telrono_draft_found)
            assertTrue(texts().toString(), Device.tapExact(activity, activity.getString(kz.taksiregion.client.R.string.btn_continue)))
            idleUntil { !texts().contains(found) }
            assertTrue(texts().toString(), !texts().contains(found) && texts().contains("Тараз"))
            val held = server.state.intercityDrafts.getValue(server.state.userByPhone("+7101234575").id)
            assertEquals("Тараз", held.body["destPoint"]?.let { (it as kotlinx.serialization.json.JsonObject)["name"] }
                ?.let { (it as kotlinx.serialization.json.JsonPrimitive).content })
        } finally {
            server.stop()
        }
    }

    /** Taps the main screen's Intercity tab, which the stand-in's settings (intercity on in its region) put over the order's sheet. */
    private fun openIntercity(activity: android.app.Activity) {
        fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
        val tab = activity.getString(kz.taksiregion.client.R.string.service_type_intercity)
        idleUntil { texts().contains(tab) }
        assertTrue(texts().toString(), Device.tapExact(activity, tab))
    }

    /** Has the server hold a draft Алматы → Тараз for [phone], signs in and opens intercity, up to the draft dialog over the form. */
    private fun openWithDraft(server: stubs.server.ApiServer, phone: String): android.app.Activity {
        val draft = book(server, phone, "Тараз")
        server.state.intercityDrafts[draft.userId] = stubs.server.IntercityTicket("draft-${draft.userId}", draft.userId, draft.body, draft.createdAt)
        val activity = signIn(server, phone)
        fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
        openIntercity(activity)
        val found = activity.getString(kz.taksiregion.client.R.string.telrono_draft_found)
        idleUntil { texts().contains(found) && texts().contains("Тараз") }
        assertTrue(texts().toString(), texts().contains(found) && texts().contains("Тараз"))
        return activity
    }

    /** A ticket from Алматы to [to] for [phone], as the server books it. */
    private fun book(server: stubs.server.ApiServer, phone: String, to: String): stubs.server.IntercityTicket {
        val city = { name: String -> kotlinx.serialization.json.JsonObject(mapOf("name" to kotlinx.serialization.json.JsonPrimitive(name))) }
        return stubs.server.IntercityTicket(server.state.nextId().toString(), server.state.userByPhone("+$phone").id,
            kotlinx.serialization.json.JsonObject(mapOf("depPoint" to city("Алматы"), "destPoint" to city(to))), server.state.clock())
    }

    /** Books a ticket Алматы → Тараз in [state] for [phone], signs in, opens it from My tickets and runs [then] once it shows [shown]. */
    private fun openTicket(server: stubs.server.ApiServer, phone: String, state: String, shown: String,
                           then: (android.app.Activity, Backstack) -> Unit): stubs.server.IntercityTicket {
        val ticket = book(server, phone, "Тараз")
        ticket.state = state
        server.state.intercityTickets += ticket
        val activity = signIn(server, phone)
        val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
        fun texts() = Device.nodes(activity).mapNotNull { Device.text(it) }
        openIntercity(activity)
        idleUntil { texts().contains("Мои заявки") }
        assertTrue(texts().toString(), Device.tap(activity, "Мои заявки"))
        idleUntil { texts().contains("Алматы → Тараз") }
        assertTrue(texts().toString(), Device.tap(activity, "Алматы → Тараз"))
        idleUntil { texts().any { it.contains(shown) } }
        assertTrue(texts().toString(), texts().any { it.contains(shown) })
        then(activity, router)
        return ticket
    }

    /** Drags the node showing [label] down by half the screen with a finger, a frame between moves. */
    private fun pullDown(activity: android.app.Activity, label: String): Boolean {
        for (root in Device.roots(activity)) {
            val all = mutableListOf<androidx.compose.ui.semantics.SemanticsNode>()
            fun walk(n: androidx.compose.ui.semantics.SemanticsNode) { all += n; n.children.forEach(::walk) }
            walk(root.semanticsOwner.unmergedRootSemanticsNode)
            val bounds = all.firstOrNull { Device.text(it) == label }?.boundsInRoot ?: continue
            val distance = (root as android.view.View).height / 2f
            val start = android.os.SystemClock.uptimeMillis()
            fun send(action: Int, step: Int) {
                val e = android.view.MotionEvent.obtain(start, start + 20L * step, action, bounds.center.x, bounds.top + 1 + distance * step / 10, 0)
                root.dispatchTouchEvent(e)
                e.recycle()
                Device.idle(20)
            }
            send(android.view.MotionEvent.ACTION_DOWN, 0)
            for (step in 1..10) send(android.view.MotionEvent.ACTION_MOVE, step)
            send(android.view.MotionEvent.ACTION_UP, 10)
            return true
        }
        return false
    }
}
