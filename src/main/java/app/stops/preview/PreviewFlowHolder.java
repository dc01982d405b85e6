/*
 * Exposes one static Lazy whose value comes from a ScreenFactory constructed with 9.
 */
package app.stops.preview;

import app.screens2.ScreenFactory;
import kotlin.Lazy;
import app.stdlib.StdlibHelpers;

public abstract class PreviewFlowHolder {

    public static final Lazy lazyValue = StdlibHelpers.lazy(new ScreenFactory(9));
}
