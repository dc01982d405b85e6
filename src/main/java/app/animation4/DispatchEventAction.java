/*
 * Click handler that builds a SetOrderTypes event from a stored name and tag set and passes it to
 * a callback. Both switch branches construct the event from the same two fields, so the kind value
 * does not change what is sent, and a new event object is made on each call.
 */
package app.animation4;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.map.state.SetOrderTypes;

public final class DispatchEventAction implements Function0 {
    public final Function1 action;
    public final int kind;
    public final String name;
    public final Set tags;

    public DispatchEventAction(Function1 function1, String str, Set set, int i) {
        this.kind = i;
        this.action = function1;
        this.name = str;
        this.tags = set;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SetOrderTypes setOrderTypes = new SetOrderTypes(this.name, this.tags);
                this.action.invoke(setOrderTypes);
                return Unit.INSTANCE;
            default:
                SetOrderTypes setOrderTypes2 = new SetOrderTypes(this.name, this.tags);
                this.action.invoke(setOrderTypes2);
                return Unit.INSTANCE;
        }
    }
}
