package app.collect;

import kotlin.Unit;

import app.functions.ComposeFunction3;

public final class NoOpTriFunction implements ComposeFunction3 {

    public static final NoOpTriFunction INSTANCE = new NoOpTriFunction();

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        return Unit.INSTANCE;
    }
}
