package app.share;

import app.composable.ComposableLambda;

/**
 * Created once at class load and shared by every caller.
 */
public abstract class ComposableCache {
    public static final ComposableLambda primaryLambda = new ComposableLambda(ShareScreenLambda.primary, false, -517088706);
    public static final ComposableLambda secondaryLambda = new ComposableLambda(ShareScreenLambda.secondary, false, 1568147763);
}
