/*
 * Reduces the state of several screens in one class. The kind, fixed at construction, picks the
 * state type that mergeFilter casts to and the actions it reacts to. Each branch returns either a
 * copy of the state with the action's fields written in, or the same state.
 */
package app.orderwaiting.state

import app.contactrules.state.ContactRulesLoaded
import app.contactrules.state.ContactRulesState
import app.contactrules.state.SetFromOrder
import app.contactrules.state.SetServicesAvailable
import app.documents.state.DocumentsState
import app.documents.state.SetDocuments
import app.history.state.HistoryState
import app.history.state.SetHistoryFilter
import app.language.state.reduceLanguage
import app.phone.state.SetPhone
import app.profile.model.ProfileLoaded
import app.profile.state.ProfileState
import app.profile.state.SetProfile
import app.profile.state.SetProfileMode
import app.reducer.Action
import app.reducer.BaseState
import app.scooter.action.SetChargeLevel
import app.scooter.action.SetScooterId
import app.scooter.action.SetScooterNumber
import app.scooter.action.SetTariffDetails
import app.scooter.action.SetTariffs
import app.scooter.action.State
import app.scooterinfo.state.ScooterInfoState
import app.scooterinfo.state.SetScooterInfo
import app.scooterinfo.state.SetTariffState
import app.startup.state.SetStartupMode
import app.startup.state.StartupLoaded
import app.startup.state.StartupState
import app.nointernet.ScreenState
import app.state3.LanguageState
import app.ui5.AddressListView

/**
 * One reducer for the sheets and screens the chat flow factory builds; [kind] picks the state
 * type. An action a screen does not know leaves its state as it is.
 */
class ScreenReducer(@JvmField val kind: Int) : AddressListView() {

    /**
     * The incoming state must match the kind, or the cast throws ClassCastException. Kind 6, and
     * any number not listed, falls to the else branch and returns the state untouched.
     */
    override fun mergeFilter(state: BaseState, action: Action): BaseState = when (kind) {
        // For example, OrderWaitingState(waitingType, loading = true) with OrderWaitingLoaded
        // becomes the same state with loading = false; waitingType and freeWaitingOver are kept.
        0 -> (state as OrderWaitingState).let {
            when (action) {
                is SetWaitingType -> it.copy(waitingType = action.waitingType)
                is OrderWaitingLoaded -> it.copy(loading = false)
                is FreeWaitingEnded -> it.copy(freeWaitingOver = true)
                else -> it
            }
        }
        // SetProfile replaces only the profile inside data and marks loadState as ProfileLoaded in
        // the same copy.
        1 -> (state as ProfileState).let {
            when (action) {
                is SetProfileMode -> it.copy(mode = action.mode)
                is SetProfile -> it.copy(data = it.data.copy(profile = action.profile), loadState = ProfileLoaded)
                else -> it
            }
        }
        2 -> (state as ContactRulesState).let {
            when (action) {
                is SetServicesAvailable -> it.copy(servicesAvailable = action.available)
                is SetFromOrder -> it.copy(fromOrder = action.fromOrder)
                is ContactRulesLoaded -> it.copy(loading = false)
                else -> it
            }
        }
        // A SetScooterInfo whose scooter is null updates infoState but keeps the scooter already
        // held.
        3 -> (state as ScooterInfoState).let {
            when (action) {
                is SetScooterInfo -> it.copy(infoState = action.infoState, scooter = action.scooter ?: it.scooter)
                is SetTariffState -> it.copy(tariffState = action.tariffState)
                else -> it
            }
        }
        // Kind 4 reacts only to SetPhone, copying its reason into the state.
        4 -> (state as ScreenState).let {
            if (action is SetPhone) it.copy(reason = action.reason) else it
        }
        // StartupLoaded only ever sets loaded to true; no action in this branch sets it back to
        // false.
        5 -> (state as StartupState).let {
            when (action) {
                is SetStartupMode -> it.copy(mode = action.mode)
                is StartupLoaded -> it.copy(loaded = true)
                else -> it
            }
        }
        // Both the state and the action type are referenced by their full selectoffer names.
        7 -> (state as selectoffer.SelectOfferState).let {
            if (action is selectoffer.SetOffers) it.copy(offers = action.offers) else it
        }
        8 -> (state as DocumentsState).let {
            if (action is SetDocuments) it.copy(items = action.items) else it
        }
        // SetTariffs and SetTariffDetails each overwrite both tariffs together, so the per-minute
        // and hourly tariffs are never updated one without the other.
        9 -> (state as State).let {
            when (action) {
                is SetTariffs -> it.copy(perMinuteTariff = action.tariffs.perMinute, hourlyTariff = action.tariffs.hourly)
                is SetTariffDetails -> it.copy(perMinuteTariff = action.perMinute, hourlyTariff = action.hourly)
                is SetScooterId -> it.copy(scooterId = action.scooterId)
                // The scooter's number and charge are shown from the scooter itself; the state keeps no copy.
                is SetScooterNumber, is SetChargeLevel -> it
                else -> it
            }
        }
        // Only SetHistoryFilter changes the history state, by replacing its filter.
        10 -> (state as HistoryState).let {
            if (action is SetHistoryFilter) it.copy(filter = action.filter) else it
        }
        // Language state reduction is delegated entirely to reduceLanguage, which receives every
        // action.
        11 -> reduceLanguage(state as LanguageState, action)
        else -> state
    }
}
