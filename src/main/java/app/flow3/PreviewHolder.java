package app.flow3;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PreviewHolder {
    /**
     * Built once at class load around PrinonoScreen.INSTANCE; every caller shares this lambda.
     */
    public static final ComposableLambda composableStyle = n2.N2.b_2(PrinonoScreenKt.getPrinonoScreen(), false, -1385398873);
}
