package app.flow8;

import app.result.Lazy;
import app.result.ResultKt;

import app.screens2.ScreenFactory;

public abstract class LoadingComposables {
    /**
     * Lazy holder around ScreenFactory(25); the similar holders use 24 and 27.
     */
    public static final Lazy loading = ResultKt.lazy(new ScreenFactory(25));
}
