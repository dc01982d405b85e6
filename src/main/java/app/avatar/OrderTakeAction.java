/*
 * Click handler for the Client call button: when the order has a phone, it sends onAction a
 * PhoneEntered event with that phone and RideChoice.I_WILL_TAKE, otherwise it does nothing. Kind 0
 * builds app.prinono.state.PhoneEntered, any other kind app.prinono.state2.PhoneEntered.
 */
package app.avatar;

import kotlin.Unit;

import app.rennero.RideChoice;
import app.rennero.Client;

import app.prinono.state.PhoneEntered;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public final class OrderTakeAction implements Function0 {
    final public int kind;
    final public Client order;
    final public Function1 onAction;

    public OrderTakeAction(Client order, Function1 onAction, int kind) {
        this.kind = kind;

        this.order = order;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // getPhone is read twice, once for the check and once for the event.
                if (this.order.getPhone() != null) {
                    onAction.invoke(new PhoneEntered(this.order.getPhone(), RideChoice.I_WILL_TAKE));
                }
                return kotlin.Unit.INSTANCE;

            }
            default: {
                if (order.getPhone() != null) {
                    Function1 fsm = onAction;
                    app.prinono.state2.PhoneEntered request = new app.prinono.state2.PhoneEntered(order.getPhone(), RideChoice.I_WILL_TAKE);
                    fsm.invoke(request);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
