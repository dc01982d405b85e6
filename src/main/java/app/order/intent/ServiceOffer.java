package app.order.intent;

import app.model3.PositionSharedModel;

/**
 * Pairs a name string with a PositionSharedModel in the provider field; both fields are assigned
 * once.
 */
public final class ServiceOffer {

    public final String name;

    public final PositionSharedModel provider;

    public ServiceOffer(String name, PositionSharedModel positionSharedModel) {
        this.name = name;
        this.provider = positionSharedModel;
    }
}
