// Stand-in for ComposeUiNode.Companion under the app's name app.node.ComposeNode: the node
// constructor and the setters that emitted layout nodes use, handing on to the real ones (q3.j_2).
package app.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeNode {
    private ComposeNode() {}

    public static final Function0<ComposeUiNode> Constructor = q3.j_2.b;
    public static final Function2<ComposeUiNode, Modifier, Unit> SetModifier = q3.j_2.d;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetResolvedCompositionLocals = q3.j_2.f;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SetMeasurePolicy = q3.j_2.g;
    public static final Function2<ComposeUiNode, Integer, Unit> SetCompositeKeyHash = q3.j_2.j;
    // The same, under the lower-case names some callers use.
    public static final Function0<ComposeUiNode> constructor = Constructor;
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = SetModifier;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocalMap = SetResolvedCompositionLocals;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = SetMeasurePolicy;
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = SetCompositeKeyHash;
}
