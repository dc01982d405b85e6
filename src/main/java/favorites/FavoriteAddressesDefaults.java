package favorites;

import androidx.compose.runtime.internal.ComposableLambda;
import app.events3.StoreScreen;

/**
 * The "FavoriteAddressesScreen" screen's content as the router draws it: the plain store screen over the store its
 * updater builds (app.documents.ui.DocumentsStore).
 */
public abstract class FavoriteAddressesDefaults {
    public static final ComposableLambda config = n2.N2.b_2(new StoreScreen(app.documents.ui.DocumentsStore.class), false, -388_051_972);
}
