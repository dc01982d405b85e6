// Stand-in for the R8-renamed BoxScopeInstance (androidx.compose.foundation.layout a_2): a = the
// instance, a(modifier, alignment) = align, handing on to the real BoxScopeInstance.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class a_2 implements BoxScope {
    public static final a_2 a = new a_2();

    private a_2() {}

    public Modifier a(Modifier modifier, Alignment alignment) { return align(modifier, alignment); }

    @Override public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override public Modifier matchParentSize(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }
}
