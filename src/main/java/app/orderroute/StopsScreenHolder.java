package app.orderroute;

import app.composable.ComposableLambda;

public abstract class StopsScreenHolder {

    /**
     * One shared composable built from the StopsIntentHandler singleton.
     */
    public static final ComposableLambda content = new ComposableLambda(StopsIntentHandler.INSTANCE, false, -710174339);
}
