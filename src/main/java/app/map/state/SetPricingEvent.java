/*
 * State action holding one MapModel, stored in the field pricing.
 */
package app.map.state;

import map.MapModel;

public final class SetPricingEvent extends StateAction {

    public final MapModel pricing;

    public SetPricingEvent(MapModel pricing) {
        this.pricing = pricing;
    }
}
