/*
 * A two-argument function that, given a Composer, forwards its stored enabled flag, variants,
 * single scooter, parking, items, map controller and divider to MapLayers.drawScooterMarkers.
 */
package app.scooter5;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;

import app.ui4.SectionDivider;

import kotlinx.collections.immutable.ImmutableList;

import java.util.List;

import kotlin.Unit;

import app.map.BaseMapController;

import app.map.marker.ParkingWithScooters;
import app.map.marker.SingleScooter;

import app.ui5.MapLayers;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Q2;

public final class ScooterListContent implements Function2 {
    public final boolean enabled;
    public final ImmutableList variants;
    public final SingleScooter scooter;
    public final ParkingWithScooters parking;
    public final List items;
    public final BaseMapController mapController;
    public final SectionDivider divider;

    /**
     * The trailing changed argument is not kept; the flags passed on are always built from the
     * constant 266241.
     */
    public ScooterListContent(boolean enabled, ImmutableList variants, SingleScooter scooter, ParkingWithScooters parking, List items, BaseMapController mapController, SectionDivider divider, int changed) {
        this.enabled = enabled;
        this.variants = variants;
        this.scooter = scooter;
        this.parking = parking;
        this.items = items;
        this.mapController = mapController;
        this.divider = divider;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The argument order matches the parameters of drawScooterMarkers, and the integer passed
        // to invoke is read and ignored.
        MapLayers.drawScooterMarkers(this.enabled, this.variants, this.scooter, this.parking, this.items, this.mapController, this.divider, composer, b_2.H(266241));
        return Unit.INSTANCE;
    }
}
