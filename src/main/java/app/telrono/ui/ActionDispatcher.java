/*
 * Turns a fixed integer code into one UI action and hands it to a callback, so a single
 * zero-argument class can back many click handlers. Each call to invoke picks or builds the
 * matching action object, passes it to onAction once, then returns Unit. The code never changes
 * after construction, so every invocation of one instance sends the same kind of action.
 */
package app.telrono.ui;

import app.ticket.OfferField;

import dialog.action.DismissAction;

import flow.action.DoneAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import offer.action.ApplyAction;
import offer.action.ClearAction;
import offer.action.ResetAction;
import offer.action.ToggleState;

import screen.action.OpenMap;
import screen.action.OpenSearch;
import screen.action.OpenSupport;
import screen.action.ShowDetails;

import ui.action.ApplyFilters;
import ui.action.ClearFilters;
import ui.action.CloseFilters;
import ui.action.OpenCarFilter;
import ui.action.OpenPriceFilter;
import ui.action.SortBy;

public final class ActionDispatcher implements Function0 {
    /**
     * Selects the action; 0 to 28 are listed codes, and any other value, negatives included, falls
     * to the default branch.
     */
    public final int type;
    /**
     * Receives exactly one action per invoke; its return value is ignored.
     */
    public final Function1 onAction;

    public ActionDispatcher(int type, Function1 onAction) {
        this.type = type;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            // Singleton actions are shared instances, so the callback gets the same object on
            // every call for these codes.
            case 0:
                ClearFilters clearFilters = ClearFilters.INSTANCE;
                onAction.invoke(clearFilters);
                break;
            case 1:
                ApplyFilters applyFilters = ApplyFilters.INSTANCE;
                onAction.invoke(applyFilters);
                break;
            // Codes 2 and 3 send the same OpenPriceFilter action.
            case 2:
                OpenPriceFilter openPriceFilter = OpenPriceFilter.INSTANCE;
                onAction.invoke(openPriceFilter);
                break;
            case 3:
                OpenPriceFilter openPriceFilter2 = OpenPriceFilter.INSTANCE;
                onAction.invoke(openPriceFilter2);
                break;
            case 4:
                OpenCarFilter openCarFilter = OpenCarFilter.INSTANCE;
                onAction.invoke(openCarFilter);
                break;
            // Codes 5 and 6 build a new ToggleState on each call, carrying true and false
            // respectively.
            case 5:
                ToggleState toggleState = new ToggleState(true);
                onAction.invoke(toggleState);
                break;
            case 6:
                ToggleState toggleState2 = new ToggleState(false);
                onAction.invoke(toggleState2);
                break;
            // Codes 7 and 8 both send ResetAction.
            case 7:
                ResetAction resetAction = ResetAction.INSTANCE;
                onAction.invoke(resetAction);
                break;
            case 8:
                ResetAction resetAction2 = ResetAction.INSTANCE;
                onAction.invoke(resetAction2);
                break;
            case 9:
                ShowDetails showDetails = ShowDetails.INSTANCE;
                onAction.invoke(showDetails);
                break;
            case 10:
                DismissAction dismissAction = DismissAction.INSTANCE;
                onAction.invoke(dismissAction);
                break;
            // SortBy is built fresh on each call; PRICE is sent for codes 11, 14, 17 and 20,
            // COMMENT for 12, 15, 19 and 22.
            case 11:
                SortBy sortBy = new SortBy(OfferField.PRICE);
                onAction.invoke(sortBy);
                break;
            case 12:
                SortBy sortBy2 = new SortBy(OfferField.COMMENT);
                onAction.invoke(sortBy2);
                break;
            // CloseFilters is sent for codes 13, 16 and 23.
            case 13:
                CloseFilters closeFilters = CloseFilters.INSTANCE;
                onAction.invoke(closeFilters);
                break;
            case 14:
                SortBy sortBy3 = new SortBy(OfferField.PRICE);
                onAction.invoke(sortBy3);
                break;
            case 15:
                SortBy sortBy4 = new SortBy(OfferField.COMMENT);
                onAction.invoke(sortBy4);
                break;
            case 16:
                CloseFilters closeFilters2 = CloseFilters.INSTANCE;
                onAction.invoke(closeFilters2);
                break;
            case 17:
                SortBy sortBy5 = new SortBy(OfferField.PRICE);
                onAction.invoke(sortBy5);
                break;
            // Only code 18 sorts by SEATS.
            case 18:
                SortBy sortBy6 = new SortBy(OfferField.SEATS);
                onAction.invoke(sortBy6);
                break;
            case 19:
                SortBy sortBy7 = new SortBy(OfferField.COMMENT);
                onAction.invoke(sortBy7);
                break;
            case 20:
                SortBy sortBy8 = new SortBy(OfferField.PRICE);
                onAction.invoke(sortBy8);
                break;
            // Only code 21 sorts by CAR_BRAND.
            case 21:
                SortBy sortBy9 = new SortBy(OfferField.CAR_BRAND);
                onAction.invoke(sortBy9);
                break;
            case 22:
                SortBy sortBy10 = new SortBy(OfferField.COMMENT);
                onAction.invoke(sortBy10);
                break;
            case 23:
                CloseFilters closeFilters3 = CloseFilters.INSTANCE;
                onAction.invoke(closeFilters3);
                break;
            case 24:
                ApplyAction applyAction = ApplyAction.INSTANCE;
                onAction.invoke(applyAction);
                break;
            case 25:
                ClearAction clearAction = ClearAction.INSTANCE;
                onAction.invoke(clearAction);
                break;
            case 26:
                OpenSearch openSearch = OpenSearch.INSTANCE;
                onAction.invoke(openSearch);
                break;
            case 27:
                OpenSupport openSupport = OpenSupport.INSTANCE;
                onAction.invoke(openSupport);
                break;
            case 28:
                OpenMap openMap = OpenMap.INSTANCE;
                onAction.invoke(openMap);
                break;
            // Example: a code of 29 or -1 reaches this branch and sends DoneAction.
            default:
                DoneAction doneAction = DoneAction.INSTANCE;
                onAction.invoke(doneAction);
                break;
        }
        // Returning Unit lets the object stand in for a Kotlin function with no result.
        return Unit.INSTANCE;
    }
}
