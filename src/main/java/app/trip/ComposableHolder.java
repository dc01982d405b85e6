/*
 * Builds two ComposableLambda instances once, at class load, for the trip summary content and the
 * ready button content.
 */
package app.trip;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableHolder {
    public static final ComposableLambda primaryLambda = n2.N2.b_2(TripSummaryContent.INSTANCE, false, -886881326);
    public static final ComposableLambda secondaryLambda = n2.N2.b_2(ReadyButtonContent.INSTANCE, false, -971366491);
}
