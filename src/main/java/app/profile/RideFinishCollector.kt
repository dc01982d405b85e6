/*
 * Reads the invite info from the host's interactor, cast to BonusesDialogModel, and dispatches it
 * to the host as an InviteInfoAction.
 */
package app.profile

import app.bonus.dialog.InviteInfoAction
import app.bonuses2.BonusesDialogModel
import app.events3.BaseViewModel

class RideFinishCollector(private val host: BaseViewModel) {

    suspend fun collect() {
        host.dispatch(InviteInfoAction((host.interactor as BonusesDialogModel).inviteInfo))
    }
}
