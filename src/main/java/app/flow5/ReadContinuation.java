/*
 * Continuation state for ProfileActionsKt.convertResponseBody, holding the channel, parser, label
 * and result between suspensions. On resume it stores the result, sets the sign bit of label, and
 * re-enters convertResponseBody with null arguments, passing this continuation.
 */
package app.flow5;

import app.cargo.create.InsufficientSpaceException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.ui5.ProfileActionsKt;

import io.ktor.utils.io.ByteReadChannel;

import app.types.TypeInfo;

public final class ReadContinuation extends ContinuationImpl {
    public ByteReadChannel channel;
    public int label;
    public TypeInfo parser;
    public Object result;

    public ReadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) throws InsufficientSpaceException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ProfileActionsKt.convertResponseBody(null, null, null, null, this);
    }
}
