package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.phone.ContactScreenState
import content.effect.ChatState

/** The contacts screen as its preview draws it: an empty number under a ten-digit mask. */
object ContactsScreen {

    /** The contacts screen's content, drawn with [composer]. */
    fun contactsContent(changed: Int, composer: Composer) {
        val mask = ChatState(10, "+7", "", "KZ", "(XXX) XXX-XX-XX", "^\\d{10}$")
        val content: @Composable () -> Unit = {
            ContactsContent(ContactScreenState(mask, "", false, false, true)) {}
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
