package app.ui3;

import composable.ComposableLambda;

public abstract class ComposableHolder {
    /**
     * Created once during class initialization, and every reader of content gets this same
     * instance.
     */
    public static final ComposableLambda content = new ComposableLambda(MapUnavailableContent.instance, false, 1308785235);
}
