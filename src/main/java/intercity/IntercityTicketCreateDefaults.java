package intercity;

import androidx.compose.runtime.internal.ComposableLambda;
import app.events3.StoreScreen;

/**
 * The "intercityTicketCreateScreen" screen's content as the router draws it: the plain store screen over the store its
 * updater builds (app.order.state.ContentViewModel).
 */
public abstract class IntercityTicketCreateDefaults {
    public static final ComposableLambda config = n2.N2.b_2(new StoreScreen(app.order.state.ContentViewModel.class), false, -1_719_282_036);
}
