/*
 * Suspend body that turns the map to rotation 16, centers it on orderInfo's driver position, and
 * afterwards sends a SetCameraEvent with that position to onUpdate. Each call to invoke builds a
 * new instance through create that holds the same map, order and callback, and then runs its body
 * once.
 */
package app.animation4;

import kotlin.Unit;

import app.map.BaseMapController;
import app.map.state.SetCameraEvent;
import app.model2.DriverInfo;
import app.model2.OrderInfo;
import app.view.compat.ViewUtilsBase;

public final class CameraFocusUpdaterAlt extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseMapController map;
    public final OrderInfo orderInfo;
    public final kotlin.jvm.functions.Function1 onUpdate;

    public CameraFocusUpdaterAlt(BaseMapController baseMapController, OrderInfo orderInfo, kotlin.jvm.functions.Function1 onUpdate, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.map = baseMapController;
        this.orderInfo = orderInfo;
        this.onUpdate = onUpdate;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CameraFocusUpdaterAlt(this.map, this.orderInfo, this.onUpdate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        return ((CameraFocusUpdaterAlt) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        BaseMapController baseMapController = this.map;
        baseMapController.setRotation(16.0f);
        DriverInfo driverInfo = this.orderInfo.driverInfo;
        baseMapController.setCameraCenter(ViewUtilsBase.toPairModel(driverInfo.position));
        SetCameraEvent setCameraEvent = new SetCameraEvent(ViewUtilsBase.toPairModel(driverInfo.position));
        // The event is sent only after the map has already been moved, so listeners get a position
        // that matches the camera.
        this.onUpdate.invoke(setCameraEvent);
        return Unit.INSTANCE;
    }
}
