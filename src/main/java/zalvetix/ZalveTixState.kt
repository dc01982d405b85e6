package zalvetix

import app.state.Action
import app.state.BaseState

/** Why a phone number could not be added to the family account. */
enum class ZalveTixError {
    AlreadyPaired,
    NotRegistered,
    CannotAddYourself,
}

/** What the family account's error sheet asks for: close it, or invite the number's owner. */
sealed interface ZalveTixIntent {
    data object Dismiss : ZalveTixIntent

    data object ShareInvite : ZalveTixIntent
}

/**
 * The family account screen: the card linked to the account (null offers to link one) and the
 * error shown after adding a member failed (null when there is none); [family] is the account with its
 * members, null while there is none.
 */
data class ZalveTixState(
    val error: ZalveTixError? = null,
    val card: Any? = null,
    val family: app.payment.model.ZalveTix? = null,
) : BaseState()

/** The family account as the payments use case last published it (null: none). */
data class SetZalveTix(val family: app.payment.model.ZalveTix?) : Action()
