// Stands in for Compose's ComposeUiNode.Companion (the layout node factory and its setters) under the
// names the code uses for them; Java, since ComposeUiNode is internal to Kotlin callers.
package app.node;

/**
 * Each field is a static alias of one of five q3.j_2 values: b under six names, f under five, j
 * under four, and d and g under three each. In Compose the setters take a ComposeUiNode receiver,
 * but here the receiver is typed Object, so the compiler accepts any receiver.
 */
public class NodeSetters {
    // The setters are typed by the value they set, so Kotlin callers infer Updater.set's type arguments.
    protected NodeSetters() {}

    public static final kotlin.jvm.functions.Function0 constructor = q3.j_2.b;
    public static final kotlin.jvm.functions.Function0 factory = q3.j_2.b;
    public static final kotlin.jvm.functions.Function0 nodeFactory = q3.j_2.b;
    public static final kotlin.jvm.functions.Function0 create = q3.j_2.b;
    public static final kotlin.jvm.functions.Function0 Constructor = q3.j_2.b;
    public static final kotlin.jvm.functions.Function0 CONSTRUCTOR = q3.j_2.b;
    public static final kotlin.jvm.functions.Function2<Object, androidx.compose.ui.Modifier, kotlin.Unit> setModifier = (kotlin.jvm.functions.Function2) q3.j_2.d;
    public static final kotlin.jvm.functions.Function2<Object, androidx.compose.ui.Modifier, kotlin.Unit> SetModifier = (kotlin.jvm.functions.Function2) q3.j_2.d;
    public static final kotlin.jvm.functions.Function2<Object, androidx.compose.ui.Modifier, kotlin.Unit> SET_MODIFIER = (kotlin.jvm.functions.Function2) q3.j_2.d;
    public static final kotlin.jvm.functions.Function2<Object, androidx.compose.ui.layout.MeasurePolicy, kotlin.Unit> setMeasurePolicy = (kotlin.jvm.functions.Function2) q3.j_2.g;
    public static final kotlin.jvm.functions.Function2<Object, androidx.compose.ui.layout.MeasurePolicy, kotlin.Unit> SetMeasurePolicy = (kotlin.jvm.functions.Function2) q3.j_2.g;
    public static final kotlin.jvm.functions.Function2<Object, androidx.compose.ui.layout.MeasurePolicy, kotlin.Unit> SET_MEASURE_POLICY = (kotlin.jvm.functions.Function2) q3.j_2.g;
    public static final kotlin.jvm.functions.Function2<Object, androidx.compose.runtime.CompositionLocalMap, kotlin.Unit> setLocalMap = (kotlin.jvm.functions.Function2) q3.j_2.f;
    public static final kotlin.jvm.functions.Function2<Object, androidx.compose.runtime.CompositionLocalMap, kotlin.Unit> setCompositionLocalMap = (kotlin.jvm.functions.Function2) q3.j_2.f;
    public static final kotlin.jvm.functions.Function2<Object, androidx.compose.runtime.CompositionLocalMap, kotlin.Unit> SetCompositionLocalMap = (kotlin.jvm.functions.Function2) q3.j_2.f;
    public static final kotlin.jvm.functions.Function2<Object, androidx.compose.runtime.CompositionLocalMap, kotlin.Unit> SET_LOCAL_MAP = (kotlin.jvm.functions.Function2) q3.j_2.f;
    public static final kotlin.jvm.functions.Function2<Object, androidx.compose.runtime.CompositionLocalMap, kotlin.Unit> setResolvedCompositionLocals = (kotlin.jvm.functions.Function2) q3.j_2.f;
    public static final kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit> setCompositeKeyHash = (kotlin.jvm.functions.Function2) q3.j_2.j;
    public static final kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit> setKeyHash = (kotlin.jvm.functions.Function2) q3.j_2.j;
    public static final kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit> SetCompositeKeyHash = (kotlin.jvm.functions.Function2) q3.j_2.j;
    public static final kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit> SET_COMPOSITE_KEY_HASH = (kotlin.jvm.functions.Function2) q3.j_2.j;
}
