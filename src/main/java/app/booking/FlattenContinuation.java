/*
 * Suspension frame for PrinonoViewModel.submitMode that keeps a current PrinonoViewModel and an
 * Iterator across suspension, along with the result and label; resuming sets the label's sign bit
 * and calls submitMode again with this frame.
 */
package app.booking;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class FlattenContinuation extends ContinuationImpl {
    public PrinonoViewModel current;
    public Iterator iterator;
    public Object result;
    public int label;
    public final PrinonoViewModel owner;
    public FlattenContinuation(PrinonoViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.submitMode(null, this);
    }
}
