package app.ui.scroll;

import functions.ClickAction;

import kotlin.Unit;

/**
 * Click action that does nothing and returns Unit; one shared INSTANCE suffices.
 */
public final class EmptyAction
        implements ClickAction {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

}
