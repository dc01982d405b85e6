/*
 * Resuming stores the result, sets the high bit of label and calls q3_2.a again with the owner, a
 * null middle argument and this object. Beside the label, the model and source sit in public
 * fields.
 */
package app.settings2;

import androidx.appcompat.widget.q3_2;

import app.model3.AppSettingsSharedModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link q3_2#a}.
 */
public final class FetchContinuation extends ContinuationImpl {
    public AppSettingsSharedModel model;
    public int label;
    public final q3_2 owner;
    public Object result;
    public q3_2 source;

    public FetchContinuation(q3_2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return q3_2.a(owner, null, this);
    }
}
