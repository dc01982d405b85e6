package app.ui;

import n2.b_2;

/**
 * Static wrapper around IconComposable.addIcon, created once when the class loads.
 */
public abstract class AddIconSingletons {
    public static final b_2 addIconLambda = new b_2(
        IconComposable.addIcon,
        false,
        217077778
    );
}
