/*
 * A continuation for the static TlsChannelUtils.runTlsSession that keeps a ke0.k_2 channel and the
 * resume point. invokeSuspend calls runTlsSession again with three null arguments and declares
 * IOException.
 */
package net.ralmero;

import app.ui4.TlsChannelUtils;

import java.io.IOException;

public final class FinishedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ke0.k_2 channel;
    public int label;
    public Object result;

    public FinishedContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TlsChannelUtils.runTlsSession(null, null, null, this);
    }
}
