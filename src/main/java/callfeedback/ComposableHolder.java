package callfeedback;

import androidx.compose.runtime.internal.ComposableLambda;
import app.events3.StoreScreen;

/**
 * The "IntercityCallDriverFeedbackScreen" screen's content as the router draws it: the plain store screen over the store its
 * updater builds (app.phone.store.MultiLambdaStore).
 */
public abstract class ComposableHolder {
    public static final ComposableLambda composable = n2.N2.b_2(new StoreScreen(app.phone.store.MultiLambdaStore.class), false, -905_331_664);
}
