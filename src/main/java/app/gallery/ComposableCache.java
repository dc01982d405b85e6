package app.gallery;

import composition.ComposableLambda;

public abstract class ComposableCache {

    /**
     * Built once when the class loads, so every caller shares this wrapper around
     * visibilityContent.
     */
    public static final ComposableLambda instance = new ComposableLambda(OrderActionsContent.visibilityContent, false, 715297907);
}
