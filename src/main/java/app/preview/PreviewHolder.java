package app.preview;

import app.compose.ComposableLambda;

public abstract class PreviewHolder {
    /**
     * One shared lambda around PreviewComposable.INSTANCE, built once at class load.
     */
    public static final ComposableLambda contentLambda = new ComposableLambda(PreviewComposable.INSTANCE, false, 1776792547);
}
