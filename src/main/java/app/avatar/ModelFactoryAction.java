package app.avatar;

import app.prinono.state.TransportTypeSelected;

import app.prinono.screen.TransportTypePicked;

import app.model.state.ResultState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.rennero.TransportType;

/**
 * Click action that reports the stored transport type through the handler. Kind only decides which
 * intent class wraps it.
 */
public final class ModelFactoryAction
implements Function0 {

    public final int kind;
    public final TransportType transportType;
    public final Function1 intentHandler;

    public ModelFactoryAction(TransportType transportType, Function1 intentHandler, int kind) {
        this.kind = kind;
        this.transportType = transportType;
        this.intentHandler = intentHandler;
    }

    // Sends the intent selected by kind for the stored transport type.
    @Override
    public final Object invoke() {
        // Kinds 0 and 1 pick their own intents. Every other value, negative ones included, sends
        // ResultState. A null handler throws here on the first click.
        switch (this.kind) {
            case 0: {
                TransportTypeSelected selected = new TransportTypeSelected(this.transportType);
                this.intentHandler.invoke((Object)selected);
                return Unit.INSTANCE;
            }
            case 1: {
                TransportTypePicked picked = new TransportTypePicked(this.transportType);
                this.intentHandler.invoke((Object)picked);
                return Unit.INSTANCE;
            }
            default: {
                ResultState changed = new ResultState(this.transportType);
                this.intentHandler.invoke((Object)changed);
                return Unit.INSTANCE;
            }
        }
    }
}
