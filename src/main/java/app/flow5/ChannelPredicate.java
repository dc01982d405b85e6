/*
 * Two-argument suspend lambda that yields true when its first argument is non-null, and otherwise
 * yields the result of w() on the channel. create copies the lambda with the argument stored in
 * value. invoke runs that copy at once with Unit as the resume result.
 */
package app.flow5;

import kotlin.ResultKt;

import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.continuations.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ChannelPredicate extends SuspendLambda implements Function2 {
    public final ByteReadChannel channel;
    public Object value;

    public ChannelPredicate(ByteReadChannel channel, Continuation continuation) {
        super(2, continuation);
        this.channel = channel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ChannelPredicate channelPredicate = new ChannelPredicate(this.channel, continuation);
        channelPredicate.value = value;
        return channelPredicate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy per call keeps one call's value from carrying over into another.
        return ((ChannelPredicate) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // w() is consulted only when value is null, and the cast requires the channel to be a
        // ByteChannel.
        return Boolean.valueOf(this.value != null || ((ByteChannel) this.channel).w());
    }
}
