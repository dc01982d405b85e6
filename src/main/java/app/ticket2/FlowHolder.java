package app.ticket2;

import ff0.a_2;
import kotlin.Lazy;

import app.screens2.ScreenFactory;

public abstract class FlowHolder {

    /**
     * Built once when the class is first loaded and shared by all readers: the ticket edit screen.
     */
    public static final Lazy lazyHolder = a_2.d(new ScreenFactory(29));
}
