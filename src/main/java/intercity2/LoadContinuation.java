/*
 * Resume point for TripsViewModel.fetchTrips: it keeps a result, an items list and a state slot,
 * and on resume it re-enters fetchTrips on owner with itself.
 */
package intercity2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TripsViewModel owner;
    public List items;
    public TripsViewModel state;

    public LoadContinuation(TripsViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchTrips(this);
    }
}
