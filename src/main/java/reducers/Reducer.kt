package reducers

import app.bonus.state2.AddItemsAction
import app.bonus.state2.BonusHistoryState
import app.bonus.state2.ScreenStateEvent
import app.bonus.state2.SetLoadingAction
import app.bonus2.BonusTransaction
import app.dialog.state.DialogEvent
import app.dialog.state.DialogState
import app.state.Action
import app.state.BaseState
import app.ticket.state.SetScreenState
import app.ticket.state.SetValueAction
import app.ticket.state.State
import app.ui5.AddressListView

/**
 * The reducer of the screens that ScreenFlowFactory builds: kind picks the screen, and with it the
 * state and action types mergeFilter casts to.
 */
class Reducer(@JvmField val kind: Int) : AddressListView() {

    override fun mergeFilter(state: BaseState, action: Action): BaseState = when (kind) {
        // My intercity tickets: the list's screen state and its pull-to-refresh spinner.
        20 -> (state as State).let {
            when (action) {
                is SetScreenState -> it.copy(screenState = action.screenState)
                is SetValueAction -> it.copy(isRefreshing = action.isRefreshing)
                else -> it
            }
        }
        // Order payment confirmation (ScreenFlowFactory 3): the stage shown, the order's summary, loading and the confirmation.
        13 -> (state as paymentstate.PaymentState).let {
            when (action) {
                is paymentstate.ScreenChanged -> it.copy(stage = action.screen)
                is paymentstate.OrderSummaryChanged -> it.copy(summary = action.summary)
                is paymentstate.LoadingChanged -> it.copy(isLoading = action.loading)
                is paymentstate.PaymentUpdated -> it.copy(isConfirmed = action.confirmed)
                else -> it
            }
        }
        // App update dialog: whether the update may be put off.
        18 -> (state as DialogState).let {
            when (action) {
                is DialogEvent -> DialogState(action.dialogType)
                else -> it
            }
        }
        // Bonus history: pages of transactions are appended as they load.
        22 -> (state as BonusHistoryState).let {
            when (action) {
                is AddItemsAction -> it.copy(historyBonuses = it.historyBonuses + action.items.map { item -> item as BonusTransaction })
                is SetLoadingAction -> it.copy(isLoading = action.isLoading)
                is ScreenStateEvent -> it.copy(screenState = action.screenState)
                else -> it
            }
        }
        // Change of an order's price: variants, cost, route, comment, class and auto-apply.
        7 -> (state as app.order.change.State).let {
            when (action) {
                // The selection (-1: none yet, the order's own cost) is kept; the steps are checked against the new list.
                is app.order.change.SetHaggleVariants -> it.copy(
                    haggleVariants = action.haggleVariants,
                    canReducePrice = it.selectedHaggleVariantIndex in 1..action.haggleVariants.lastIndex,
                    canIncreasePrice = it.selectedHaggleVariantIndex < action.haggleVariants.lastIndex,
                )
                // The order's cost as the server has it: there is nothing new to offer until another is picked.
                is app.order.change.SetCurrentCost -> it.copy(currentCost = action.cost, changeEnabled = false)
                is app.order.change.SelectHaggleVariant -> selectHaggleVariant(it, action.index)
                // Only a typed amount that is one of the variants can be offered; another is kept as typed.
                is app.order.change.SetTypedCost -> {
                    val index = it.haggleVariants.indexOfFirst { v -> (v as haggle.HaggleVariant).amount == action.amount }
                    if (index != -1) selectHaggleVariant(it, index)
                    else it.copy(
                        currentCost = (it.currentCost ?: it.haggleVariants.firstOrNull()?.let { v -> haggleCost(v as haggle.HaggleVariant) })
                            ?.copy(amount = action.amount),
                        selectedHaggleVariantIndex = -1,
                        changeEnabled = false,
                    )
                }
                is app.order.change.SetAddresses ->
                    it.copy(departureAddress = action.departureAddress, destinationAddress = action.destinationAddress)
                is app.order.change.SetOrderComment -> it.copy(orderComment = action.comment)
                is app.order.change.SetClassType -> it.copy(classType = action.classType)
                is app.order.change.SetAutoApplyDriver -> it.copy(autoApplyDriverWithSameCost = action.autoApplyDriver)
                is app.order.change.HagglesToggled -> it.copy(
                    autoApplyDriverWithSameCost =
                        if (action.enabled) app.contracts.AutoApplyDriver.ENABLED else app.contracts.AutoApplyDriver.DISABLED
                )
                is app.order.change.LoadingChanged -> it.copy(isChangeInProgress = action.loading)
                else -> it
            }
        }
        // Available tickets: the modes, the selected one, its data and tickets, and the sync's state.
        4 -> (state as app.prinono.state.PrinonoState).let {
            when (action) {
                is app.prinono.state.ModesLoaded -> it.copy(prinonoModes = action.prinonoModes)
                is app.prinono.state.ModeSelected -> it.copy(selectedPrinonoMode = action.prinonoMode)
                is app.prinono.state.ModeChanged -> it.copy(selectedPrinonoMode = action.prinonoMode)
                is app.prinono.state.DataLoaded -> it.copy(prinonoData = action.prinonoData)
                is app.prinono.state.TicketsAvailable -> it.copy(prinonoData = action.availableTicketsData)
                is app.prinono.state.ScreenStateChanged -> it.copy(prinonoScreenState = action.prinonoScreenState)
                is app.prinono.state.TicketsCountChanged -> it.copy(activeTicketsCount = action.activeTicketsCount)
                else -> it
            }
        }
        // Ticket edit: the ride, the request edited, the type's currency, whether it may be saved, the details.
        5 -> (state as app.prinono.screen.ScreenState).let {
            when (action) {
                is transportstate.RideChoiceChanged -> it.copy(selectedPrinonoMode = action.rideChoice)
                is transportstate.SelectedIndexChanged -> it.copy(ticketIndex = action.index)
                is transportstate.CurrencyChanged -> it.copy(currencyInfo = action.currencyInfo)
                is transportstate.SavingEnabledChanged -> it.copy(isSavingEnabled = action.enabled)
                is transportstate.DetailsChanged -> it.copy(prinonoData = action.details)
                else -> it
            }
        }
        // Order options: the rows of options the order offers.
        14 -> (state as app.options.OptionsState).let {
            when (action) {
                is app.options.OptionList -> it.copy(options = action.options)
                // A ticked or unticked option changes only the row of its id.
                is options.event.CheckOption -> it.copy(options = it.options.map { o -> o as app.ui.options.MenuOption; if (o.id == action.id) o.copy(checked = true) else o })
                is options.event.UncheckOption -> it.copy(options = it.options.map { o -> o as app.ui.options.MenuOption; if (o.id == action.id) o.copy(checked = false) else o })
                else -> it
            }
        }
        // Terms: the item shown and its comment.
        21 -> (state as detailsstate.DetailsState).let {
            when (action) {
                is detailsstate.ItemChanged -> it.copy(item = action.item)
                is detailsstate.CommentChanged -> it.copy(comment = action.comment)
                else -> it
            }
        }
        // Favorite address details: the address shown (its comment as typed), whether it is new, the delete confirmation.
        15 -> (state as app.address5.AddressScreenState).let {
            when (action) {
                is app.address5.AddressSelection -> it.copy(address = action.address, isNewAddress = action.isNewAddress)
                is app.address5.EnabledFlagHolder -> it.copy(showDeleteConfirmation = action.enabled)
                is app.address5.TextAddressItem -> it.copy(address = it.address.copy(comment = action.text))
                else -> it
            }
        }
        // Help answer: the answer shown.
        19 -> (state as app.answers.state.ItemState).let {
            when (action) {
                is formstate.ValuesChanged -> it.copy(values = action.values)
                else -> it
            }
        }
        // Scooter booking card: the scooter, its loading states and the booking's time left.
        12 -> (state as app.scooter.state2.State).let {
            when (action) {
                is app.scooter.state2.SetSelectedScooter -> it.copy(scooterWithTariffs = action.scooter)
                is app.scooter4.SetScooterInfoState -> it.copy(scooterInfoState = action.state)
                is app.scooter4.SetTariffState -> it.copy(tariffState = action.state)
                is ordercardstore.SetBookingRemainingTime -> it.copy(bookingRemainingTime = action.seconds)
                else -> it
            }
        }
        // Code input: the code typed, the masked phone and the channel the code comes by.
        11 -> (state as app.code.CodeInputState).let {
            when (action) {
                is app.code.CodeEvent -> it.copy(code = action.code, isErrorShowed = false)
                is app.code.CodeError -> it.copy(isErrorShowed = true)
                is app.code.PhoneEvent -> it.copy(maskedPhone = action.phone)
                is app.code.TypeEvent -> it.copy(confirmationType = action.type)
                else -> it
            }
        }
        // Screens whose state no action changes: the delete-ticket dialog, the order-to-another and
        // payment unavailable dialogs, the QR scanner, the scooters support sheet, the change-address dialog.
        3, 8, 9, 10, 16, 17 -> state
        else -> throw IllegalArgumentException("No reducer of kind $kind")
    }

    /** The change-price sheet with the haggle variant [index] picked as the cost to offer. */
    private fun selectHaggleVariant(state: app.order.change.State, index: Int): app.order.change.State = state.copy(
        selectedHaggleVariantIndex = index,
        currentCost = haggleCost(state.haggleVariants[index] as haggle.HaggleVariant),
        canReducePrice = index in 1..state.haggleVariants.lastIndex,
        canIncreasePrice = index < state.haggleVariants.lastIndex,
        changeEnabled = true,
    )

    private fun haggleCost(variant: haggle.HaggleVariant) = ride.model.Cost(
        variant.amount, variant.currencySymbol, variant.currencyCode, variant.digitsFraction, variant.moneyFormat
    )
}
