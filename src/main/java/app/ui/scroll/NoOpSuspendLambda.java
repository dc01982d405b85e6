/*
 * Two-argument suspend lambda whose body ignores both arguments, passes its resume result to
 * CoreFunctions.throwIfFailure and then returns Unit.INSTANCE.
 */
package app.ui.scroll;

import kotlin.coroutines.Continuation;

import core.CoreFunctions;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class NoOpSuspendLambda
        extends SuspendLambda
        implements Function2<Object, Object, Object> {

    @Override
    public final Object invokeSuspend(final Object result) {
        CoreFunctions.throwIfFailure(result);
        return Unit.INSTANCE;
    }

    public NoOpSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // The value argument is ignored; arity 2 matches the two parameters of invoke.
        return new NoOpSuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(final Object value, final Object continuation) {
        // Each call creates a fresh instance bound to the given continuation and runs its body at
        // once with Unit.INSTANCE, so no state carries over between calls.
        return ((NoOpSuspendLambda)this.create(value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

}
