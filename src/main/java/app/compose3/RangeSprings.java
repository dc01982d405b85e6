package app.compose3;

import app.composables.ComposableBlock;

/**
 * Both blocks are built once when the class loads, from ProfileActionContent items.
 */
public abstract class RangeSprings {
    public static final ComposableBlock EndSpring;
    public static final ComposableBlock StartSpring;

    static {
        StartSpring = new ComposableBlock(ProfileActionContent.paymentTitleItem, false, -514115309);
        EndSpring = new ComposableBlock(ProfileActionContent.backIconItem, false, 166739223);
    }
}
