/*
 * Result holding one CurrencyInfo reference, set once at construction.
 */
package app.model.state;

import app.rennero.CurrencyInfo;

public final class ValueResult extends UiResult {
    public final CurrencyInfo flow;

    public ValueResult(CurrencyInfo flow) {
        this.flow = flow;
    }
}
