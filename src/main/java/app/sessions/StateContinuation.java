/*
 * Resumption frame for AppStartupHandler.processOrders. It stores the resumed value, sets the sign
 * bit of label and re-enters processOrders for the same owner with a null second argument and this
 * frame. The handler and ordersInfo fields start null, and this class never sets them.
 */
package app.sessions;

import app.order.intent.OrdersInfoWithETag;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;

    public Object result;

    public final AppStartupHandler owner;

    public AppStartupHandler handler;

    public OrdersInfoWithETag ordersInfo;

    public StateContinuation(AppStartupHandler appStartupHandler, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = appStartupHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppStartupHandler.processOrders(this.owner, null, this);
    }
}
