package app.ticket2;

import app.bridge.FlowMapper;

import app.coroutine2.d_2;

import lf0.c_2;

public final class LambdaContinuation extends c_2 {
    public Object result;
    public final FlowMapper mapper;
    public int label;

    public LambdaContinuation(FlowMapper mapper, d_2 completion) {
        super(completion);
        this.mapper = mapper;
    }

    /**
     * On resume, stores the result and sets the sign bit of label, which marks a resumption, then
     * re-enters the mapper's emit with this object and a null value.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
