/*
 * Exposes one static Lazy whose value comes from a ScreenFactory constructed with 8.
 */
package app.orderroute;

import app.screens2.ScreenFactory;
import kotlin.Lazy;
import app.stdlib.StdlibHelpers;

public abstract class StopsFlowHolder {

    public static final Lazy lazyValue;

    static {
        lazyValue = StdlibHelpers.lazy(new ScreenFactory(8));
    }
}
