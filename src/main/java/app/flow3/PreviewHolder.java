package app.flow3;

import app.compose.ComposableLambda;

public abstract class PreviewHolder {
    /**
     * Built once at class load around PrinonoScreen.INSTANCE; every caller shares this lambda.
     */
    public static final ComposableLambda composableStyle = new ComposableLambda(PrinonoScreen.INSTANCE, false, -1385398873);
}
