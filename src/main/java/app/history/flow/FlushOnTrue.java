/*
 * A suspend lambda of two arguments that gates a semaphore release on a Boolean. invoke unboxes
 * the first argument and hands it to create, which returns a new instance carrying the flag and
 * the continuation. invoke then calls invokeSuspend on that new instance with Unit. invokeSuspend
 * gives its resume value to ff0.a_2.f, then releases the captured semaphore when the flag is set,
 * and returns Unit in both cases.
 */
package app.history.flow;

import kotlinx.coroutines.sync.Semaphore;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Suspend block over a Boolean. The captured semaphore is released only when the flag is true.
 */
public final class FlushOnTrue extends lf0.i implements Function2<Object, Object, Object> {
    /**
     * Copied in by create and checked once in invokeSuspend.
     */
    public boolean Z$0;
    public final Semaphore $this_flushOnTrue;

    public FlushOnTrue(Semaphore f_2Var, kotlin.coroutines.Continuation continuation)
    {
        super(2, continuation);
        this.$this_flushOnTrue = f_2Var;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation)
    {
        FlushOnTrue flushontrue = new FlushOnTrue(this.$this_flushOnTrue, continuation);
        // Unboxing fails with NullPointerException on a null argument, and the cast fails with
        // ClassCastException on a non-Boolean one.
        flushontrue.Z$0 = ((Boolean)obj).booleanValue();
        return flushontrue;
    }

    @Override
    public final Object invoke(Object value, Object p2)
    {
        return ((FlushOnTrue)create(Boolean.valueOf(((Boolean)value).booleanValue()), (kotlin.coroutines.Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        ff0.a_2.f(obj);
        if (this.Z$0)
        {
            // A false flag skips this, so no permit is returned for that run.
            this.$this_flushOnTrue.release();
        }
        return Unit.INSTANCE;
    }
}
