/*
 * Wraps another no-argument action and forwards each invoke to it, returning Unit.
 */
package app.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    /**
     * Has no effect on behaviour: cases 0 to 2, cases 4 to 11 and the default branch all call
     * action once, so any int value gives the same result.
     */
    public final int kind;
    /**
     * Must be non-null, because invoke calls it directly; a null here fails with
     * NullPointerException on the first call.
     */
    public final Function0 action;

    public DelegatingAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 8:
                action.invoke();
                return Unit.INSTANCE;
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 7:
                action.invoke();
                return Unit.INSTANCE;
            case 11:
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                action.invoke();
                return Unit.INSTANCE;
            case 10:
                action.invoke();
                return Unit.INSTANCE;
            case 9:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            default:
                // Values not listed, such as 3 or negatives, reach this branch and still delegate.
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
