package app.backicon;

import app.compose.ComposableLambda;

public abstract class BackIconHolder {
    /**
     * Built once at class load around BackIconContent.instance; every caller shares this lambda.
     */
    public static final ComposableLambda backIconLambda = new ComposableLambda(BackIconContent.instance, false, 17483153);
}
