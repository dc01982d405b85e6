/*
 * Holds the suspended state of ScooterViewModel.checkRouteStatus: a saved long, a saved view
 * model, the resumed result and a label.
 */
package app.flow2;

public final class TimedDelayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long J$0;
    public ScooterViewModel L$0;
    public Object result;
    public int label;
    public final ScooterViewModel this$0;

    public TimedDelayContinuation(ScooterViewModel scooterViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = scooterViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering checkRouteStatus with this instance and
        // 0L.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkRouteStatus(0L, this);
    }
}
