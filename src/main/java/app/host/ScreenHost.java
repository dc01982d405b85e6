package app.host;

import app.state.BaseState;

import app.bonuses8.BonusesStore;
import app.events3.AddressStore;
import app.events3.BaseViewModel;

import app.ui5.AddressListView;
import referral.DialogType;

/**
 * The promo code sheet's view model; all three dependencies go straight to the base constructor.
 */
public final class ScreenHost extends BaseViewModel {
    public ScreenHost(BaseState baseState, AddressListView addressListView, AddressStore addressStore) {
        super(baseState, addressListView, addressStore);
    }

    /** The promo store the host was built with. */
    public final AddressStore getStore() {
        return interactor;
    }

    /** The code was applied: the sheet closes and the bonuses screen shows the applied [amount]. */
    public final void onSuccess(String amount) {
        BonusesStore store = (BonusesStore) interactor;
        store.applyBonus();
        store.getOnApplied().invoke(amount);
    }

    /** The code was refused: the bonuses screen shows the dialog of [type]. */
    public final void onFailureActivationPromo(DialogType type) {
        ((BonusesStore) interactor).getOnFailed().invoke(type);
    }

    @Override
    public void handleIntent(Object intent) {
        PromoIntentsKt.handlePromoIntent(this, intent);
    }
}
