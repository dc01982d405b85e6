/*
 * Zero-argument action that translates an integer kind into a single UI intent and passes it to
 * the callback, returning Unit. The kinds fall into groups: 0 to 2 are the Prinono request,
 * dismiss and retry events, 3 to 15 select offer fields or a vertical segment, 16 to 25 toggle or
 * clear filters, 26 selects a scooter, 27 and 28 dismiss the filter, and anything else shows the
 * profile tariff.
 */
package app.ui.filter;

import app.filters.FilterDismissed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.prinono.state2.PrinonoDismissed;
import app.prinono.state2.PrinonoRequested;
import app.prinono.state2.PrinonoRetried;
import app.map.state.ShowTariffEvent;
import app.model2.ProfileMenuItem;
import app.reducers2.FilterCleared;
import app.reducers2.FilterToggled;
import app.scooter4.ScooterSelected;
import app.ticket.OfferField;
import app.bramelin.OfferFieldSelected;
import app.bramelin.RelativeVerticalSegment;

import kotlin.Unit;

// Each kind sends one fixed intent to the callback.
public final class FilterIntentDispatcher implements Function0 {
    /**
     * Fixed at construction; values 0 to 28 have their own case and every other value, including
     * negatives, falls to the default.
     */
    public final int kind;
    /**
     * Invoked exactly once per invoke call; its return value is ignored and any exception it
     * throws propagates to the caller.
     */
    public final Function1 callback;

    /**
     * index is stored as kind without any range check, so an out-of-range index is accepted and
     * later reaches the default case.
     */
    public FilterIntentDispatcher(int index, Function1 callback) {
        this.kind = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            // Kinds 0, 1 and 2 pass shared singleton instances, so the callback receives the same
            // object on every call.
            case 0: {
                PrinonoRequested action = PrinonoRequested.instance;
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            // Each case returns right after the callback, so no case falls through into the next.
            case 1: {
                PrinonoDismissed action = PrinonoDismissed.instance;
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 2: {
                PrinonoRetried action = PrinonoRetried.instance;
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            // OfferFieldSelected is created fresh on each call; PRICE is chosen by kinds 3, 6, 9
            // and 12.
            case 3: {
                OfferFieldSelected action = new OfferFieldSelected(OfferField.PRICE);
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            // COMMENT is chosen by kinds 4, 7, 11 and 14.
            case 4: {
                OfferFieldSelected action = new OfferFieldSelected(OfferField.COMMENT);
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            // Kinds 5, 8 and 15 all send the shared RelativeVerticalSegment instance.
            case 5: {
                RelativeVerticalSegment action = RelativeVerticalSegment.instance;
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 6: {
                OfferFieldSelected action = new OfferFieldSelected(OfferField.PRICE);
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 7: {
                OfferFieldSelected action = new OfferFieldSelected(OfferField.COMMENT);
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 8: {
                RelativeVerticalSegment action = RelativeVerticalSegment.instance;
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 9: {
                OfferFieldSelected action = new OfferFieldSelected(OfferField.PRICE);
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            // Kind 10 is the only one that selects SEATS.
            case 10: {
                OfferFieldSelected action = new OfferFieldSelected(OfferField.SEATS);
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 11: {
                OfferFieldSelected action = new OfferFieldSelected(OfferField.COMMENT);
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 12: {
                OfferFieldSelected action = new OfferFieldSelected(OfferField.PRICE);
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            // Kind 13 is the only one that selects CAR_BRAND.
            case 13: {
                OfferFieldSelected action = new OfferFieldSelected(OfferField.CAR_BRAND);
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 14: {
                OfferFieldSelected action = new OfferFieldSelected(OfferField.COMMENT);
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 15: {
                RelativeVerticalSegment action = RelativeVerticalSegment.instance;
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            // FilterToggled is sent by kinds 16, 17, 19, 21, 24 and 25.
            case 16: {
                FilterToggled action = FilterToggled.instance;
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 17: {
                FilterToggled action = FilterToggled.instance;
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            // FilterCleared is sent by kinds 18, 20, 22 and 23.
            case 18: {
                FilterCleared action = FilterCleared.instance;
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 19: {
                FilterToggled action = FilterToggled.instance;
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 20: {
                FilterCleared action = FilterCleared.instance;
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 21: {
                FilterToggled action = FilterToggled.instance;
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            // Kinds 20, 22 and 23 repeat kind 18 exactly, passing the same shared instance, so the
            // callback cannot tell them apart.
            case 22: {
                FilterCleared action = FilterCleared.instance;
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 23: {
                FilterCleared action = FilterCleared.instance;
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 24: {
                FilterToggled action = FilterToggled.instance;
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 25: {
                FilterToggled action = FilterToggled.instance;
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            // Kind 26 is the only case sending ScooterSelected.
            case 26: {
                ScooterSelected action = ScooterSelected.instance;
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            // Kinds 27 and 28 both send the shared FilterDismissed instance.
            case 27: {
                FilterDismissed action = FilterDismissed.instance;
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 28: {
                FilterDismissed action = FilterDismissed.instance;
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            // Reached by any kind outside 0 to 28, for example 29 or -1; builds a new
            // ShowTariffEvent for ProfileMenuItem.PROFILE each time.
            default: {
                ShowTariffEvent action = new ShowTariffEvent(ProfileMenuItem.PROFILE);
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
        }
    }
}
