package app.trip;

import app.composable.ComposableLambda;

/**
 * Created once at class load and shared by every caller.
 */
public abstract class ComposableHolder {
    public static final ComposableLambda primaryLambda = new ComposableLambda(TripSummaryContent.INSTANCE, false, -886881326);
    public static final ComposableLambda secondaryLambda = new ComposableLambda(ReadyButtonContent.INSTANCE, false, -971366491);
}
