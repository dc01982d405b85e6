/*
 * A continuation frame for OrderStateMapper.emit: on resume it stores the result, marks label, and
 * re-enters emit with a null value and itself.
 */
package app.orderroute;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StopsEmitContinuationA extends ContinuationImpl {
    public Object result;

    public final OrderStateMapper mapper;
    public int label;

    public StopsEmitContinuationA(OrderStateMapper orderStateMapper, Continuation continuation) {
        super(continuation);
        this.mapper = orderStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and keeps label's lower bits
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
