package favorites;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The "FavoriteAddressesScreen" screen's content as the router draws it: the saved addresses of the store its
 * updater builds (app.documents.ui.DocumentsStore), see FavoritesScreen.
 */
public abstract class FavoriteAddressesDefaults {
    public static final ComposableLambda config = n2.N2.b_2(FavoritesScreen.INSTANCE, false, -388_051_972);
}
