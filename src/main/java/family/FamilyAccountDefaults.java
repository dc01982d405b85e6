package family;

import androidx.compose.runtime.internal.ComposableLambda;
import app.events3.StoreScreen;

/**
 * The "ZalveTixScreen" screen's content as the router draws it: the plain store screen over the store its
 * updater builds (app.session.SessionFlow).
 */
public abstract class FamilyAccountDefaults {
    public static final ComposableLambda config = n2.N2.b_2(new StoreScreen(app.session.SessionFlow.class), false, 662_403_118);
}
