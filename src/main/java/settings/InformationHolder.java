package settings;

import androidx.compose.runtime.internal.ComposableLambda;
import app.events3.StoreScreen;

/**
 * The "InformationScreen" screen's content as the router draws it: the plain store screen over the store its
 * updater builds (app.settings.store.TermsStore).
 */
public abstract class InformationHolder {
    public static final ComposableLambda instance = n2.N2.b_2(new StoreScreen(app.settings.store.TermsStore.class), false, 2_017_346_590);
}
