package terms;

import androidx.compose.runtime.internal.ComposableLambda;
import app.events3.StoreScreen;

/**
 * The "TermsScreen" screen's content as the router draws it: the plain store screen over the store its
 * updater builds (detailsstore.DetailsStore).
 */
public abstract class TermsDefaults {
    public static final ComposableLambda config = n2.N2.b_2(new StoreScreen(detailsstore.DetailsStore.class), false, 1_203_441_517);
}
