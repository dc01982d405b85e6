/*
 * Holds the loaded ticket screen state: the ticket model, the chosen driver option, and flags for
 * save, hide, restore and the confirmation prompt. The hashCode and toString overrides also
 * include three fixed false values. As a result the hash is built from nine 31-weighted terms and
 * the text shows nine fields.
 */
package ticket

import app.ticket.ClientTicketUiModel
import app.ticket.DriverChoice
import app.ui5.ScreenState

data class LoadedState(
    val ticketInfo: ClientTicketUiModel?,
    val selectedIntercityMode: DriverChoice = DriverChoice.I_WILL_GO,
    val isSaveEnabled: Boolean = true,
    val isHideEnabled: Boolean = true,
    val isRestoreEnabled: Boolean = true,
    val showConfirmation: Boolean = false,
) : ScreenState() {

    // isSavingChanges, isHidingTicket and isRestoringTicket are always false but still take part in the hash
    override fun hashCode(): Int {
        // A null ticketInfo seeds the hash with 0, and equal states still hash alike because the
        // extra false terms are constant.
        var result = ticketInfo?.hashCode() ?: 0
        result = result * 31 + selectedIntercityMode.hashCode()
        result = result * 31 + isSaveEnabled.hashCode()
        result = result * 31 + false.hashCode()
        result = result * 31 + isHideEnabled.hashCode()
        result = result * 31 + false.hashCode()
        result = result * 31 + isRestoreEnabled.hashCode()
        result = result * 31 + false.hashCode()
        result = result * 31 + showConfirmation.hashCode()
        return result
    }

    /**
     * The text starts with the label Loaded, not the class name.
     */
    override fun toString(): String {
        return "Loaded(ticketInfo=$ticketInfo, selectedIntercityMode=$selectedIntercityMode, isSaveEnabled=$isSaveEnabled, isSavingChanges=false, isHideEnabled=$isHideEnabled, isHidingTicket=false, isRestoreEnabled=$isRestoreEnabled, isRestoringTicket=false, showConfirmation=$showConfirmation)"
    }
}
