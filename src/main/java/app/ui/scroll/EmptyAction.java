/*
 * Shared no-argument function, exposed as INSTANCE, that does nothing and returns Unit.INSTANCE.
 */
package app.ui.scroll;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class EmptyAction
        implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

}
