/*
 * Holds two shared wrappers built when the class loads, around OrderActionsContent.receiptButton
 * and deleteButton; the first is the button content for LayoutContentLambda kind 0.
 */
package app.gallery;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class TaxiLambdaCache {

    public static final ComposableLambda instance = n2.N2.b_2(OrderActionsContent.receiptButton, false, -1396731555);
    public static final ComposableLambda instanceTwo = n2.N2.b_2(OrderActionsContent.deleteButton, false, -1245764090);
}
