package app.profile.actions;

public final class StreamContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;

    public Object result;

    public final ProfileActions owner;

    public StreamContinuationB(ProfileActions profileActions, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = profileActions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells registerReferral that this call resumes a frame that was already
        // started.
        this.label |= Integer.MIN_VALUE;
        return this.owner.registerReferral(null, this);
    }
}
