// Stands in for Compose's ComposeUiNode.Companion (the layout node factory and its setters) under the
// names the code uses for them here; typed, so Kotlin callers infer the Updater.set arguments.
package nodes;

public final class UiNodeOps {
    private UiNodeOps() {}

    public static final kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> constructor = q3.j_2.b;
    public static final kotlin.jvm.functions.Function2<androidx.compose.ui.node.ComposeUiNode, androidx.compose.ui.Modifier, kotlin.Unit> setModifier = q3.j_2.d;
    public static final kotlin.jvm.functions.Function2<androidx.compose.ui.node.ComposeUiNode, androidx.compose.ui.layout.MeasurePolicy, kotlin.Unit> setMeasurePolicy = q3.j_2.g;
    public static final kotlin.jvm.functions.Function2<androidx.compose.ui.node.ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, kotlin.Unit> setCompositionLocals = q3.j_2.f;
    public static final kotlin.jvm.functions.Function2<androidx.compose.ui.node.ComposeUiNode, Integer, kotlin.Unit> setCompositeKeyHash = q3.j_2.j;
}
