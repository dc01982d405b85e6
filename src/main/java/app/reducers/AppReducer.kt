/*
 * mergeFilter takes the current state and an action and returns the next state, choosing a branch
 * by kind. Each branch casts the state to that screen's type and copies in only the fields the
 * matched action carries. Kinds not listed, and actions a branch does not match, return the state
 * unchanged. A state of the wrong type for its kind throws ClassCastException.
 */
package app.reducers

import app.balance.state.BalanceRequestState
import app.bonuses6.BonusesLoadedResult
import app.bonuses6.BonusesScreenState
import app.comment.ClassTypeComment
import app.comment.CommentForDriver
import app.comment.CommentState
import app.comment.ReasonComment
import app.driveroffer.state.DriverOfferState
import app.driveroffer.state.SetDriverOfferLoading
import app.haggle.state.HaggleState
import app.haggle.state.SetBooking
import app.haggle.state.SetOffersCount
import app.haggle.state.SetRideChoice
import app.help.HelpState
import app.orderwidget.state.OrderWidgetState
import app.orderwidget.state.SetCode
import app.orderwidget.state.SetPage
import app.reducer.Action
import app.reducer.BaseState
import zalvetix.SetZalveTix
import zalvetix.ZalveTixState
import app.ui.items2.ItemsState
import app.ui.phone.ContactScreenState
import app.ui.phone.PhoneChange
import app.ui.phone.PhoneMaskChange
import app.ui.phone.SetAutoScrollAction
import app.ui.phone.SetReadAction
import app.ui.phone.SetTypingAction
import app.ui5.AddressListView
import quiz.Chapter

/**
 * One reducer for the screens the chat flow factory builds; [kind] picks the state type. An action
 * a screen does not know leaves its state as it is.
 */
class AppReducer(@JvmField val kind: Int) : AddressListView() {

    @Suppress("UNCHECKED_CAST")
    override fun mergeFilter(state: BaseState, action: Action): BaseState = when (kind) {
        // The phone screen.
        12 -> (state as ContactScreenState).let {
            // Each phone-screen action sets exactly one field: SetTypingAction(true) sets
            // isEnabled to true, and SetReadAction sets isShowContacts.
            when (action) {
                is PhoneMaskChange -> it.copy(phoneMask = action.phoneMask)
                is PhoneChange -> it.copy(phone = action.phone)
                is SetAutoScrollAction -> it.copy(isOpenKeyboardOnStart = action.enabled)
                is SetTypingAction -> it.copy(isEnabled = action.enabled)
                is SetReadAction -> it.copy(isShowContacts = action.enabled)
                else -> it
            }
        }
        // The help chapters.
        13 -> (state as HelpState).let {
            // The items are cast to List<Chapter> without a check, so a list of other elements
            // fails only where a Chapter is read.
            if (action is ItemsState) it.copy(items = action.items as List<Chapter>) else it
        }
        // The order comment.
        14 -> (state as CommentState).let {
            when (action) {
                is ReasonComment -> it.copy(comment = action.comment)
                is ClassTypeComment -> it.copy(classType = action.classType)
                is CommentForDriver -> it.copy(isCommentForDriver = action.forDriver)
                else -> it
            }
        }
        // The bonuses screen.
        16 -> (state as BonusesScreenState).let {
            // One result action sets both the screen state and the refreshing flag at once.
            if (action is BonusesLoadedResult) it.copy(screenState = action.bonusesState, isRefreshing = action.refreshing) else it
        }
        // The family account screen: the account as the payments use case publishes it.
        23 -> (state as ZalveTixState).let {
            if (action is SetZalveTix) it.copy(family = action.family) else it
        }
        // The order-canceled sheet has no state to change.
        25 -> state as BalanceRequestState
        // The enter-code sheet.
        26 -> (state as OrderWidgetState).let {
            // SetCode keeps at most page characters when page is positive, otherwise the whole
            // code: with page 4, "123456" becomes "1234"; with page 0 it stays "123456". A SetPage
            // therefore caps every later SetCode.
            when (action) {
                is SetPage -> it.copy(page = action.page)
                is SetCode -> it.copy(code = action.code.take(it.page.takeIf { p -> p > 0 } ?: action.code.length))
                else -> it
            }
        }
        // The prinono cancel sheet.
        28 -> (state as DriverOfferState).let {
            if (action is SetDriverOfferLoading) it.copy(loading = action.loading) else it
        }
        // The prinono request screen.
        29 -> (state as HaggleState).let {
            // SetOffersCount is stored in ticketIndex, and SetBooking's booking is cast to a
            // nullable PrinonoCreatedTicketInfo, throwing if it is any other type.
            when (action) {
                is SetRideChoice -> it.copy(prinonoMode = action.rideChoice)
                is SetOffersCount -> it.copy(ticketIndex = action.offersCount)
                is SetBooking -> it.copy(prinonoData = action.booking as app.rennero.PrinonoCreatedTicketInfo?)
                else -> it
            }
        }
        else -> state
    }
}
