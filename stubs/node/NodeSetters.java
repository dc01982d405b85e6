// Stands in for Compose's ComposeUiNode.Companion (the layout node factory and its setters) under the
// name the code uses for it in this package; typed, so Kotlin callers infer the Updater.set arguments.
package node;

public final class NodeSetters {
    private NodeSetters() {}

    /**
     * constructor, create, nodeFactory and Constructor all hold one function object.
     */
    public static final kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> constructor = q3.j_2.b;
    public static final kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> create = q3.j_2.b;
    public static final kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = q3.j_2.b;
    /**
     * setModifier and SetModifier share one function; likewise the measure-policy pair and the
     * key-hash names.
     */
    public static final kotlin.jvm.functions.Function2<androidx.compose.ui.node.ComposeUiNode, androidx.compose.ui.Modifier, kotlin.Unit> setModifier = q3.j_2.d;
    public static final kotlin.jvm.functions.Function2<androidx.compose.ui.node.ComposeUiNode, androidx.compose.ui.layout.MeasurePolicy, kotlin.Unit> setMeasurePolicy = q3.j_2.g;
    /**
     * setResolvedCompositionLocals, setLocals, setLocalMap and SetCompositionLocalMap hold one
     * function.
     */
    public static final kotlin.jvm.functions.Function2<androidx.compose.ui.node.ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, kotlin.Unit> setResolvedCompositionLocals = q3.j_2.f;
    public static final kotlin.jvm.functions.Function2<androidx.compose.ui.node.ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, kotlin.Unit> setLocals = q3.j_2.f;
    public static final kotlin.jvm.functions.Function2<androidx.compose.ui.node.ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, kotlin.Unit> setLocalMap = q3.j_2.f;
    public static final kotlin.jvm.functions.Function2<androidx.compose.ui.node.ComposeUiNode, Integer, kotlin.Unit> setCompositeKeyHash = q3.j_2.j;
    public static final kotlin.jvm.functions.Function2<androidx.compose.ui.node.ComposeUiNode, Integer, kotlin.Unit> setKeyHash = q3.j_2.j;
    public static final kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> Constructor = q3.j_2.b;
    public static final kotlin.jvm.functions.Function2<androidx.compose.ui.node.ComposeUiNode, androidx.compose.ui.layout.MeasurePolicy, kotlin.Unit> SetMeasurePolicy = q3.j_2.g;
    public static final kotlin.jvm.functions.Function2<androidx.compose.ui.node.ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, kotlin.Unit> SetCompositionLocalMap = q3.j_2.f;
    public static final kotlin.jvm.functions.Function2<androidx.compose.ui.node.ComposeUiNode, Integer, kotlin.Unit> SetCompositeKeyHash = q3.j_2.j;
    public static final kotlin.jvm.functions.Function2<androidx.compose.ui.node.ComposeUiNode, androidx.compose.ui.Modifier, kotlin.Unit> SetModifier = q3.j_2.d;
}
