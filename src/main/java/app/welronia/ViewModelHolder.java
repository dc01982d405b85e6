/*
 * Holds one Lazy, made at class load by a_2.d from a ScreenFactory built with 12.
 */
package app.welronia;

import app.screens.ScreenFactory;
import ff0.a_2;
import kotlin.Lazy;

public abstract class ViewModelHolder {
    public static final Lazy lazyFactory;

    static {
        lazyFactory = a_2.d(new ScreenFactory(12));
    }
}
