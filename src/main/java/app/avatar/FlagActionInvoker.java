/*
 * Wraps a three-argument action as a no-argument callback: invoke calls action with a boolean
 * fixed by kind, then firstArg and secondArg, and always returns Unit.INSTANCE, discarding the
 * action's own result.
 */
package app.avatar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import app.rennero.TripItem;

public final class FlagActionInvoker implements Function0 {
    final public int kind;
    /**
     * Receives the flag first and then the two TripItems in field order.
     */
    final public Function3 action;
    final public TripItem firstArg;
    final public TripItem secondArg;

    public FlagActionInvoker(Function3
                    action,  TripItem firstArg, TripItem secondArg, int kind) {
        this.kind = kind;

        this.action = action;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(){
        // Kinds 0, 2 and 4 pass true; all other kinds pass false.
        switch(kind){
            // For example kind 2 calls action.invoke(true, firstArg, secondArg); kind 7, outside 0
            // to 4, reaches default and passes false.
            case 0:{
                action.invoke(true, this.firstArg, this.secondArg );
                return kotlin.Unit.INSTANCE;

            }
            case 1:{
                action.invoke(false, this.firstArg, this.secondArg );
                return kotlin.Unit.INSTANCE;

            }
            case 2:{
                action.invoke(true, this.firstArg, this.secondArg );
                return kotlin.Unit.INSTANCE;

            }
            case 3:{
                action.invoke(false, this.firstArg, this.secondArg );
                return kotlin.Unit.INSTANCE;

            }
            case 4:{
                action.invoke(true, this.firstArg, this.secondArg );
                return kotlin.Unit.INSTANCE;

            }
            default:{
                action.invoke(false, this.firstArg, this.secondArg );
                return kotlin.Unit.INSTANCE;

            }
        }
    }
}
