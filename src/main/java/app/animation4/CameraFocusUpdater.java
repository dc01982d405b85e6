/*
 * Suspend body that points the map at the order's driver: it sets the rotation to 16, centers the
 * camera on the driver's position, and then reports that same position through onUpdate as a
 * SetCameraEvent. create copies the three captured fields into a fresh instance bound to the given
 * continuation. invoke runs that copy's invokeSuspend, so each launch works on its own instance.
 */
package app.animation4;

import kotlin.Unit;

import app.map.BaseMapController;
import app.map.state.SetCameraEvent;
import app.model2.DriverInfo;
import app.model2.OrderInfo;
import app.view.compat.ViewUtilsBase;

public final class CameraFocusUpdater extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseMapController map;
    public final OrderInfo orderInfo;
    public final kotlin.jvm.functions.Function1 onUpdate;

    public CameraFocusUpdater(BaseMapController baseMapController, OrderInfo orderInfo, kotlin.jvm.functions.Function1 onUpdate, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.map = baseMapController;
        this.orderInfo = orderInfo;
        this.onUpdate = onUpdate;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CameraFocusUpdater(this.map, this.orderInfo, this.onUpdate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The two arguments must be a CoroutineScope and a Continuation; any other types fail
        // these casts with ClassCastException.
        return ((CameraFocusUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        BaseMapController baseMapController = this.map;
        baseMapController.setRotation(16.0f);
        DriverInfo driverInfo = orderInfo.driverInfo;
        // The position is converted once for the camera and again for the event, so each gets its
        // own converted value from driverInfo.position.
        baseMapController.setCameraCenter(ViewUtilsBase.toPairModel(driverInfo.position));
        SetCameraEvent setCameraEvent = new SetCameraEvent(ViewUtilsBase.toPairModel(driverInfo.position));
        onUpdate.invoke(setCameraEvent);
        return Unit.INSTANCE;
    }

}
