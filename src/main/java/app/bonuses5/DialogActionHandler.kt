/*
 * Callback that opens a bonuses dialog on the backstack, with kind choosing how its argument is
 * read; each branch takes navigation dependencies from the controller's holder and pushes the
 * dialog on top.
 */
package app.bonuses5

import app.backstack.Backstack
import app.bonuses2.BonusesDialogArgs
import app.navigation3.BonusesController
import app.navigation3.NavigationArgs
import app.ui4.createBonusesDialog
import referral.ActivatePromo
import referral.DialogType

class DialogActionHandler(private val host: BonusesHost, private val kind: Int) : (Any?) -> Unit {
  override fun invoke(it: Any?) {
    when (kind) {
      // Kind 0 expects a promo string, shown as the bonuses amount in an activate-promo dialog
      // whose exit calls SelectionHandler with kind 0.
      0 -> {
        val promo = it as String
        val controller = host.controller as BonusesController
        val holder = controller.holder
        val args = BonusesDialogArgs(
          navigationDependencies = (holder.b as NavigationArgs).navigationDependencies,
          dialogType = ActivatePromo,
          bonusesAmount = promo,
          onExitCallBack = SelectionHandler(host, 0)
        )
        (holder.c as Backstack).pushToTop("DialogType.ActivatePromo".createBonusesDialog(), args)
      }
      // Kind 1 expects a DialogType and opens that dialog, tagged by the type's text, with no
      // extra arguments.
      1 -> {
        val dialogType = it as DialogType
        val controller = host.controller as BonusesController
        val holder = controller.holder
        val args = BonusesDialogArgs(
          navigationDependencies = (holder.b as NavigationArgs).navigationDependencies,
          dialogType = dialogType
        )
        (holder.c as Backstack).pushToTop(dialogType.toString().createBonusesDialog(), args)
      }
      else -> {
        // Every other kind behaves exactly like kind 1.
        val dialogType = it as DialogType
        val controller = host.controller as BonusesController
        val holder = controller.holder
        val args = BonusesDialogArgs(
          navigationDependencies = (holder.b as NavigationArgs).navigationDependencies,
          dialogType = dialogType
        )
        (holder.c as Backstack).pushToTop(dialogType.toString().createBonusesDialog(), args)
      }
    }
  }
}
