package app.ui

import androidx.compose.runtime.Composer
import app.backstack.Backstack
import app.bonuses2.BonusesDialogArgs
import app.bonuses5.BonusesHost
import app.events3.BaseViewModel
import app.navigation3.BonusesController
import app.navigation3.NavigationArgs
import app.ui4.createBonusesDialog
import referral.DialogType
import app.ui4.PaymentMethod
import app.ui5.PaymentMethodItem

/**
 * R8 lambda group of callbacks handed to screens and restart scopes, selected by [kind]:
 * 6 redraws [PaymentMethodItem] for the payment it captured; 26 hands a screen's result to the
 * view model that waits on it, as one of its intents; 23 is the bonus transfer's success (phone, sum): the
 * share screen closes and the bonuses screen shows what was sent.
 */
class DispatchFunction private constructor(
    private val kind: Int,
    private val target: Any?,
    private val changed: Int,
) : (Any?) -> Any?, (Any?, Any?) -> Any? {

    constructor(kind: Int, target: Any?) : this(kind, target, 0)

    constructor(target: Any?, changed: Int, kind: Int) : this(kind, target, changed)

    override fun invoke(result: Any?): Any? {
        when (kind) {
            26 -> (target as BaseViewModel).performIntent(result)
            else -> throw IllegalStateException("DispatchFunction($kind) takes no single argument")
        }
        return Unit
    }

    override fun invoke(composer: Any?, flags: Any?): Any? {
        when (kind) {
            6 -> PaymentMethodItem(target as PaymentMethod, composer as Composer, changed or 1)
            23 -> {
                val holder = ((target as BonusesHost).controller as BonusesController).holder
                val router = holder.c as Backstack
                router.finish()
                val args = BonusesDialogArgs(
                    navigationDependencies = (holder.b as NavigationArgs).navigationDependencies,
                    dialogType = DialogType.SharedBonusesType,
                    phone = composer as String,
                    sharedBonuses = flags as String,
                )
                router.pushToTop(DialogType.SharedBonusesType.toString().createBonusesDialog(), args)
            }
            else -> throw IllegalStateException("DispatchFunction($kind) is no restart scope")
        }
        return Unit
    }
}
