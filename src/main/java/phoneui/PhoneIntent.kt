package phoneui

import app.state.Action
import app.state.BaseState

/** What the user does on the phone entry screen. */
sealed class PhoneIntent

/** The field's action button: [value] is handed to the interactor's action callback. */
class PhoneActionClicked(@JvmField val value: String) : PhoneIntent()

class PhoneTextChanged(@JvmField val text: String) : PhoneIntent()

class PhoneSelectionChanged(@JvmField val position: Int) : PhoneIntent()

class PhonePasted(@JvmField val text: String) : PhoneIntent()

/** The phone entry screen's state: the number typed, the cursor, and the number already saved. */
data class PhoneState(
    @JvmField val phone: String = "",
    @JvmField val selection: Int = 0,
    @JvmField val savedPhone: String? = null,
) : BaseState()

/** The typed number changed (without its leading "+"). */
class PhoneChanged(@JvmField val phone: String) : Action()

class SelectionMoved(@JvmField val position: Int) : Action()
