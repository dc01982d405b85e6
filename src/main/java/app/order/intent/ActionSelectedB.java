package app.order.intent;

import app.model3.PositionSharedModel;

/**
 * ActionBase subtype holding one PositionSharedModel, assigned once in the constructor.
 */
public final class ActionSelectedB extends ActionBase {
    public final PositionSharedModel action;

    public ActionSelectedB(PositionSharedModel positionSharedModel) {
        this.action = positionSharedModel;
    }
}
