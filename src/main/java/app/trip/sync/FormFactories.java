package app.trip.sync;

import app.navigation6.ScreenFactory;
import app.result.LazyValue;
import app.result.ResultHelpers;

public abstract class FormFactories {

    /**
     * A single shared LazyValue, built from a ScreenFactory when the class loads.
     */
    public static final LazyValue FACTORY = ResultHelpers.createLazy(new ScreenFactory(28));
}
