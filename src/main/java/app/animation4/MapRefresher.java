/*
 * Suspend body that calls clearMapObjects on the captured map controller; it takes no other input.
 */
package app.animation4;

import kotlin.Unit;

import app.map.BaseMapController;

public final class MapRefresher extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseMapController map;

    public MapRefresher(BaseMapController baseMapController, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.map = baseMapController;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MapRefresher(this.map, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MapRefresher) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);

        // All map objects are cleared through a single call, rather than one layer or marker at a
        // time as the other clearers here do.
        this.map.clearMapObjects();
        return Unit.INSTANCE;
    }
}
