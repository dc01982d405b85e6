package app.help.ui;

import app.phone3.ViewModelInitializer;
import app.runtime.Lazy;
import app.runtime.ResultKt;

public abstract class HelpChaptersLazy {
    /**
     * One Lazy built around ViewModelInitializer(9), shared by every caller.
     */
    public static final Lazy lazyViewModel = ResultKt.lazy(new ViewModelInitializer(9));
}
