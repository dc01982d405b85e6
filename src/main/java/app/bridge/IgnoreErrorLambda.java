/*
 * Shared one-argument callback that casts its argument to Throwable, ignores it and returns Unit,
 * dropping the error.
 */
package app.bridge;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class IgnoreErrorLambda implements Function1 {
    public static final IgnoreErrorLambda INSTANCE = new IgnoreErrorLambda();

    @Override
    public final Object invoke(Object error) {
        Throwable throwable = (Throwable) error;
        return Unit.INSTANCE;
    }
}
