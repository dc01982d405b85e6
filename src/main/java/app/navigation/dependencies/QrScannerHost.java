package app.navigation.dependencies;

import app.screens.ScreenFactory;

import lazyinit.Lazy;
import lazyinit.LazyFactory;

/**
 * Holds LazyFactory.lazy over ScreenFactory(17). Each host passes its own number.
 */
public abstract class QrScannerHost {
    public static final Lazy content = LazyFactory.lazy(new ScreenFactory(17));
}
