/*
 * Continuation that holds CompositionLoader.load's saved locals and label across suspensions.
 * invokeSuspend stores the resumed result and sets the sign bit of label. It then calls load again
 * with this continuation and null for every other argument.
 */
package animation.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import loader.CompositionLoader;

// Suspension state for CompositionLoader.load
public final class ResumeStateMachine extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public String L$2;
    public Object L$3;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CompositionLoader.load(null, null, null, null, null, null, this);
    }

    public ResumeStateMachine(Continuation continuation) {
        super(continuation);
    }
}
