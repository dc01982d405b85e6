/*
 * Serves as five different three-argument suspend lambdas, chosen by $caseIndex. invoke casts the
 * arguments for its case, builds a new instance for the same case bound to the passed
 * continuation, and runs invokeSuspend on it at once. Apart from the continuation, the arguments
 * are only cast and then dropped. Case 0 yields Boolean.FALSE, case 1 calls Logger2's clearLogs,
 * and every other case just returns Unit.
 */
package animation.state;

import app.geometry2.Offset;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import app.log.Logger2;

public final class MultiCaseSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int $caseIndex;

    /**
     * arity goes to SuspendLambda; the copies that invoke builds always use 3.
     */
    public MultiCaseSuspendLambda(int arity, Continuation continuation, int caseIndex) {
        super(arity, continuation);
        this.$caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // A value of the wrong type fails with ClassCastException in its cast, before any body
        // runs.
        switch (this.$caseIndex) {
            case 0: {
                ((Number) first).intValue();
                Throwable throwable = (Throwable) second;
                Continuation continuation = (Continuation) third;
                // Drops the result of invokeSuspend and returns Boolean.FALSE directly, the same
                // value that case 0 of invokeSuspend gives.
                new MultiCaseSuspendLambda(3, continuation, 0).invokeSuspend(Unit.INSTANCE);
                return Boolean.FALSE;
            }
            case 1: {
                Throwable throwable = (Throwable) second;
                Continuation continuation = (Continuation) third;
                return new MultiCaseSuspendLambda(3, continuation, 1).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                long position = ((Offset) second).packedValue;
                Continuation continuation = (Continuation) third;
                return new MultiCaseSuspendLambda(3, continuation, 2).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                ((Number) second).floatValue();
                Continuation continuation = (Continuation) third;
                return new MultiCaseSuspendLambda(3, continuation, 3).invokeSuspend(Unit.INSTANCE);
            }
            // Any index other than 0 to 3 lands here, and the copy is built with index 4, so
            // invokeSuspend also takes its default branch.
            default: {
                long position = ((Offset) second).packedValue;
                Continuation continuation = (Continuation) third;
                return new MultiCaseSuspendLambda(3, continuation, 4).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$caseIndex) {
            case 0:
                // invoke always passes Unit.INSTANCE, so this rethrows only when a failed Result
                // is passed in some other way.
                ResultKt.throwOnFailure(obj);
                return Boolean.FALSE;
            case 1:
                ResultKt.throwOnFailure(obj);
                Logger2.INSTANCE.getClass();
                // Case 1 clears the log tag and does not use its throwable argument.
                Logger2.INSTANCE.clearLogs();
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }
}
