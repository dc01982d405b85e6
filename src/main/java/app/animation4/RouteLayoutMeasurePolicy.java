/*
 * Compose measure policy that hands sizing to a separate measurer object and its config. measure
 * reads a MutableState, asks the measurer for a packed size given the constraints, layout
 * direction, config, children and an empty map, then reports that size to the layout and places
 * the children through a PlacementBlock built from the same measurer, children and map. The four
 * single-letter overrides pass themselves and their arguments unchanged to static helpers and
 * return the int those give.
 */
package app.animation4;

import java.util.LinkedHashMap;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import app.answers.ui.PlacementBlock;

import kotlin.collections.EmptyMap;

public final class RouteLayoutMeasurePolicy implements MeasurePolicy {
    public final MutableState stateValue;
    public final t4.r_2 measurer;
    public final t4.l_2 config;

    public RouteLayoutMeasurePolicy(MutableState mutableState, t4.r_2 measurer, t4.l_2 config) {
        this.stateValue  = mutableState;
        this.measurer   = measurer;
        this.config   = config;
    }

    @Override
    public final int a(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return ne0.f_2.i(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final int b(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return ne0.f_2.c(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final int c(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return ne0.f_2.f(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final int d(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return ne0.f_2.l(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        LinkedHashMap columnOffsets = new LinkedHashMap();
        // The value is discarded, but reading the state inside measure makes Compose run this
        // measurement again whenever the state changes.
        this.stateValue.getValue();

        // The same map object goes to both the measurer and the PlacementBlock, so whatever is put
        // in it while measuring is what placement sees. For example, a packed value of (1080L <<
        // 32) | 1920 gives a layout 1080 wide and 1920 high.
        long value = this.measurer.f(j, measureScope.getLayoutDirection(), this.config, list, columnOffsets);

        // The packed size holds the width in the high 32 bits and the height in the low 32 bits
        return measureScope.layout((int) (value >> 32), (int) (value & 0xFFFFFFFFL),
                EmptyMap.INSTANCE,
                new PlacementBlock(this.measurer, list, columnOffsets, 1));
    }
}
