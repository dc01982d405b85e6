package app.navigation2;

import composable.ComposableLambda;

public abstract class BackButtonHolder {
    /**
     * Built once, so every use shares the same wrapped back-button body.
     */
    public static final ComposableLambda backButton = new ComposableLambda(BackButtonContent.instance, false, -2090695196);
}
