// Stands in for Compose's ComposeUiNode.Companion (the layout node factory and its setters) under the
// names the code uses for them; Java, since ComposeUiNode is internal to Kotlin callers.
package ui.node;

public final class UiNode {
    private UiNode() {}

    public static final kotlin.jvm.functions.Function0 constructor = q3.j_2.b;
    public static final kotlin.jvm.functions.Function0 create = q3.j_2.b;
    public static final kotlin.jvm.functions.Function2 setModifier = q3.j_2.d;
    public static final kotlin.jvm.functions.Function2 setMeasurePolicy = q3.j_2.g;
    public static final kotlin.jvm.functions.Function2 setResolvedCompositionLocals = q3.j_2.f;
    public static final kotlin.jvm.functions.Function2 setLocals = q3.j_2.f;
    public static final kotlin.jvm.functions.Function2 setLocalMap = q3.j_2.f;
    public static final kotlin.jvm.functions.Function2 setCompositionLocalMap = q3.j_2.f;
    public static final kotlin.jvm.functions.Function2 setCompositeKeyHash = q3.j_2.j;
    public static final kotlin.jvm.functions.Function2 setKeyHash = q3.j_2.j;
}
