package app.animation4;

import kotlin.Unit;

import app.map.BaseMapController;

/**
 * Clears all map objects through clearMapObjects each time the body runs.
 */
public final class MapRefresher extends lf0.i implements tf0.n_2 {
    public final BaseMapController map;

    public MapRefresher(BaseMapController baseMapController, jf0.d_2 continuation) {
        super(2, continuation);
        this.map = baseMapController;
    }

    @Override
    public final jf0.d_2 create(Object obj, jf0.d_2 continuation) {
        return new MapRefresher(this.map, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MapRefresher) create((ti0.a0_2) obj, (jf0.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);

        this.map.clearMapObjects();
        return Unit.INSTANCE;
    }
}
