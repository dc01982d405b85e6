package app.sheet2;

import app.backstack.KeepAliveComponent;
import app.screens2.ScreenFactory;
import kotlin.Lazy;
import app.stdlib.StdlibHelpers;

public abstract class SheetFlowHolder {

    /**
     * Built with StdlibHelpers.lazy from ScreenFactory variant 10 at class initialization.
     */
    public static final Lazy lazyValue = StdlibHelpers.lazy(new ScreenFactory(10));

    /** The same component, under the name the rent price view model's callbacks read. */
    public static final Lazy<KeepAliveComponent> screen = lazyValue;

    /** The rent price sheet's component, as the screens that open it read it. */
    public static Lazy getFlow() {
        return lazyValue;
    }
}
