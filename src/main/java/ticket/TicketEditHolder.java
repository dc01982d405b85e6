package ticket;

import androidx.compose.runtime.internal.ComposableLambda;
import app.events3.StoreScreen;

/**
 * The "ticketEditScreen" screen's content as the router draws it: the plain store screen over the store its
 * updater builds (app.sync11.HistoryStore).
 */
public abstract class TicketEditHolder {
    public static final ComposableLambda instance = n2.N2.b_2(new StoreScreen(app.sync11.HistoryStore.class), false, -1_642_908_771);
}
