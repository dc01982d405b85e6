package intercity;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The "intercityTicketCreateScreen" screen's content as the router draws it (TicketCreateScreen, over the store its
 * updater builds, app.order.state.ContentViewModel).
 */
public abstract class IntercityTicketCreateDefaults {
    public static final ComposableLambda config = n2.N2.b_2(new TicketCreateScreen(), false, -1_719_282_036);
}
