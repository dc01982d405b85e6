package ticket.ui

import app.address5.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Test

/** A favourite address's comment field takes up to 50 characters; longer text is not taken. */
class InputForwarderTest {
    @Test
    fun favouriteCommentIsTakenUpToFiftyCharacters() {
        val sent = mutableListOf<Any?>()
        val field = InputForwarder(24) { sent += it }
        field("a".repeat(50))
        field("b".repeat(51))
        field("")
        assertEquals(listOf("a".repeat(50), ""), sent.map { (it as TextMessage).text })
    }
}
