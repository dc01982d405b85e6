/*
 * Zero-argument action that reports a session event to the callback only while state.active is
 * false: SessionOpened for kind 0 and SessionClosed for any other kind; it returns Unit in every
 * case.
 */
package app.sync6;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.session.SessionClosed;
import app.session.SessionOpened;
import app.session.SessionState;

import kotlin.Unit;

public final class StateChangeAction implements Function0 {
    public final int kind;
    public final SessionState state;
    public final Function1 callback;

    public StateChangeAction(SessionState source, Function1 callback, int kind) {
        this.kind = kind;
        this.state = source;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                SessionOpened event;
                // active is read at each call, not at construction, so the same action can fire on
                // one call and stay silent on the next.
                if (!this.state.active) {
                    event = SessionOpened.instance;
                    this.callback.invoke(event);
                }
                return Unit.INSTANCE;
            }
            default: {
                SessionClosed event;
                if (!this.state.active) {
                    event = SessionClosed.instance;
                    this.callback.invoke(event);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
