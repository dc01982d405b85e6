package app.jalsaren;

import app.compose.ComposableLambda;

public abstract class IntentHolder {
    /**
     * Built once at class load around IntentComposable.instance; every caller shares this lambda.
     */
    public static final ComposableLambda intentLambda = new ComposableLambda(IntentComposable.instance, false, -1986967717);
}
