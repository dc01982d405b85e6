// Stand-in for ne0.f_2: library statics and R8 outlines merged under one name. The Compose pieces hand
// on to the real ones: sp (as the packed TextUnit long the compiled code passes around), the default
// intrinsic measurements of a MeasurePolicy, Column/Row align, and LazyListScope item/items with their
// defaults; E and F are string-building outlines.
package ne0;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class f_2 {
    private static final long UNIT_SP = 0x100000000L;
    private static final Function1<Integer, Object> NO_CONTENT_TYPE = index -> null;

    private f_2() {
    }

    /** value.sp, packed */
    public static long c(int value) {
        return UNIT_SP | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    /** The default maxIntrinsicHeight of a MeasurePolicy. */
    public static int c(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int width) {
        return MeasurePolicy.DefaultImpls.maxIntrinsicHeight(policy, scope, measurables, width);
    }

    /** The default maxIntrinsicWidth of a MeasurePolicy. */
    public static int f(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int height) {
        return MeasurePolicy.DefaultImpls.maxIntrinsicWidth(policy, scope, measurables, height);
    }

    /** The default minIntrinsicHeight of a MeasurePolicy. */
    public static int i(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int width) {
        return MeasurePolicy.DefaultImpls.minIntrinsicHeight(policy, scope, measurables, width);
    }

    /** The default minIntrinsicWidth of a MeasurePolicy. */
    public static int l(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int height) {
        return MeasurePolicy.DefaultImpls.minIntrinsicWidth(policy, scope, measurables, height);
    }

    /** ColumnScope: modifier.align(alignment) */
    public static Modifier I(Alignment.Horizontal alignment, Modifier modifier) {
        return ColumnScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /** RowScope: modifier.align(alignment) */
    public static Modifier J(Alignment.Vertical alignment, Modifier modifier) {
        return RowScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /** LazyListScope.item(key, content) with R8's default mask (1: key, 2: contentType). */
    public static void w(LazyListScope scope, Object key, Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }

    /** LazyListScope.items(count, key, itemContent) with R8's default mask (2: key, 4: contentType). */
    public static void x(LazyListScope scope, int count, Function1 key, Function4 itemContent, int mask) {
        scope.items(count, (mask & 2) != 0 ? null : key, NO_CONTENT_TYPE, itemContent);
    }

    /** first + second + third */
    public static String E(String first, String second, String third) {
        return first + second + third;
    }

    /** new StringBuilder(text) */
    public static StringBuilder F(String text) {
        return new StringBuilder(text);
    }
}
