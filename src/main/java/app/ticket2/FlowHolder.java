package app.ticket2;

import ff0.a_2;
import kotlin.Lazy;

import providers.LazyInitializer;

public abstract class FlowHolder {

    /**
     * Built once when the class is first loaded and shared by all readers.
     */
    public static final Lazy lazyHolder = a_2.d(new LazyInitializer(25));
}
