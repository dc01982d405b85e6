/*
 * Suspension frame for Backstack.dispatch. Its fields keep two backstacks, a key, a value, an
 * iterator and the last result across suspension points. On resume it re-enters dispatch with
 * itself as the continuation.
 */
package app.backstack;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratingContinuation extends ContinuationImpl {
    public Backstack current;
    public Backstack other;
    public String key;
    public Object value;
    public Iterator iterator;
    public Object result;
    public int label;
    public final Backstack owner;

    public IteratingContinuation(Backstack backstack, Continuation continuation) {
        super(continuation);
        this.owner = backstack;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits, the flag Kotlin suspend state
        // machines check to tell a resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, null, null, this);
    }
}
