package app.bonus3;

import lf0.c_2;

import tf0.k_2;

public final class RunContinuation extends c_2 {
    public k_2 block;
    public final BonusPhoneHandler this$0;
    public Object result;
    public int label;

    public RunContinuation(BonusPhoneHandler bonusPhoneHandler, c_2 continuation) {
        super(continuation);
        this.this$0 = bonusPhoneHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so submitPhone reuses this frame and ignores the null
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitPhone(null, null, null, this);
    }
}
