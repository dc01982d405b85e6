/*
 * Reduces a screen's state against one action, with the screen picked by the kind given at
 * construction. Each branch casts the state to that screen's type and returns a copy with the
 * fields the action carries replaced. Actions a branch does not match return the state as it was.
 * Kind 16 hands the work to app.codeinput.AppReducer(16). Any other unlisted kind throws
 * IllegalArgumentException, but only when mergeFilter is called, not when the reducer is built.
 */
package reducers

import app.history.BusinessProfile
import app.history.PersonalProfile
import app.history2.AddressType
import app.history2.DetailsLoaded
import app.history2.HistoryPageLoaded
import app.history2.HistoryState
import app.history2.LoadingChanged
import app.history2.MapInfoLoaded
import app.history2.MapTypeChanged
import app.history2.OrdersLoaded
import app.history2.OrdersUpdated
import app.history2.ProcessingChanged
import app.history2.RelativeCubicSegment
import app.history2.SheetShownChanged
import app.history2.SmoothQuadSegment
import app.reducer.Action
import app.reducer.BaseState
import app.ui5.AddressListView
import historyui.ProfileSelected

/**
 * The reducer of FlowFactory's screens: kind 14 is the ride history ([HistoryState] and its events),
 * 16 the classifieds sheet (the page sheet's state, as app.codeinput.AppReducer 16 reduces it),
 * 9 the payment-method screen ([mainstate.ScreenModel]: FlowFactory 0's app.cards.MainViewModel).
 * FlowFactory's other screens take app.codeinput.AppReducer.
 */
class AppReducer(@JvmField val kind: Int) : AddressListView() {

    /**
     * The state must be of the kind's type, or the cast throws ClassCastException.
     */
    override fun mergeFilter(state: BaseState, action: Action): BaseState = when (kind) {
        // LoadingChanged and AddressType both write isRefreshing, so whichever of them is reduced
        // last decides it.
        14 -> (state as HistoryState).let {
            when (action) {
                is ProfileSelected -> it.copy(selectedTab = action.profile)
                is LoadingChanged -> it.copy(isRefreshing = action.loading)
                is AddressType -> it.copy(isRefreshing = action.isRefreshing)
                // The first pages of both lists: the personal orders, then the family's.
                is OrdersUpdated -> it.copy(personalHistoryItems = action.orders)
                is OrdersLoaded -> it.copy(familyHistoryItems = action.orders)
                // A profile's list fetched again: its list is that; an empty page is the list's end and keeps the list.
                is HistoryPageLoaded -> when (action.historyPage) {
                    // Example: a page of 3 personal orders replaces the list and sets
                    // personalHistoryReachedEnd to false. An empty page leaves the old items in
                    // place and sets it to true.
                    PersonalProfile -> it.copy(personalHistoryItems = action.items.ifEmpty { it.personalHistoryItems }, personalHistoryReachedEnd = action.items.isEmpty())
                    // The family list follows the same rule, picked by BusinessProfile and writing
                    // familyHistoryReachedEnd.
                    BusinessProfile -> it.copy(familyHistoryItems = action.items.ifEmpty { it.familyHistoryItems }, familyHistoryReachedEnd = action.items.isEmpty())
                }
                is RelativeCubicSegment -> it.copy(itemLoading = action.itemLoading)
                is DetailsLoaded -> it.copy(itemDetails = action.details)
                is ProcessingChanged -> it.copy(repeatOrderLoading = action.processing)
                is SmoothQuadSegment -> it.copy(showServiceUnavailableDialog = action.shown)
                is MapTypeChanged -> it.copy(mapType = action.mapType)
                is MapInfoLoaded -> it.copy(generalMapInfo = action.generalMapInfo)
                is SheetShownChanged -> it.copy(isBottomSheetShown = action.shown)
                else -> it
            }
        }
        // A new app.codeinput.AppReducer is constructed on each call rather than kept.
        16 -> app.codeinput.AppReducer(16).mergeFilter(state, action)
        // BonusesToggled and SecondaryToggled both write bonusesEnabled, so the later one wins.
        // ResetAction sets isLoading and title together, while CollectAction changes only the
        // title.
        9 -> (state as mainstate.ScreenModel).let {
            when (action) {
                is mainstate.ClearAction -> it.copy(isLoading = action.loading)
                is mainstate.BonusesToggled -> it.copy(bonusesEnabled = action.enabled)
                is main.SecondaryToggled -> it.copy(bonusesEnabled = action.enabled)
                is mainstate.ToggleState -> it.copy(toggleVisible = action.visible)
                is mainstate.ResetAction -> it.copy(isLoading = action.loading, title = action.title)
                is mainstate.CollectAction -> it.copy(title = action.title)
                is mainstate.OptionsLoaded -> it.copy(paymentOptions = action.options)
                is mainstate.LinkLoaded -> it.copy(link = action.link)
                else -> it
            }
        }
        else -> throw IllegalArgumentException("No reducer of kind $kind")
    }
}
