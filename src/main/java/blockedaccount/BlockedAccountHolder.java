package blockedaccount;

import androidx.compose.runtime.internal.ComposableLambda;
import app.events3.StoreScreen;

/**
 * The "BlockedAccountScreen" screen's content as the router draws it: the plain store screen over the store its
 * updater builds (app.contextmenu.ContextMenuState).
 */
public abstract class BlockedAccountHolder {
    public static final ComposableLambda instance = n2.N2.b_2(new StoreScreen(app.contextmenu.ContextMenuState.class), false, -1_260_117_845);
}
