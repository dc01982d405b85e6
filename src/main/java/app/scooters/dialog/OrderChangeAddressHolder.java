package app.scooters.dialog;

import androidx.compose.runtime.internal.ComposableLambda;
import app.events3.StoreScreen;

/**
 * The "OrderChangeAddressScreen" screen's content as the router draws it: the plain store screen over the store its
 * updater builds (webviewstore.WebViewStore).
 */
public abstract class OrderChangeAddressHolder {
    public static final ComposableLambda content = n2.N2.b_2(new StoreScreen(webviewstore.WebViewStore.class), false, 1_844_720_305);
}
