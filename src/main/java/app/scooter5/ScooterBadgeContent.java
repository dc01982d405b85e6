/*
 * A two-argument function that, given a Composer, passes its stored map state, enabled flag, fill
 * style, controller and zoom on to MapLayers.MapCameraEffect.
 */
package app.scooter5;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.map.BaseMapController;

import app.map.state.MapState;

import ro.FillStyle;

import app.ui5.MapLayers;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Q2;

public final class ScooterBadgeContent implements Function2 {
    public final MapState mapState;
    public final boolean enabled;
    public final FillStyle fillStyle;
    public final BaseMapController mapController;
    public final float zoom;

    /**
     * The changed argument is accepted but not kept; the flags passed on are always built from the
     * fixed value 4097.
     */
    public ScooterBadgeContent(MapState mapState, boolean enabled, FillStyle fillStyle, BaseMapController mapController, float zoom, int changed) {
        this.mapState = mapState;
        this.enabled = enabled;
        this.fillStyle = fillStyle;
        this.mapController = mapController;
        this.zoom = zoom;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The integer passed to invoke is read and ignored, so each call forwards the same fields
        // whatever its value.
        MapLayers.MapCameraEffect(this.mapState, this.enabled, this.fillStyle, this.mapController, this.zoom, composer, b_2.H(4097));
        return Unit.INSTANCE;
    }
}
