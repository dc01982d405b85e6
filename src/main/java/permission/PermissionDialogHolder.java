package permission;

import androidx.compose.runtime.internal.ComposableLambda;
import app.events3.StoreScreen;

/**
 * The "PermissionDialogScreen" screen's content as the router draws it: the plain store screen over the store its
 * updater builds (infoscreenstore.InfoScreenStore).
 */
public abstract class PermissionDialogHolder {
    public static final ComposableLambda instance = n2.N2.b_2(new StoreScreen(infoscreenstore.InfoScreenStore.class), false, 1_390_665_247);
}
