package app.bonuses;

import app.amount.Amount;

/**
 * Holds one Amount reference fixed at construction; null is not rejected.
 */
public final class ValueHolder extends BaseHolder {
    public final Amount wrapped;

    public ValueHolder(Amount wrapped) {
        this.wrapped = wrapped;
    }
}
