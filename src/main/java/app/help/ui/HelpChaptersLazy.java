/*
 * Holds one shared Lazy whose value ViewModelInitializer(9) supplies on first access.
 */
package app.help.ui;

import app.phone3.ViewModelInitializer;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class HelpChaptersLazy {
    public static final Lazy lazyViewModel = LazyKt.lazy(new ViewModelInitializer(9));
}
