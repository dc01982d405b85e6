@file:JvmName("Q2")
@file:OptIn(InternalComposeApi::class)
// Stand-in for the R8-renamed Compose runtime members (androidx.compose.runtime): extension members
// named like the renamed ones, handing on to the real Composer; v0_2 is Any.
// Java sees the extensions as static Q2.g(composer, x).
package androidx.compose.runtime

typealias v0_2 = Any

// R8 merged ComposerImpl.end(isNode): p(false) ends a replace group, p(true) a node.
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.L(): Any? = rememberedValue()
fun Composer.X(key: Int) = startReplaceGroup(key)
fun Composer.Y(key: Int) = startReplaceableGroup(key)
fun Composer.Z(key: Int): Composer = startRestartGroup(key)
fun Composer.i0(value: Any?) = updateRememberedValue(value)
fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.i(value: Any?): Boolean = changedInstance(value)
fun Composer.h(value: Boolean): Boolean = changed(value)
fun Composer.e(value: Int): Boolean = changed(value)
fun Composer.d(value: Float): Boolean = changed(value)
fun Composer.f(value: Long): Boolean = changed(value)
fun Composer.B(): Boolean = skipping
fun Composer.R() = skipToGroupEnd()
fun Composer.O(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
val Composer.O: Boolean get() = inserting
val Composer.P: Int get() = compoundKeyHash
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.b0() = startReusableNode()
fun <T> Composer.l(factory: () -> T) = createNode(factory)
fun Composer.l0() = useNode()
fun Composer.t(): ScopeUpdateScope? = endRestartGroup()
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)
fun Composer.T() = startDefaults()
fun Composer.z(): Boolean = defaultsInvalid
fun Composer.q() = endDefaults()
fun <V, T> Composer.c(value: V, block: T.(V) -> Unit) = apply(value, block)

fun ScopeUpdateScope.d(block: (Composer, Int) -> Unit) = updateScope(block)

// MutableIntState / MutableFloatState primitive accessors
fun MutableIntState.k(): Int = intValue
fun MutableIntState.l(value: Int) { intValue = value }
fun MutableFloatState.k(): Float = floatValue
fun MutableFloatState.l(value: Float) { floatValue = value }

/** Updater.set(value, block), reached from Java through b_2.E */
@Suppress("UNCHECKED_CAST")
fun <T, V> updaterSet(composer: Composer, value: V, block: Function2<T, V, Unit>) =
    Updater<T>(composer).set(value, block)

/** a composition local with a default factory (staticCompositionLocalOf) */
fun <T> staticLocal(defaultFactory: () -> T): ProvidableCompositionLocal<T> = staticCompositionLocalOf(defaultFactory)

/** local provides value */
fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)

// Stand-in for the R8-renamed RecomposeScopeImpl.updateScope reached as a property: `scope.d = block`
// registers the block that recomposition runs, handing on to ScopeUpdateScope.updateScope.
var ScopeUpdateScope.d: ((Composer, Int) -> Unit)?
    get() = null
    set(block) {
        if (block != null) updateScope(block)
    }
