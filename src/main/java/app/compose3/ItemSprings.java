/*
 * Holds five composable lambdas, each built once in the static initializer from a LazyItemContent
 * entry, a false flag and a fixed integer.
 */
package app.compose3;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ItemSprings {
    public static final ComposableLambda EnterSpring;
    public static final ComposableLambda ExitSpring;
    public static final ComposableLambda FadeSpring;
    public static final ComposableLambda FlingSpring;
    public static final ComposableLambda ScrollSpring;

    static {
        // EnterSpring wraps the cards title and FlingSpring the members title; the other three
        // fields wrap spacer entries.
        EnterSpring = n2.N2.b_2(LazyItemContent.cardsTitleItem, false, -2091711310);
        ExitSpring = n2.N2.b_2(LazyItemContent.spacerItem1, false, -2143731543);
        ScrollSpring = n2.N2.b_2(LazyItemContent.spacerItem2, false, -986199253);
        FlingSpring = n2.N2.b_2(LazyItemContent.membersTitleItem, false, -407433108);
        FadeSpring = n2.N2.b_2(LazyItemContent.spacerItem3, false, 171333037);
    }
}
