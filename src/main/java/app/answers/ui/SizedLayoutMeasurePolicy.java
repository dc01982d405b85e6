/*
 * Layout measure policy built on a measurer and a layout spec. The four intrinsic-size methods
 * forward themselves and their arguments to ne0.f_2 helpers. The main measure passes the
 * constraints, layout direction, spec and children to measurer.f. The layout is then sized from
 * the packed result, and PlacementLambda does the placing with the same measurer, children and
 * map.
 */
package app.answers.ui;

import androidx.compose.runtime.MutableState;

import app.collections.z_2;

import java.util.LinkedHashMap;
import java.util.List;

import ne0.f_2;

import androidx.compose.ui.layout.MeasurePolicy;
import o3.l0_2;
import o3.m0_2;
import o3.o_2;

import t4.r_2;

public final class SizedLayoutMeasurePolicy implements MeasurePolicy {
    public final MutableState firstObservedState;
    public final r_2 measurer;
    public final t4.n_2 layoutSpec;
    public final MutableState secondObservedState;

    public SizedLayoutMeasurePolicy(MutableState a1_2Var, r_2 r_2Var, t4.n_2 n_2Var, MutableState a1_2Var2) {
        this.firstObservedState = a1_2Var;
        this.measurer = r_2Var;
        this.layoutSpec = n_2Var;
        this.secondObservedState = a1_2Var2;
    }

    @Override
    public final int a(o_2 o_2Var, List list, int i2) {
        return f_2.i(this, o_2Var, list, i2);
    }

    @Override
    public final int c(o_2 o_2Var, List list, int i2) {
        return f_2.f(this, o_2Var, list, i2);
    }

    @Override
    public final int d(o_2 o_2Var, List list, int i2) {
        return f_2.l(this, o_2Var, list, i2);
    }

    @Override
    public final int b(o_2 o_2Var, List list, int i2) {
        return f_2.c(this, o_2Var, list, i2);
    }

    @Override
    public final l0_2 e(m0_2 m0Var, List list, long j) {
        // Filled by measurer.f during measurement and handed to PlacementLambda, so placement
        // works from the same per-child results.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Reading the states subscribes this measurement to their changes.
        this.firstObservedState.getValue();
        long size = this.measurer.f(j, m0Var.getLayoutDirection(), this.layoutSpec, list, linkedHashMap);
        // Read after measuring, so a change to this state also triggers a new measurement.
        this.secondObservedState.getValue();
        // The packed size holds width in the high 32 bits and height in the low 32; for example
        // (300L << 32) | 200 gives width 300 and height 200.
        return m0Var.v((int) (size >> 32), (int) (size & 4294967295L), z_2.a,
                new PlacementLambda(this.measurer, list, linkedHashMap, 0));
    }
}
