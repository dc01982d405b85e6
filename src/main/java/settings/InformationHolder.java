package settings;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The "InformationScreen" screen's content as the router draws it: the items of the store its updater builds
 * (app.settings.store.TermsStore), see InformationScreen.
 */
public abstract class InformationHolder {
    public static final ComposableLambda instance = n2.N2.b_2(InformationScreen.INSTANCE, false, 2_017_346_590);
}
