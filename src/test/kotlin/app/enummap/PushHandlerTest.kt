/*
 * Collects the events that the App container's PushHandler emits on its action receiver while push
 * maps are handed to handlePush. Each event is recorded as its name followed by its extras'
 * values. Each push clears the record and yields once, so the returned list holds only what that
 * push produced.
 */
package app.enummap

import app.bottomsheet.ServiceType
import app.di.AppScope
import app.model3.StartEvent
import com.galvivo.App
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A push's kind picks the screen it opens, through the push handler App's container builds. */
@RunWith(RobolectricTestRunner::class)
class PushHandlerTest {
    @Test
    fun pushKindPicksTheScreenItOpens() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as App
        val scope = app.navigationDependencies.services[ServiceType.SHARED_LIBRARY_CONTROLLER] as AppScope
        val handler = scope.container().pushHandler.value as PushHandler
        val opened = mutableListOf<String>()
        // Starting undispatched runs the collector up to its first suspension at once, so it is
        // already collecting when the first push is handled.
        val listener = launch(start = CoroutineStart.UNDISPATCHED) {
            // the connection watcher shares this receiver; its start events are not the push's
            handler.actionReceiver.kmmEvents.collect {
                if (it.event != StartEvent.CONNECTION_UNAVAILABLE_START) opened += "${it.event}${it.extras.values}"
            }
        }
        suspend fun push(vararg data: Pair<String, String>): List<String> {
            opened.clear()
            handler.handlePush(mapOf(*data))
            // runBlocking has a single thread; yield lets the listener record the event before the
            // list is copied.
            yield()
            return opened.toList()
        }
        assertEquals(listOf("OPEN_ORDER[o1, false]"), push("kind" to "order-assigned", "orderId" to "o1"))
        // isUserClicked reaches the extras as true here; without it, as in the line above, the
        // extras carry false.
        assertEquals(listOf("OPEN_ORDER[o1, true]"), push("kind" to "order-payed-waiting", "orderId" to "o1", "isUserClicked" to "true"))
        assertEquals(listOf("OPEN_ORDER_COMPLETED[o2, false]"), push("kind" to "order-completed", "orderId" to "o2"))
        assertEquals(listOf("OPEN_BONUS_SCREEN[o3, false]"), push("kind" to "order-bonus-deposit", "orderId" to "o3"))
        assertEquals(listOf("OPEN_CHAT[o4, chats/9, false]"), push("kind" to "chat-join-request", "orderId" to "o4", "location" to "chats/9"))
        assertEquals(listOf("HEARTBEAT[]"), push("kind" to "heartbeat"))
        // no chat without its location, no order screen without an order, nothing for an unknown kind
        assertEquals(listOf<String>(), push("kind" to "chat-join-request", "orderId" to "o4"))
        assertEquals(listOf<String>(), push("kind" to "order-completed"))
        assertEquals(listOf<String>(), push("kind" to "promo", "orderId" to "o5"))
        // Cancelling the collector lets runBlocking return.
        listener.cancel()
    }
}
