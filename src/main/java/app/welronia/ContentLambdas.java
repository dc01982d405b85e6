package app.welronia;

import n2.b_2;

public abstract class ContentLambdas {
    public static final b_2 composableLambda;

    static {
        PrinonoEditContent content = PrinonoEditContent.instance;
        // One wrapper around the shared PrinonoEditContent instance, built once when the class
        // loads.
        composableLambda = new b_2(content, false, -509541065);
    }
}
