// Stands in for Compose's ComposeUiNode.Companion (the layout node factory and its setters) under the
// names the code uses for them; Java, since ComposeUiNode is internal to Kotlin callers.
package app.node;

public class NodeSetters {
    protected NodeSetters() {}

    public static final kotlin.jvm.functions.Function0 constructor = q3.j_2.b;
    public static final kotlin.jvm.functions.Function0 factory = q3.j_2.b;
    public static final kotlin.jvm.functions.Function0 nodeFactory = q3.j_2.b;
    public static final kotlin.jvm.functions.Function0 create = q3.j_2.b;
    public static final kotlin.jvm.functions.Function0 Constructor = q3.j_2.b;
    public static final kotlin.jvm.functions.Function0 CONSTRUCTOR = q3.j_2.b;
    public static final kotlin.jvm.functions.Function2 setModifier = q3.j_2.d;
    public static final kotlin.jvm.functions.Function2 SetModifier = q3.j_2.d;
    public static final kotlin.jvm.functions.Function2 SET_MODIFIER = q3.j_2.d;
    public static final kotlin.jvm.functions.Function2 setMeasurePolicy = q3.j_2.g;
    public static final kotlin.jvm.functions.Function2 SetMeasurePolicy = q3.j_2.g;
    public static final kotlin.jvm.functions.Function2 SET_MEASURE_POLICY = q3.j_2.g;
    public static final kotlin.jvm.functions.Function2 setLocalMap = q3.j_2.f;
    public static final kotlin.jvm.functions.Function2 setCompositionLocalMap = q3.j_2.f;
    public static final kotlin.jvm.functions.Function2 SetCompositionLocalMap = q3.j_2.f;
    public static final kotlin.jvm.functions.Function2 SET_LOCAL_MAP = q3.j_2.f;
    public static final kotlin.jvm.functions.Function2 setResolvedCompositionLocals = q3.j_2.f;
    public static final kotlin.jvm.functions.Function2 setCompositeKeyHash = q3.j_2.j;
    public static final kotlin.jvm.functions.Function2 setKeyHash = q3.j_2.j;
    public static final kotlin.jvm.functions.Function2 SetCompositeKeyHash = q3.j_2.j;
    public static final kotlin.jvm.functions.Function2 SET_COMPOSITE_KEY_HASH = q3.j_2.j;
}
