package jalmetro;

import app.screens.ScreenFactory;

import lazyinit.Lazy;
import lazyinit.LazyFactory;

/**
 * Holds LazyFactory.lazy over ScreenFactory(15). Each host passes its own number.
 */
public abstract class JalmeTroHost {
    public static final Lazy content = LazyFactory.lazy(new ScreenFactory(15));
}
