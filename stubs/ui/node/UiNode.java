// Stands in for Compose's ComposeUiNode.Companion (the layout node factory and its setters) under the
// names the code uses for them; Java, since ComposeUiNode is internal to Kotlin callers.
package ui.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UiNode {
    private UiNode() {}

    public static final Function0<ComposeUiNode> constructor = q3.j_2.b;
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = q3.j_2.d;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = q3.j_2.g;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = q3.j_2.f;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocalMap = q3.j_2.f;
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = q3.j_2.j;
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = q3.j_2.j;
}
