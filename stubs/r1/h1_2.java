// Stand-in for the R8-renamed RowScopeInstance (r1.h1_2): a = the instance, a(alignment, modifier) = align
// (R8 swapped the arguments), b(modifier, weight) = weight(fill = true); hands on to the real RowScopeInstance.
package r1;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import kotlin.jvm.functions.Function1;

public final class h1_2 implements RowScope {
    public static final h1_2 a = new h1_2();

    private h1_2() {}

    public Modifier a(Alignment.Vertical alignment, Modifier modifier) { return align(modifier, alignment); }

    /**
     * b always passes fill = true, which is the default of RowScope.weight, so a child weighted
     * through b always takes its whole share of the row's width and cannot opt out of filling it.
     */
    public Modifier b(Modifier modifier, float weight) { return weight(modifier, weight, true); }

    @Override public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    @Override public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
        return RowScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine alignmentLine) {
        return RowScopeInstance.INSTANCE.alignBy(modifier, alignmentLine);
    }

    @Override public Modifier alignByBaseline(Modifier modifier) { return RowScopeInstance.INSTANCE.alignByBaseline(modifier); }

    @Override public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return RowScopeInstance.INSTANCE.alignBy(modifier, alignmentLineBlock);
    }
}
