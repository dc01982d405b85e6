/*
 * A callback that first sends the captured height as a dp length to one handler. It then sends a
 * speed event, built from the captured integer and true, to a second handler.
 */
package app.comments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.ui.density.DpLength;
import app.map.state.SetSpeedEvent;

public final class RefreshAction implements Function0 {
    public final Function1 $block;
    public final Function1 $gearClickHandler;
    public final float $minFaresHeight;
    public final int $surcharge;

    public RefreshAction(Function1 intentHandler, float f, Function1 intentHandler2, int i) {
        this.$block = intentHandler;
        this.$minFaresHeight = f;
        this.$gearClickHandler = intentHandler2;
        this.$surcharge = i;
    }

    @Override
    public final Object invoke() {
        // The handlers are called in this fixed order, so if the first one throws, the second is
        // not called.
        this.$block.invoke(DpLength.of(this.$minFaresHeight));
        this.$gearClickHandler.invoke(new SetSpeedEvent(this.$surcharge, true));
        return Unit.INSTANCE;
    }
}
