// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (the state of a suspend function
// between its suspensions) under the name the app's continuation classes extend; the real
// class does all the work.
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationBase(Continuation<Object> completion) {
        super(completion);
    }
}
