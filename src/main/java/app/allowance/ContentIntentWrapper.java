/*
 * A ContentIntent that carries one OrderProcessingCostUiModel, stored as given without a null
 * check.
 */
package app.allowance;

import app.order.cost.OrderProcessingCostUiModel;

public final class ContentIntentWrapper extends ContentIntent {
    public final OrderProcessingCostUiModel intent;

    public ContentIntentWrapper(final OrderProcessingCostUiModel intent) {
        this.intent = intent;
    }
}
