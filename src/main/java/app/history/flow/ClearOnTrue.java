/*
 * A two-argument suspend lambda over a Boolean flag. invoke unboxes the first argument and uses
 * create to build a fresh copy holding that flag and the given continuation. It then runs
 * invokeSuspend with Unit on that copy. invokeSuspend passes its resume value to ff0.a_2.f before
 * checking the flag, and it always returns Unit whether or not the shared semaphore was released.
 */
package app.history.flow;

import kotlinx.coroutines.sync.Semaphore;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Suspend block over a Boolean. The captured semaphore is released only when the flag is true.
 */
public final class ClearOnTrue extends lf0.i implements Function2<Object, Object, Object> {
    /**
     * Set only by create from the first argument, and read once by invokeSuspend.
     */
    public boolean Z$0;
    /**
     * The same semaphore is passed on to every copy made by create, so each run releases that one
     * shared permit pool.
     */
    public final Semaphore $this_clearOnTrue;

    public ClearOnTrue(Semaphore f_2Var, kotlin.coroutines.Continuation continuation)
    {
        super(2, continuation);
        this.$this_clearOnTrue = f_2Var;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation)
    {
        ClearOnTrue clearontrue = new ClearOnTrue(this.$this_clearOnTrue, continuation);
        // A non-Boolean argument throws ClassCastException, and a null one throws
        // NullPointerException on unboxing.
        clearontrue.Z$0 = ((Boolean)obj).booleanValue();
        return clearontrue;
    }

    @Override
    public final Object invoke(Object value, Object p2)
    {
        return ((ClearOnTrue)create(Boolean.valueOf(((Boolean)value).booleanValue()), (kotlin.coroutines.Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        ff0.a_2.f(obj);
        if (this.Z$0)
        {
            this.$this_clearOnTrue.release();
        }
        return Unit.INSTANCE;
    }
}
