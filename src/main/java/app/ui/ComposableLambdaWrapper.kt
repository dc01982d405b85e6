/*
 * Routes one label string to one of several screens or builders, chosen by variant. The composable
 * variants treat p1 as the composer, draw a composable with the label and always pass
 * updateChangedFlags(1) as its changed flags. Variant 1 instead receives a flow scope and a holder
 * of dialog arguments. It builds the bonuses dialog component, model and view model, seeds the
 * view model with actions for the dialog type, and returns the view model rather than Unit. The
 * private compiled helper lets these variants call @Composable functions from a plain function
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.backstack.ValueHolder
import app.bonus.dialog.BonusesAmountAction
import app.bonus.dialog.DialogTypeAction
import app.bonus.dialog.InviteDialogState
import app.bonus.dialog.PhoneAction
import app.bonus.dialog.SharedBonusesAction
import app.bonuses2.BonusesDialogArgs
import app.bonuses2.BonusesDialogComponent
import app.bonuses2.BonusesDialogModel
import app.codeinput.AppReducer
import app.profile.ProfileViewModel
import app.profile.RideFinishCollector
import flow.FlowScope
import app.ui4.CountryCodeComposables
import app.ui4.MoneyTransferComponents
import app.ui4.PhoneNumberCard
import app.ui5.AppUiHelpers
import app.ui5.ArrivalTimeText
import app.ui5.OrderStatusUi
import app.ui5.TripStatusUi
import kotlinx.coroutines.launch
import referral.DialogType
import referral.InviteInfo
import referral.WelcomeBonus
import referral.WelcomeBonusAmount

/**
 * variant selects the branch in invoke, and every value not listed there renders the phone number
 * card.
 */
class ComposableLambdaWrapper(
    @JvmField val label: String,
    flags: Int,
    @JvmField val variant: Int
) : (Any?, Any?) -> Any? {

    // The single-argument form always builds the bonuses dialog view model.
    constructor(label: String) : this(label, 0, 1)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = p1 as Composer
                // p2 only has its Int type checked; the callee's flags always come from
                // updateChangedFlags(1) instead of the incoming value.
                p2 as Int
                compiled(composer, updateChangedFlags(1)) { CountryCodeComposables.MoneyTransferCard(label) }
                Unit
            }
            1 -> {
                p1 as FlowScope
                // The arguments arrive wrapped in a ValueHolder, and anything other than
                // BonusesDialogArgs stops here with IllegalArgumentException.
                val args = (p2 as ValueHolder<*>).value
                if (args !is BonusesDialogArgs) throw IllegalArgumentException("Argument type incorrect")
                val component = BonusesDialogComponent(args, label)
                // Null optional fields become empty strings, so the model is built with non-null
                // text for the amount, phone and shared bonuses.
                val model = BonusesDialogModel(
                    args.dialogType,
                    args.bonusesAmount ?: "",
                    args.phone ?: "",
                    args.sharedBonuses ?: "",
                    component,
                    args.inviteInfo
                )
                // The starting state is blank: InviteType and zero welcome-bonus amounts. The
                // actions dispatched below carry the values for the actual dialog.
                val initialState = InviteDialogState(
                    "", "",
                    DialogType.InviteType,
                    "",
                    InviteInfo(
                        "", "", "",
                        WelcomeBonus(
                            0,
                            WelcomeBonusAmount(0, ""),
                            WelcomeBonusAmount(0, "")
                        )
                    )
                )
                val viewModel = ProfileViewModel(initialState, AppReducer(26), model)
                val dialogType = model.dialogType
                // The dialog type is dispatched before any type-specific action.
                viewModel.dispatch(DialogTypeAction(dialogType))
                when {
                    // Invite dialogs launch a RideFinishCollector in the view model's scope.
                    // Bonuses-amount dialogs get the amount, and shared-bonuses dialogs get the
                    // shared amount and then the phone. Any other type gets no extra action.
                    dialogType is DialogType.InviteType -> viewModel.scope.launch { RideFinishCollector(viewModel).collect() }
                    dialogType == DialogType.BonusesAmountType -> viewModel.dispatch(BonusesAmountAction(model.bonusesAmount.orEmpty()))
                    dialogType == DialogType.SharedBonusesType -> {
                        viewModel.dispatch(SharedBonusesAction(model.sharedBonuses.orEmpty()))
                        viewModel.dispatch(PhoneAction(model.phone.orEmpty()))
                    }
                }
                // The component's isLoading flow and exit callback are linked to the view model
                // before it is returned to the caller.
                viewModel.setExitHandler(component.isLoading as kotlinx.coroutines.flow.MutableSharedFlow<Any?>, component::exit)
                viewModel
            }
            2 -> {
                val composer = p1 as Composer
                p2 as Int
                TripStatusUi.Content(label, composer, updateChangedFlags(1))
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                p2 as Int
                OrderStatusUi.Content(label, composer, updateChangedFlags(1))
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                p2 as Int
                compiled(composer, updateChangedFlags(1)) { AppUiHelpers.DayTimeText(label) }
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                p2 as Int
                compiled(composer, updateChangedFlags(1)) { MoneyTransferComponents.phoneCopyRow(label) }
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                p2 as Int
                compiled(composer, updateChangedFlags(1)) { ArrivalTimeText(label) }
                Unit
            }
            else -> {
                val composer = p1 as Composer
                p2 as Int
                PhoneNumberCard(label, composer, updateChangedFlags(1))
                Unit
            }
        }
    }
}

/** Runs a composable in the caller's composition, given in its compiled form (the composer, then the changed flags). */
@Suppress("UNCHECKED_CAST")
private fun compiled(composer: Composer, changed: Int, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
