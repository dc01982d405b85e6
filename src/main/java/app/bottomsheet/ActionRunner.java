package app.bottomsheet;

import kotlin.Unit;

import wi0.l1_2;
import wi0.s0_2;

public final class ActionRunner implements tf0.a_2 {
    public final int type;
    public final s0_2 target;

    public ActionRunner(s0_2 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Both branches are identical: each passes null and TRUE to k on the target flow, so type
        // does not change behaviour.
        switch (this.type) {
            case 0: {
                Boolean value = Boolean.TRUE;
                l1_2 mutableStateFlow = (l1_2) this.target;
                mutableStateFlow.getClass();
                mutableStateFlow.k((Object) null, value);
                return Unit.INSTANCE;
            }
            default: {
                Boolean value = Boolean.TRUE;
                l1_2 mutableStateFlow = (l1_2) this.target;
                mutableStateFlow.getClass();
                mutableStateFlow.k((Object) null, value);
                return Unit.INSTANCE;
            }
        }
    }
}
