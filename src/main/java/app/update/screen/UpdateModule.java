package app.update.screen;

import app.screens.ScreenFactory;

import lazy.Lazy;
import lazy.ResultKt;

public abstract class UpdateModule {

    /**
     * Built once when this class loads and shared by every caller through this static field.
     */
    public static final Lazy updateProvider = ResultKt.create(new ScreenFactory(22));

}
