package app.comments;

public abstract class SpringSpecs {
    /**
     * Built once at class load and shared by every caller.
     */
    public static final lambdas.ComposableLambda DefaultSpec = new lambdas.ComposableLambda(PriceContent.offerPriceInstance, false, -1218985714);
}
