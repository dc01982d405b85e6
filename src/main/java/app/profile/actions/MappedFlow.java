/*
 * Flow that collects a MutableSharedFlow through a collector wrapped around the downstream one,
 * chosen by mode. Mode 0 uses TransformingCollector, mode 1 uses FlowStage and any other value
 * uses OperatorCollector; each is built afresh on every collect call.
 */
package app.profile.actions;

import app.dispatch2.TransformingCollector;
import app.flow4.FlowStage;
import app.flow7.OperatorCollector;

public final class MappedFlow implements kotlinx.coroutines.flow.Flow {

    public final int mode;

    public final kotlinx.coroutines.flow.MutableSharedFlow source;

    public MappedFlow(kotlinx.coroutines.flow.MutableSharedFlow source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation completion) {
        switch (this.mode) {
            case 0:
                TransformingCollector transformingCollector = new TransformingCollector(flowCollector, 25);
                this.source.collect(transformingCollector, completion);
                // A shared flow's collect never completes normally, so the call either suspends or
                // throws. Every branch returns the COROUTINE_SUSPENDED marker after it, matching
                // that.
                return kf0.a_2.COROUTINE_SUSPENDED;
            case 1:
                FlowStage flowStage = new FlowStage(flowCollector, 19);
                this.source.collect(flowStage, completion);
                return kf0.a_2.COROUTINE_SUSPENDED;
            default:
                OperatorCollector operatorCollector = new OperatorCollector(flowCollector, 4);
                this.source.collect(operatorCollector, completion);
                return kf0.a_2.COROUTINE_SUSPENDED;
        }
    }
}
