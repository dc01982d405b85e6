package app.animation4;

import kotlin.Unit;

import app.map.BaseMapController;

/**
 * Removes the map layer creation_polyline_id. The id must match the one the creation polyline was
 * added under.
 */
public final class CreationPolylineClearer extends lf0.i implements tf0.n_2 {
    public final BaseMapController map;

    public CreationPolylineClearer(BaseMapController baseMapController, jf0.d_2 continuation) {
        super(2, continuation);
        this.map = baseMapController;
    }

    @Override
    public final jf0.d_2 create(Object obj, jf0.d_2 continuation) {
        return new CreationPolylineClearer(this.map, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreationPolylineClearer) create((ti0.a0_2) obj, (jf0.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);

        this.map.removeLayer("creation_polyline_id");
        return Unit.INSTANCE;
    }
}
