/*
 * Continuation frame for HaggleOfferViewModel.cancelOffer, keeping a view model slot across
 * suspension along with the resumed result and the label.
 */
package app.haggle.offer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public HaggleOfferViewModel owner;
    public Object result;
    public int label;
    public final HaggleOfferViewModel outer;

    public RetryContinuation(HaggleOfferViewModel haggleOfferViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.outer = haggleOfferViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so cancelOffer picks up this frame instead of allocating
        // its own.
        this.label |= Integer.MIN_VALUE;
        return this.outer.cancelOffer(null, this);
    }
}
