/*
 * Resumption record for n_2.c: invokeSuspend stores the result in d, sets the top bit of e, and
 * calls n_2.c with three nulls and itself.
 */
package xd0;

import app.ui5.n_2;

public final class a_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public int e;

    public a_2(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object obj) {
        this.d = obj;
        this.e |= Integer.MIN_VALUE;
        return n_2.c(null, null, null, this);
    }
}
