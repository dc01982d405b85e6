/*
 * Coroutine body that sets a boolean MutableState from a list of orders. It writes TRUE only when
 * notifyFlag is set and at least one order has a status other than CREATION and DRAFT. In every
 * other case, including an empty list, it writes FALSE, and exactly one write happens per run.
 */
package app.animation4;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import app.model2.OrderInfo;
import app.model2.OrderStatus;

public final class UpdateHasPendingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final boolean notifyFlag; // Объявлено как final
    public final MutableState state;

    public UpdateHasPendingCoroutine(MutableState state, List items, boolean notifyFlag, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.items = items;
        this.notifyFlag = notifyFlag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateHasPendingCoroutine(this.state, this.items, this.notifyFlag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateHasPendingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z = this.notifyFlag; 
        Iterable iterable = this.items;
        boolean z2 = iterable instanceof Collection;
        // The Collection test lets an empty list skip the loop and go straight to the FALSE write.
        if (!z2 || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                OrderInfo orderInfo = (OrderInfo) it.next();
                OrderStatus orderStatus = OrderStatus.CREATION;
                OrderStatus status = orderInfo.state;
                // For example, with notifyFlag true and statuses DRAFT then ARRIVED, DRAFT is
                // skipped, and ARRIVED writes TRUE and returns at once. With notifyFlag false the
                // loop visits every order without writing, and FALSE is written after it.
                if (status != orderStatus && status != OrderStatus.DRAFT) {
                    if (z) {
                        this.state.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                }
            }
        }
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
