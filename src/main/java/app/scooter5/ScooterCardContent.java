/*
 * A two-argument function that holds every input of one scooter content view: overlay tag,
 * variants, marker source, index, tariffs, items, marker tag, scale and a handler. Given a
 * Composer, it forwards all of them unchanged to ScooterScreen.ScooterContent.
 */
package app.scooter5;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;

import java.util.List;

import kotlin.Unit;

import app.map.marker.MapMarkerSource;
import app.map.marker.MapMarkerTag;
import app.map.marker.MapOverlayTag;
import app.map.marker.Tariffs;

import app.ui5.ScooterScreen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Q2;

public final class ScooterCardContent implements Function2 {

    public final MapOverlayTag tag;
    public final ImmutableList variants;
    public final MapMarkerSource source;
    public final int index;
    public final Tariffs tariffs;
    public final List items;
    public final MapMarkerTag markerTag;
    public final float scale;
    public final Function1 handler;
    public final int changed;

    /**
     * The arguments are stored as given, with no checks, and the same references reach
     * ScooterContent on every invoke.
     */
    public ScooterCardContent(MapOverlayTag tag, ImmutableList variants, MapMarkerSource source, int index, Tariffs tariffs, List items, MapMarkerTag markerTag, float scale, Function1 handler, int changed) {
        this.tag = tag;
        this.variants = variants;
        this.source = source;
        this.index = index;
        this.tariffs = tariffs;
        this.items = items;
        this.markerTag = markerTag;
        this.scale = scale;
        this.handler = handler;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Only the stored changed value supplies the flags, with its lowest bit set, so 0 becomes
        // 1; the integer passed to invoke is ignored.
        ScooterScreen.ScooterContent(this.tag, this.variants, this.source, this.index, this.tariffs, this.items, this.markerTag, this.scale, this.handler, composer, b_2.H(this.changed | 1));
        return Unit.INSTANCE;
    }
}
