/*
 * Click handler for the Driver call button: reads the phone from ride.getDriver() once and, when
 * it is non-null, sends onAction a PhoneEntered event carrying that phone and
 * RideChoice.I_WILL_GO; a null phone makes the click do nothing. Kind 0 builds
 * app.prinono.state.PhoneEntered, any other kind app.prinono.state2.PhoneEntered.
 */
package app.avatar;

import kotlin.Unit;

import app.rennero.RideChoice;
import app.rennero.Driver;

import app.prinono.state.PhoneEntered;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public final class RideTakeAction implements Function0 {
    final public int kind;
    final public Driver ride;
    final public Function1 onAction;

    public RideTakeAction(Driver ride, Function1 onAction, int kind) {
        this.kind = kind;

        this.ride = ride;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(){
        switch(kind){
            case 0:{
                // The check and the event share this one read, so they always see the same phone.
                String phone = this.ride.getDriver().getPhone();
                if (phone != null) {
                    this.onAction.invoke(new PhoneEntered(phone, RideChoice.I_WILL_GO));
                }
                return kotlin.Unit.INSTANCE;
            }
            default:{
                String phone = ride.getDriver().getPhone();
                if (phone != null) {
                    Function1 fsm = onAction;
                    app.prinono.state2.PhoneEntered request = new app.prinono.state2.PhoneEntered(phone, RideChoice.I_WILL_GO);
                    fsm.invoke(request);
                }
                return Unit.INSTANCE;
            }
        }

    }
}
