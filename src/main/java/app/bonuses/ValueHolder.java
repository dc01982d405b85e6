package app.bonuses;

import app.model3.BonusesBalanceChangeSharedModel;

/**
 * Holds one balance change reference fixed at construction; null is not rejected.
 */
public final class ValueHolder extends BaseHolder {
    public final BonusesBalanceChangeSharedModel wrapped;

    public ValueHolder(BonusesBalanceChangeSharedModel wrapped) {
        this.wrapped = wrapped;
    }
}
