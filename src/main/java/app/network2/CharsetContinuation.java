/*
 * Suspension state for the static PaymentMethod.readText, with slots for a StringBuilder and a
 * Charset across its suspensions.
 */
package app.network2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.util.PaymentMethod;
import java.nio.charset.Charset;

public final class CharsetContinuation extends ContinuationImpl {
    public StringBuilder builder;
    public Charset charset;
    public Object result;
    public int label;

    public CharsetContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit tells readText this is a resume; the null arguments mean it must
        // draw its inputs from this object.
        this.label |= Integer.MIN_VALUE;
        return PaymentMethod.readText(null, null, null, this);
    }
}
