package app.order.intent;

import app.model3.PositionSharedModel;

/**
 * ActionBase subtype holding one PositionSharedModel, assigned once in the constructor.
 */
public final class ActionSelectedC extends ActionBase {

    public final PositionSharedModel action;

    public ActionSelectedC(PositionSharedModel positionSharedModel) {
        this.action = positionSharedModel;
    }
}
