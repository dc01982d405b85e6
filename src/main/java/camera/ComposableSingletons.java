package camera;

import app.composable.ComposableLambda;

/**
 * Created once at class load and shared by every caller.
 */
public abstract class ComposableSingletons {
    public static final ComposableLambda primaryLambda = new ComposableLambda(ItemButtonLambda.primary, false, -840023394);
    public static final ComposableLambda secondaryLambda = new ComposableLambda(ItemButtonLambda.secondary, false, -241314612);
}
