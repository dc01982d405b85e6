package app.answers.ui;

import app.addresses.AddressSelected;
import app.addresses.model.AddressType;
import app.location.CurrentLocationAction;
import app.manualentry.ManualEntryAction;

import kotlin.Unit;

import tf0.a_2;
import tf0.k_2;

/**
 * One action class for four intents, chosen by type.
 */
public final class NavigationActionLambda implements a_2 {
    public final int type;
    public final k_2 onIntent;

    public NavigationActionLambda(int i2, k_2 k_2Var) {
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
                this.onIntent.invoke(new AddressSelected(AddressType.HOME));
                return Unit.INSTANCE;
            case 2:
                this.onIntent.invoke(new AddressSelected(AddressType.WORK));
                return Unit.INSTANCE;
            // Any type other than 0, 1 or 2 sends ManualEntryAction, so unknown values never fail.
            default:
                this.onIntent.invoke(ManualEntryAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
