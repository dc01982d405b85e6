/*
 * Suspend frame for ContentDecoder.decode that keeps the decoder and the last resumed result. On
 * resume it sets the sign bit of label and calls decode again with null arguments, so decode
 * continues from this frame.
 */
package app.pipeline;

import app.ui4.ContentDecoder;

import java.nio.charset.CharsetDecoder;

public final class DecodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CharsetDecoder decoder;
    public Object result;
    public int label;

    public DecodeContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        Object next = ContentDecoder.decode(null, null, this);
        return next;
    }
}
