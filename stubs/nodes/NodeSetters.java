// Stands in for Compose's ComposeUiNode.Companion (the layout node factory and its setters) under the
// names the code uses for them; Java, since ComposeUiNode is internal to Kotlin callers.
// Delegates to app.node.NodeSetters, the one copy of this stand-in.
package nodes;

public final class NodeSetters {
    private NodeSetters() {}

    public static final kotlin.jvm.functions.Function0 constructor = app.node.NodeSetters.constructor;
    public static final kotlin.jvm.functions.Function0 factory = app.node.NodeSetters.factory;
    public static final kotlin.jvm.functions.Function0 nodeFactory = app.node.NodeSetters.nodeFactory;
    public static final kotlin.jvm.functions.Function0 create = app.node.NodeSetters.create;
    public static final kotlin.jvm.functions.Function0 Constructor = app.node.NodeSetters.Constructor;
    public static final kotlin.jvm.functions.Function0 CONSTRUCTOR = app.node.NodeSetters.CONSTRUCTOR;
    public static final kotlin.jvm.functions.Function2 setModifier = app.node.NodeSetters.setModifier;
    public static final kotlin.jvm.functions.Function2 SetModifier = app.node.NodeSetters.SetModifier;
    public static final kotlin.jvm.functions.Function2 SET_MODIFIER = app.node.NodeSetters.SET_MODIFIER;
    public static final kotlin.jvm.functions.Function2 setMeasurePolicy = app.node.NodeSetters.setMeasurePolicy;
    public static final kotlin.jvm.functions.Function2 SetMeasurePolicy = app.node.NodeSetters.SetMeasurePolicy;
    public static final kotlin.jvm.functions.Function2 SET_MEASURE_POLICY = app.node.NodeSetters.SET_MEASURE_POLICY;
    public static final kotlin.jvm.functions.Function2 setLocalMap = app.node.NodeSetters.setLocalMap;
    public static final kotlin.jvm.functions.Function2 setCompositionLocalMap = app.node.NodeSetters.setCompositionLocalMap;
    public static final kotlin.jvm.functions.Function2 SetCompositionLocalMap = app.node.NodeSetters.SetCompositionLocalMap;
    public static final kotlin.jvm.functions.Function2 SET_LOCAL_MAP = app.node.NodeSetters.SET_LOCAL_MAP;
    public static final kotlin.jvm.functions.Function2 setResolvedCompositionLocals = app.node.NodeSetters.setResolvedCompositionLocals;
    public static final kotlin.jvm.functions.Function2 setCompositeKeyHash = app.node.NodeSetters.setCompositeKeyHash;
    public static final kotlin.jvm.functions.Function2 setKeyHash = app.node.NodeSetters.setKeyHash;
    public static final kotlin.jvm.functions.Function2 SetCompositeKeyHash = app.node.NodeSetters.SetCompositeKeyHash;
    public static final kotlin.jvm.functions.Function2 SET_COMPOSITE_KEY_HASH = app.node.NodeSetters.SET_COMPOSITE_KEY_HASH;
}
