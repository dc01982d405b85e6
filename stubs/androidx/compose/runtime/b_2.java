// Stand-in for the R8-merged Compose runtime top-level functions (androidx.compose.runtime b_2):
// state factories, effects, CompositionLocalProvider, collectAsState and Updater.set, each handing
// on to the real runtime. Composables are called by their compiled signature (composer, $changed).
package androidx.compose.runtime;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class b_2 {
    private b_2() {}

    /** mutableStateOf(value) with the structural policy */
    public static <T> MutableState<T> A(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** mutableStateOf(value, policy) */
    public static <T> MutableState<T> z(T value, SnapshotMutationPolicy<T> policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** mutableFloatStateOf / mutableIntStateOf / mutableLongStateOf */
    public static MutableFloatState w(float value) { return PrimitiveSnapshotStateKt.mutableFloatStateOf(value); }
    public static MutableIntState x(int value) { return SnapshotIntStateKt.mutableIntStateOf(value); }
    public static MutableLongState y(long value) { return SnapshotLongStateKt.mutableLongStateOf(value); }

    /** derivedStateOf(calculation) */
    public static <T> State<T> s(Function0<? extends T> calculation) { return SnapshotStateKt.derivedStateOf(calculation); }

    /** snapshotFlow(block) */
    public static <T> Flow<T> F(Function0<? extends T> block) { return SnapshotStateKt.snapshotFlow(block); }

    /** currentValueOf(node, local) of a modifier node */
    public static <T> T B(CompositionLocalConsumerModifierNode node, CompositionLocal<T> local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }

    /** updateChangedFlags(flags) */
    public static int H(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }

    /**
     * Updater.set(value, block) of a node being emitted. The block is taken raw, as the app's
     * callers hold the node setters untyped.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <V> void E(Composer composer, V value, Function2 block) {
        Q2.updaterSet(composer, value, (Function2<Object, V, Unit>) block);
    }

    /** rememberCompositionContext() */
    public static CompositionContext C(Composer composer) { return ComposablesKt.rememberCompositionContext(composer, 0); }

    /** rememberUpdatedState(value); the state behind it is mutable */
    @SuppressWarnings("unchecked")
    public static <T> MutableState<T> D(T value, Composer composer) {
        return (MutableState<T>) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer), as rememberCoroutineScope uses it */
    public static CoroutineScope p(Composer composer) {
        // Unlike rememberCoroutineScope, which keeps one scope across recompositions through
        // remember, this makes a new scope on every call, because nothing here remembers it.
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** collectAsState() of a StateFlow */
    public static <T> State<T> o(StateFlow<? extends T> flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, changed & 14, 0);
    }

    /** collectAsState(initial, context) of a Flow */
    public static <T extends R, R> State<R> n(Flow<? extends T> flow, R initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        if (context == null) context = EmptyCoroutineContext.INSTANCE;
        return SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }

    /** CompositionLocalProvider(value, content) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(ProvidedValue<?> value, Function2<? super Composer, ? super Integer, ?> content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2) content, composer, changed);
    }

    /** CompositionLocalProvider(*values, content) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(ProvidedValue<?>[] values, Function2<? super Composer, ? super Integer, ?> content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, (Function2) content, composer, changed);
    }

    /** SideEffect(effect) */
    @SuppressWarnings("unchecked")
    public static void k(Function0<?> effect, Composer composer) { EffectsKt.SideEffect((Function0<Unit>) effect, composer, 0); }

    /** DisposableEffect(key, effect) */
    public static void e(Object key, Function1<? super DisposableEffectScope, ? extends DisposableEffectResult> effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** DisposableEffect(key1, key2, effect) */
    public static void d(Object key1, Object key2, Function1<? super DisposableEffectScope, ? extends DisposableEffectResult> effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    /** LaunchedEffect(key, block) */
    public static void g(Composer composer, Object key, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void i(Object key1, Object key2, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** LaunchedEffect(*keys, block) */
    public static void j(Object[] keys, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }
}
