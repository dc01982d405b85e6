package app.attach;

import composables.ComposableLambda;

public abstract class AttachComposables {
    /**
     * It wraps the shared singleton, so every use shows the same attach icon.
     */
    public static final ComposableLambda attachLambda = new ComposableLambda(AttachIconContent.INSTANCE, false, 443703718);
}
