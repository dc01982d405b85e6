package app.feature;

import kotlin.Lazy;
import core.ResultKt;

import app.config.ScreenFactory;

public abstract class TimePickerFactory {
    /**
     * Built through ResultKt.lazy from ScreenFactory(17).
     */
    public static final Lazy serializer = ResultKt.lazy(new ScreenFactory(17));
}
