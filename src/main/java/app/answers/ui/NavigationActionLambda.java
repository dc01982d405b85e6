/*
 * Click action that turns a fixed type code into an intent. Type 0 requests the current location,
 * 1 selects the HOME address and 2 selects the WORK address. Every other value requests manual
 * entry.
 */
package app.answers.ui;

import app.addresses.AddressSelectedEvent;
import app.address9.PlaceType;
import app.location.CurrentLocationAction;
import app.manualentry.ManualEntryAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationActionLambda implements Function0 {
    public final int type;
    public final Function1 onIntent;

    /**
     * type is fixed at construction, so one instance always sends the same kind of intent.
     */
    public NavigationActionLambda(int i2, Function1 k_2Var) {
        this.type = i2;
        this.onIntent = k_2Var;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.onIntent.invoke(CurrentLocationAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // A new AddressSelectedEvent is created on each click rather than reused.
                this.onIntent.invoke(new AddressSelectedEvent(PlaceType.HOME));
                return Unit.INSTANCE;
            case 2:
                this.onIntent.invoke(new AddressSelectedEvent(PlaceType.WORK));
                return Unit.INSTANCE;
            default:
                this.onIntent.invoke(ManualEntryAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
