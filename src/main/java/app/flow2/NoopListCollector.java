/*
 * Accepts a list and does nothing with it, returning Unit once the leading ff0.a_2.f call on the
 * incoming result has run.
 */
package app.flow2;

import java.util.List;
import kotlin.Unit;

public final class NoopListCollector extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public NoopListCollector(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Ignores both the list and the arity this instance was built with; each copy is created
        // with arity 2.
        return new NoopListCollector(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoopListCollector) create((List) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj2) {
        ff0.a_2.f(obj2);
        return Unit.INSTANCE;
    }
}
