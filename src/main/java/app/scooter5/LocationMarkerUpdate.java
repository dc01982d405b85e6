/*
 * Draws the user's location marker and centers the camera on it the first time a location is
 * available. The map controller, map state, location model, icon and a shared shown flag are
 * captured, and each invoke makes a fresh instance and runs it once. The flag is a Compose
 * MutableState owned by the caller, so its value persists across runs, and that is what limits the
 * camera jump to one time.
 */
package app.scooter5;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import app.map.BaseMapController;
import app.map.state.MapState;
import app.model2.UserLocationModel;
import app.ui3.AppTheme;

import graphics.ColorUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ro.GpsPosition;
import ro.MarkerData;

public final class LocationMarkerUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $icon;
    public final MapState $position;
    public final UserLocationModel $this_LocationMarkerList;
    public final BaseMapController $this_UserLocationLayer;
    public final MutableState $userCameraShown;

    public LocationMarkerUpdate(BaseMapController baseMapController, MapState mapState, UserLocationModel userLocationModel, Bitmap bitmap, MutableState mutableFlag, Continuation continuation) {
        super(2, continuation);
        this.$this_UserLocationLayer = baseMapController;
        this.$position = mapState;
        this.$this_LocationMarkerList = userLocationModel;
        this.$icon = bitmap;
        this.$userCameraShown = mutableFlag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocationMarkerUpdate(this.$this_UserLocationLayer, this.$position, this.$this_LocationMarkerList, this.$icon, this.$userCameraShown, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationMarkerUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The null check is on the map state's userLocation, but the marker is built from the
        // captured location model's fields. With no map or no location, nothing is drawn or
        // panned.
        if (this.$this_UserLocationLayer.hasMap() && this.$position.userLocation != null) {
            // Theme colors are converted to ARGB ints before being packed into MarkerData with
            // lat, lng, accuracy, azimuth and the icon.
            this.$this_UserLocationLayer.addMarker(new MarkerData(this.$this_LocationMarkerList.lat, this.$this_LocationMarkerList.lng, this.$this_LocationMarkerList.accuracy, this.$this_LocationMarkerList.azimuth, ColorUtils.toArgb(AppTheme.ColorNone), ColorUtils.toArgb(AppTheme.ColorOverlay), this.$icon));
            // The flag is set right after the first pan, so later runs only refresh the marker. If
            // the flag is reset to false, the next run pans again at 15.0f.
            if (!((Boolean) this.$userCameraShown.getValue()).booleanValue()) {
                this.$this_UserLocationLayer.panTo(new GpsPosition(this.$this_LocationMarkerList.lat, this.$this_LocationMarkerList.lng), 15.0f);
                this.$userCameraShown.setValue(Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }
}
