package intercity2;

import composition.ComposableLambda;

public abstract class ScreenDefaults {
    /**
     * Shared lambda around ScreenComposable.INSTANCE, built once when the class loads.
     */
    public static final ComposableLambda composableLambda = new ComposableLambda(ScreenComposable.INSTANCE, false, -1634609719);
}
