package ticket;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The "ticketEditScreen" screen's content as the router draws it (TicketEditScreen, over the store its updater
 * builds, app.sync11.HistoryStore).
 */
public abstract class TicketEditHolder {
    public static final ComposableLambda instance = n2.N2.b_2(new TicketEditScreen(), false, -1_642_908_771);
}
