package app.order.intent;

import app.model3.AddressSharedModel;

/**
 * ActionBase subtype carrying one AddressSharedModel in the cost field, set at construction.
 */
public final class CostPayload extends ActionBase {

    public final AddressSharedModel cost;

    public CostPayload(AddressSharedModel addressSharedModel) {
        this.cost = addressSharedModel;
    }
}
