/*
 * Shared three-argument Kotlin function that ignores all its arguments and always returns
 * Unit.INSTANCE.
 */
package app.collect;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class NoOpTriFunction implements Function3 {

    public static final NoOpTriFunction INSTANCE = new NoOpTriFunction();

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        return Unit.INSTANCE;
    }
}
