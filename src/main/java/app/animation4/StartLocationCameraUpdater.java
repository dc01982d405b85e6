/*
 * Suspend body that turns the map to rotation 16 and centers the camera on the order's departure
 * address when that address has a position. A missing position still leaves the rotation applied
 * and the center unchanged.
 */
package app.animation4;

import kotlin.Unit;

import ro.GpsPosition;
import app.map.BaseMapController;
import app.model2.GeoPosition;
import app.model2.OrderInfo;
import app.view.compat.ViewUtilsBase;

public final class StartLocationCameraUpdater extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseMapController map;
    public final OrderInfo orderInfo;

    public StartLocationCameraUpdater(BaseMapController baseMapController, OrderInfo orderInfo, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.map = baseMapController;
        this.orderInfo = orderInfo;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StartLocationCameraUpdater(this.map, this.orderInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartLocationCameraUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        BaseMapController baseMapController = this.map;
        baseMapController.setRotation(16.0f);
        GeoPosition geoPosition = this.orderInfo.departureAddress.position;
        // Example: a departure position of (55.7, 37.6) is converted to a GpsPosition and becomes
        // the camera center; a null position gives null, and nothing is centered.
        GpsPosition pairModel = geoPosition != null ? ViewUtilsBase.toPairModel(geoPosition) : null;
        if (pairModel != null) {
            baseMapController.setCameraCenter(pairModel);
        }

        return Unit.INSTANCE;
    }
}
