/*
 * Function0 that sets its target flow to Boolean.TRUE each time it runs and returns Unit. The
 * target is held as MutableSharedFlow but cast to MutableStateFlow, so it must really be a state
 * flow or invoke throws ClassCastException; type 0 and every other type run the same code.
 */
package app.bottomsheet;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ActionRunner implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final MutableSharedFlow target;

    public ActionRunner(MutableSharedFlow target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                Boolean value = Boolean.TRUE;
                MutableStateFlow mutableStateFlow = (MutableStateFlow) this.target;
                // getClass() forces a null check, so a null target throws NullPointerException
                // before any value is set.
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(value);
                return Unit.INSTANCE;
            }
            default: {
                Boolean value = Boolean.TRUE;
                MutableStateFlow mutableStateFlow = (MutableStateFlow) this.target;
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}
