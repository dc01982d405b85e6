/*
 * Zero-argument handler that sends one of three sort actions to a callback, chosen by a fixed type
 * code, and returns Unit.
 */
package app.telrono.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import ticket.LoadedState;

import ui.action.ResetSort;
import ui.action.SortDirection;
import ui.action.SortOrder;

public final class SortSelectionAction implements Function0 {
    public final int type;
    public final LoadedState loadedState;
    public final Function1 onAction;

    public SortSelectionAction(LoadedState loadedState, Function1 onAction, int type) {
        this.type = type;
        this.loadedState = loadedState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        // Type 0 sends ResetSort, 1 sends SortDirection, and 2 or any other value sends SortOrder.
        switch (this.type) {
            case 0:
                // getClass acts as a null check: a null loadedState throws NullPointerException
                // before any action is sent.
                loadedState.getClass();
                ResetSort resetSort = ResetSort.INSTANCE;
                this.onAction.invoke(resetSort);
                break;
            case 1:
                loadedState.getClass();
                SortDirection sortDirection = SortDirection.INSTANCE;
                this.onAction.invoke(sortDirection);
                break;
            default:
                loadedState.getClass();
                SortOrder sortOrder = SortOrder.INSTANCE;
                this.onAction.invoke(sortOrder);
                break;
        }
        return Unit.INSTANCE;
    }
}
