package app.compose3;

import app.composables.ComposableBlock;

/**
 * The blocks are built once, when the class loads, and are shared. Each wraps one LazyItemContent
 * item together with its own integer argument.
 */
public abstract class ItemSprings {
    public static final ComposableBlock EnterSpring;
    public static final ComposableBlock ExitSpring;
    public static final ComposableBlock FadeSpring;
    public static final ComposableBlock FlingSpring;
    public static final ComposableBlock ScrollSpring;

    static {
        EnterSpring = new ComposableBlock(LazyItemContent.cardsTitleItem, false, -2091711310);
        ExitSpring = new ComposableBlock(LazyItemContent.spacerItem1, false, -2143731543);
        ScrollSpring = new ComposableBlock(LazyItemContent.spacerItem2, false, -986199253);
        FlingSpring = new ComposableBlock(LazyItemContent.membersTitleItem, false, -407433108);
        FadeSpring = new ComposableBlock(LazyItemContent.spacerItem3, false, 171333037);
    }
}
