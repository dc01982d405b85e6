/*
 * Acts as a no-argument callback that, if enabled at construction, passes CloseEvent.INSTANCE to
 * the wrapped action; otherwise it does nothing and returns Unit.
 */
package app.preview;

import app.map.state.CloseEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ConditionalInvoke implements Function0 {
    public final boolean enabled;
    public final Function1 action;

    public ConditionalInvoke(Function1 intentHandler, boolean bl) {
        this.enabled = bl;
        this.action = intentHandler;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            this.action.invoke(CloseEvent.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
