/*
 * Builds click actions for the history screen. invoke reads the captured HistoryState at call
 * time, builds the event for its kind and sends it to the event handler. Kinds 0 and 6 reload the
 * selected tab. Kinds 1, 2, 3 and 5 send the detailed item's id and location as a tap, a location
 * request, a cancel or a repeat. Kind 4 opens support chat for that item. Any other kind closes
 * the details or leaves history.
 */
package app.gallery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.history.History;

import historyscreen.CloseDetails;
import historyscreen.LeaveHistory;
import app.history2.HistoryState;
import app.history2.ItemCancelled;
import app.history2.SupportChatAction;
import historyscreen.ItemRepeated;
import app.history2.ItemTapped;
import app.history2.OrderLocationRequested;
import historyscreen.ReloadRequested;

import kotlin.Unit;

public final class StateEventLambda implements Function0 {

    public final int kind;
    public final HistoryState state;
    public final Function1 onEvent;

    /**
     * This constructor always yields kind 7, which falls to the default branch, the close-or-leave
     * action.
     */
    public StateEventLambda(HistoryState state, Function1 onEvent) {
        this.kind = 7;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The tab is read from the state at click time, so a tab switch made after this
                // lambda was created is reflected.
                ReloadRequested event = new ReloadRequested(this.state.getSelectedTab());
                this.onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            // Kinds 1 to 5 cast getItemDetails() to History, so the details must be a non-null
            // History or the call throws before any event is sent.
            case 1: {
                History tapped = (History) this.state.getItemDetails();
                ItemTapped event = new ItemTapped(tapped.getId(), tapped.getXLocation());
                this.onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 2: {
                History item = (History) this.state.getItemDetails();
                OrderLocationRequested event = new OrderLocationRequested(item.getId(), item.getXLocation());
                this.onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 3: {
                History item = (History) this.state.getItemDetails();
                ItemCancelled event = new ItemCancelled(item.getId(), item.getXLocation());
                this.onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 4: {
                SupportChatAction event = new SupportChatAction(((History) this.state.getItemDetails()).getId());
                this.onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 5: {
                History item = (History) this.state.getItemDetails();
                ItemRepeated event = new ItemRepeated(item.getId(), item.getXLocation());
                this.onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 6: {
                ReloadRequested event = new ReloadRequested(this.state.getSelectedTab());
                this.onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            default: {
                // Sends the flag as read from the captured state at click time: true sends
                // CloseDetails, false sends LeaveHistory.
                boolean isBottomSheetShown = this.state.isBottomSheetShown();
                Function1 onEvent = this.onEvent;
                if (isBottomSheetShown) {
                    onEvent.invoke(CloseDetails.INSTANCE);
                } else {
                    onEvent.invoke(LeaveHistory.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes the handler first and the state second, the reverse of the two-argument constructor;
     * kind selects the branch in invoke.
     */
    public StateEventLambda(Function1 onEvent, HistoryState state, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.state = state;
    }
}
