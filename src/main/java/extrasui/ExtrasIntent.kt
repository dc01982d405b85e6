package extrasui

import app.state.Action
import app.state.BaseState

/** What the user does on the order extras screen (details for the driver and a contact). */
sealed class ExtrasIntent

class ExtrasTextChanged(@JvmField val text: String) : ExtrasIntent()

object ExtrasClearClicked : ExtrasIntent()

object ExtrasSaveClicked : ExtrasIntent()

/** The contact the order is made for. */
data class ExtrasContact(
    @JvmField val id: String = "",
    @JvmField val phone: String = "",
    @JvmField val name: String = "",
    @JvmField val email: String = "",
    @JvmField val comment: String = "",
)

/** The extras screen's state. */
data class ExtrasState(
    @JvmField val orderId: String,
    @JvmField val details: String = "",
    @JvmField val contact: ExtrasContact = ExtrasContact(),
) : BaseState()

class ExtrasTextChange(@JvmField val text: String) : Action()

object ExtrasCleared : Action()
