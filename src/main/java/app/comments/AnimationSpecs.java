/*
 * Holds two shared composable lambda instances. Each is built once, at class load, from a content
 * singleton with a fixed integer key.
 */
package app.comments;

public abstract class AnimationSpecs {
    public static final lambdas.ComposableLambda FadeSpec = new lambdas.ComposableLambda(PlaceholderItems.instance, false, 1288652539);
    public static final lambdas.ComposableLambda SlideSpec = new lambdas.ComposableLambda(PriceContent.thunderInstance, false, 1238636665);
}
