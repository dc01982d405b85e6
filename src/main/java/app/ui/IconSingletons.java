package app.ui;

import n2.b_2;

/**
 * Single static wrapper around the back-arrow icon, created once when the class loads.
 */
public abstract class IconSingletons {
    public static final b_2 backArrowLambda = new b_2(
        IconComposable.backArrowIcon,
        false,
        -815927763
    );
}
