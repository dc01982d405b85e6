/*
 * Stateless measure policy that forwards the four intrinsic size queries to ne0.f_2 helpers. In e
 * it measures every child with the same constraints and sizes the layout to the largest child in
 * each dimension.
 */
package app.selection;

import app.callbacks.ItemListDrawer;

import java.util.ArrayList;
import java.util.List;

public final class FlowMeasurePolicy implements androidx.compose.ui.layout.MeasurePolicy {
    public static final FlowMeasurePolicy INSTANCE = new FlowMeasurePolicy();

    @Override
    public final int a(o3.o_2 scope, List list, int i) {
        return ne0.f_2.i(this, scope, list, i);
    }

    @Override
    public final int b(o3.o_2 scope, List list, int i) {
        return ne0.f_2.c(this, scope, list, i);
    }

    @Override
    public final int c(o3.o_2 scope, List list, int i) {
        return ne0.f_2.f(this, scope, list, i);
    }

    @Override
    public final int d(o3.o_2 scope, List list, int i) {
        return ne0.f_2.l(this, scope, list, i);
    }

    @Override
    public final o3.l0_2 e(o3.m0_2 measureScope, List list, long j) {
        int i = 0;
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            // Each child gets the incoming constraints j unchanged; children whose a and b are
            // (10, 20) and (30, 5) give maxima 30 and 20, and an empty list gives 0 and 0.
            o3.x0_2 t = ((o3.j0_2) list.get(i3)).t(j);
            i = Math.max(i, t.a);
            i2 = Math.max(i2, t.b);
            arrayList.add(t);
        }
        ItemListDrawer itemListDrawer = new ItemListDrawer(arrayList, 1);
        return measureScope.v(i, i2, gf0.z_2.a, itemListDrawer);
    }
}
