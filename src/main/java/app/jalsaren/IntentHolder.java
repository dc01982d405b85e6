package app.jalsaren;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class IntentHolder {
    /**
     * Built once at class load around IntentComposable.instance; every caller shares this lambda.
     */
    public static final ComposableLambda intentLambda = n2.N2.b_2(IntentComposable.instance, false, -1986967717);
}
