package app.preview;

import app.code2.CloseEvent;
import app.functions.ClickAction;
import app.functions.IntentHandler;

import kotlin.Unit;

public final class ConditionalInvoke implements ClickAction {
    public final boolean enabled;
    public final IntentHandler action;

    public ConditionalInvoke(IntentHandler intentHandler, boolean bl) {
        this.enabled = bl;
        this.action = intentHandler;
    }

    @Override
    public final Object invoke() {
        // When disabled the click does nothing and the action never receives CloseEvent. Unit is
        // returned either way.
        if (this.enabled) {
            this.action.invoke(CloseEvent.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
