/*
 * Suspending step that loads invite data with progress shown, then pushes an invite-friend dialog
 * carrying that data onto the backstack.
 */
package app.bonuses5

import app.backstack.Backstack
import app.bonuses2.BonusesDialogArgs
import app.navigation3.BonusesController
import app.navigation3.NavigationArgs
import app.ui4.createBonusesDialog
import referral.InviteFriend
import referral.InviteInfo

class InviteFriendLoader(private val host: BonusesHost) : SuspendNullary {
  override suspend fun invoke() {
    val controller = host.controller as BonusesController
    controller.setProgressVisible(true)
    // The loaded result must be an InviteInfo, otherwise the cast throws before progress is
    // hidden.
    val inviteInfo = controller.loadBonuses() as InviteInfo
    controller.setProgressVisible(false)
    val holder = controller.holder
    // Failures inside the dialog go back to the host's onInviteFriendFailure.
    val args = BonusesDialogArgs(
      navigationDependencies = (holder.b as NavigationArgs).navigationDependencies,
      dialogType = InviteFriend,
      inviteInfo = inviteInfo,
      onFailure = host::onInviteFriendFailure
    )
    (holder.c as Backstack).pushToTop("DialogType.InviteFriend".createBonusesDialog(), args)
  }
}
