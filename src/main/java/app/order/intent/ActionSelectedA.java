package app.order.intent;

import app.model3.PositionSharedModel;

/**
 * ActionBase subtype holding one PositionSharedModel, assigned once in the constructor.
 */
public final class ActionSelectedA extends ActionBase {
    public final PositionSharedModel action;

    public ActionSelectedA(PositionSharedModel positionSharedModel) {
        this.action = positionSharedModel;
    }
}
