/*
 * A two-argument function that draws one map layer from a list of items, a controller and an
 * enabled flag, choosing the layer by kind: low-speed zones, not-allowed zones, marker icons or
 * restricted zones. Every branch passes the same arguments and the same flag value, built from 65.
 */
package app.scooter5;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;

import app.map.BaseMapController;

import app.ui5.MapLayers;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Q2;

public final class ScooterSectionContent implements Function2 {

    public final int kind;
    public final List items;
    public final BaseMapController mapController;
    public final boolean enabled;

    /**
     * The argument order differs from the field order: kind comes last, and the fourth int is not
     * kept.
     */
    public ScooterSectionContent(List items, BaseMapController mapController, boolean enabled, int unused, int kind) {
        this.kind = kind;
        this.items = items;
        this.mapController = mapController;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int selector = this.kind;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // kind 0, 1 and 2 select the first three layers; any other value, for example 3 or -1,
        // draws restricted zones.
        switch (selector) {
            case 0: {
                MapLayers.drawLowSpeedZones(this.items, this.mapController, this.enabled, composer, b_2.H(65));
                return Unit.INSTANCE;
            }
            case 1: {
                MapLayers.drawNotAllowedZones(this.items, this.mapController, this.enabled, composer, b_2.H(65));
                return Unit.INSTANCE;
            }
            case 2: {
                MapLayers.drawMarkerIcons(this.items, this.mapController, this.enabled, composer, b_2.H(65));
                return Unit.INSTANCE;
            }
            default: {
                MapLayers.drawRestrictedZones(this.items, this.mapController, this.enabled, composer, b_2.H(65));
                return Unit.INSTANCE;
            }
        }
    }
}
