/*
 * No-argument callback that calls a stored ComposableFunction with the target Tariffs, an Integer
 * chosen by mode, a fixed string and an empty string.
 */
package app.toolbar;

import kotlin.jvm.functions.Function0;
import app.functions.ComposableFunction;

import app.map.marker.Tariffs;

import kotlin.Unit;

public final class FlagSetter implements Function0 {
    public final int mode;
    public final ComposableFunction setter;
    public final Tariffs target;

    @Override
    public final Object invoke() {
        // Mode 0 passes 0; any other mode, for example 3, falls to the default branch and passes
        // 1.
        switch (this.mode) {
            case 0:
                Integer num = 0;
                this.setter.invoke(this.target, num, "603cf360352b86e9b36b1a4d", "");
                return Unit.INSTANCE;
            default:
                Integer num2 = 1;
                this.setter.invoke(this.target, num2, "603cf360352b86e9b36b1a4d", "");
                return Unit.INSTANCE;
        }
    }

    public FlagSetter(ComposableFunction composableFunction, Tariffs tariffs, int mode) {
        this.mode = mode;
        this.setter = composableFunction;
        this.target = tariffs;
    }
}
