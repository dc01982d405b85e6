package app.gallery;

import composition.ComposableLambda;

public abstract class TaxiLambdaCache {

    /**
     * Two shared wrappers. instance is the button content for kind 0 in LayoutContentLambda.
     */
    public static final ComposableLambda instance = new ComposableLambda(OrderActionsContent.receiptButton, false, -1396731555);
    public static final ComposableLambda instanceTwo = new ComposableLambda(OrderActionsContent.deleteButton, false, -1245764090);
}
