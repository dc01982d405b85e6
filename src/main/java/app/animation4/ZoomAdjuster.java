package app.animation4;

import kotlin.Unit;

import app.map.BaseMapController;

/**
 * Sets the map zoom to 1.0 every time the body runs, whatever the current zoom is.
 */
public final class ZoomAdjuster extends lf0.i implements tf0.n_2 {
    public final BaseMapController map;

    public ZoomAdjuster(BaseMapController baseMapController, jf0.d_2 continuation) {
        super(2, continuation);
        this.map = baseMapController;
    }

    @Override
    public final jf0.d_2 create(Object obj, jf0.d_2 continuation) {
        return new ZoomAdjuster(this.map, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ZoomAdjuster) create((ti0.a0_2) obj, (jf0.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);

        this.map.setZoom(1.0d);
        return Unit.INSTANCE;
    }
}
