package app.welronia;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ContentLambdas {
    public static final ComposableLambda composableLambda;

    static {
        PrinonoEditContent content = PrinonoEditContent.instance;
        // One wrapper around the shared PrinonoEditContent instance, built once when the class
        // loads.
        composableLambda = n2.N2.b_2(content, false, -509541065);
    }
}
