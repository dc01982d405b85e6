/*
 * Puts a batch of items into the availableTickets list of a PrinonoData, but only while the state
 * is in the ride mode that kind selects. Every other field is carried over unchanged through copy.
 */
package app.booking;

import app.rennero.PrinonoData;
import app.rennero.RideChoice;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class ListUpdateReducer implements Function1 {
    public final int kind;
    public final boolean replace;
    public final ArrayList items;
    public ListUpdateReducer(int kind, ArrayList items, boolean replace) {
        this.kind = kind;
        this.replace = replace;
        this.items = items;
    }
    @Override
    public final Object invoke(final Object input) {
        switch (kind) {
            case 0 -> {
                PrinonoData state = (PrinonoData) input;
                // Kind 0 acts only in I_WILL_TAKE mode, and any other kind acts only in I_WILL_GO
                // mode. In any other mode the same state instance comes back and nothing changes.
                if (state.getPrinonoMode() != RideChoice.I_WILL_TAKE) {
                    return state;
                }
                ArrayList updatedList;
                // When replace is true, items becomes the whole list; when it is false, items is
                // appended after the current list.
                if (replace) {
                    updatedList = items;
                } else {
                    // Appending first builds a new list from the current tickets, then adds items
                    // in order. For example, 3 current plus 2 new gives 5, with no de-duplication,
                    // and an empty items list gives a copy with equal content.
                    updatedList = new ArrayList<>(state.getAvailableTickets());
                    updatedList.addAll(items);
                }
                return state.copy(state.getPrinonoMode(), state.getTicketTypes(), state.getSelectedTicketType(), state.getDepartureAddress(), state.getDestinationAddress(), state.getDate(), updatedList, state.getFirstVisibleItemPosition(), state.getFirstVisibleItemOffset());
            }
            default -> {
                PrinonoData state = (PrinonoData) input;
                if (state.getPrinonoMode() != RideChoice.I_WILL_GO) {
                    return state;
                }
                ArrayList updatedList;
                if (replace) {
                    updatedList = items;
                } else {
                    updatedList = new ArrayList<>(state.getAvailableTickets());
                    updatedList.addAll(items);
                }
                return state.copy(state.getPrinonoMode(), state.getTicketTypes(), state.getSelectedTicketType(), state.getDepartureAddress(), state.getDestinationAddress(), state.getDate(), updatedList, state.getFirstVisibleItemPosition(), state.getFirstVisibleItemOffset());
            }
        }
    }
}
