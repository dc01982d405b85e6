/*
 * Coroutine body that either draws the user location marker on the map or clears the map overlays,
 * based on the captured MapState, OrderInfo and marker bitmap. Without a user location it clears
 * and stops. Otherwise it shows the marker only when latitude, longitude and accuracy are all
 * non-zero, the order status is CREATION, ARRIVED or COMPLETED, and the order is not a CREATION
 * with more than one address; in any other case it clears.
 */
package app.animation4;

import android.graphics.Bitmap;

import app.map.BaseMapController;
import ro.MarkerData;
import app.map.state.MapState;
import app.model2.OrderInfo;
import app.model2.OrderStatus;
import app.model2.UserLocationModel;
import color.ColorUtils;
import app.ui3.AppTheme;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateRouteMapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final OrderInfo info;
    public final MapState state;
    public final BaseMapController store;

    public UpdateRouteMapCoroutine(MapState mapState, BaseMapController baseMapController, OrderInfo orderInfo, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.state = mapState;
        this.store = baseMapController;
        this.info = orderInfo;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateRouteMapCoroutine(this.state, this.store, this.info, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateRouteMapCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BaseMapController baseMapController = this.store;
        UserLocationModel userLocationModel = this.state.userLocation;
        // When userLocation is null the overlays are cleared here and the next check returns, so a
        // missing location always leaves the map cleared.
        if (userLocationModel == null) {
            baseMapController.clearOverlays();
        }
        UserLocationModel userLocationModel2 = this.state.userLocation;
        if (userLocationModel2 == null) {
            return Unit.INSTANCE;
        }
        OrderInfo orderInfo = this.info;
        OrderStatus orderStatus = OrderStatus.CREATION;
        OrderStatus orderStatus2 = orderInfo.state;
        // An order still being created with several addresses hides the location marker
        boolean z = orderStatus2 == orderStatus && orderInfo.addresses.size() > 1;
        // A zero in lat, lng or accuracy clears the overlays. For example, status ARRIVED at
        // 55.75, 37.62 with accuracy 12 adds the marker. Status CREATION with two addresses clears
        // even with those values, and accuracy 0 clears whatever the status.
        if (userLocationModel2.lat == 0.0d || userLocationModel2.lng == 0.0d || userLocationModel2.accuracy == 0.0f || !CollectionsKt.listOf(new OrderStatus[]{orderStatus, OrderStatus.ARRIVED, OrderStatus.COMPLETED}).contains(orderStatus2) || z) {
            baseMapController.clearOverlays();
        } else {
            // The theme colours are converted to packed ARGB ints on each run and passed, together
            // with the location, accuracy, azimuth and bitmap, to the new marker.
            int argb = ColorUtils.toArgb(AppTheme.colorNone);
            int argb2 = ColorUtils.toArgb(AppTheme.colorOverlay);
            baseMapController.addMarker(new MarkerData(userLocationModel2.lat, userLocationModel2.lng, userLocationModel2.accuracy, userLocationModel2.azimuth, argb, argb2, this.bitmap));
        }
        return Unit.INSTANCE;
    }
}
