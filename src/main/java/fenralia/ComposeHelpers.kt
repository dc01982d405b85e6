/*
 * Static helpers, each a short fixed sequence: float or list hash mixing with a seed and
 * multiplier, calls on a passed Composer or MutableState, HashMap copies wrapped by
 * Collections.unmodifiableMap, string and StringBuilder concatenation, single-entry class maps,
 * and a Mapbox SymbolLayer property setter. Many later functions only forward to an earlier one
 * under another name, so changing the target changes every alias. The composer helpers hold no
 * state; each issues its calls on the passed composer in a fixed order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fenralia

import androidx.compose.runtime.L
import androidx.compose.runtime.X
import androidx.compose.runtime.c
import androidx.compose.runtime.e
import androidx.compose.runtime.i0
import androidx.compose.runtime.p
import androidx.compose.runtime.b_2
import androidx.fragment.app.z_2
import app.ui4.IntArgument
import app.ui4.yd_2
import app.ui5.IndexRegistry
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.PropertyValue
import java.util.Collections
import app.ui.density.o_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

// Compose and collection outlines of the shrunk build; Java reaches them as ComposeHelpers.x(...).
object ComposeHelpers {

// --- Hashing ---

@JvmStatic
inline fun combineFloatHash(value: Float, seed: Int, multiplier: Int): Int {
    // Int arithmetic wraps on overflow, and toBits keeps -0f and 0f apart. Example: value 0f, seed
    // 7 and multiplier 31 give (0 + 7) * 31 = 217.
    return (value.toBits() + seed) * multiplier
}

/**
 * Example: seed 2, multiplier 31 and listOf(5) give a list hash of 31 * 1 + 5 = 36, then (36 + 2)
 * * 31 = 1178.
 */
@JvmStatic
inline fun combineListHash(seed: Int, multiplier: Int, list: List<*>?): Int {
    // The list hash depends on element order. An empty list hashes to 1, so the result is (1 +
    // seed) * multiplier; a null list hashes to 0.
    return ((list?.hashCode() ?: 0) + seed) * multiplier
}

// --- Composer groups and state ---

@JvmStatic
fun rememberLongState(value: Long, composer: Composer): MutableState<Any?> {
    // The Long goes through o_2 before b_2.A builds the state, so the state holds that result, not
    // the raw Long.
    val state = b_2.A<Any?>(o_2(value))
    composer.i0(state)
    return state
}

@JvmStatic
fun newFragmentWithFlags(key: Int, composer: Composer, flag: Boolean): z_2 {
    // X(key) comes before p(flag) here, the reverse of rememberValueWithFlag, so the two helpers
    // are not interchangeable.
    composer.X(key)
    composer.p(flag)
    return z_2()
}

@JvmStatic
fun rememberValueWithFlag(key: Int, composer: Composer, flag: Boolean): Any? {
    // L() is read only after both composer calls, so the returned value is whatever the composer
    // yields at that point.
    composer.p(flag)
    composer.X(key)
    return composer.L()
}

@JvmStatic
fun stringInGroup(key: Int, resourceId: Int, composer: Composer, resourceComposer: Composer, flag: Boolean): String {
    // The text is resolved through resourceComposer, which may be a different object from
    // composer; composer only gets X(key) before the lookup and p(flag) after it.
    composer.X(key)
    val text = yd_2.c(resourceId, resourceComposer)
    composer.p(flag)
    return text
}

// --- Map utilities ---

@JvmStatic
inline fun newUnmodifiableMapHolder(map: HashMap<*, *>, typeId: Int): IntArgument {
    val copy = HashMap(map)
    Collections.unmodifiableMap(copy)
    return IntArgument(typeId)
}

@JvmStatic
inline fun newMapHolder(map: HashMap<*, *>, typeId: Int): IndexRegistry {
    val copy = HashMap(map)
    Collections.unmodifiableMap(copy)
    return IndexRegistry(typeId)
}

@JvmStatic
inline fun unmodifiableCopy(map: HashMap<*, *>): Map<*, *> {
    // HashMap(map) makes a shallow copy first, so later changes to map do not show through the
    // view; the keys and values themselves are shared.
    return Collections.unmodifiableMap(HashMap(map))
}

// --- String interpolation ---

@JvmStatic
inline fun concatCharSuffix(suffix: Char, first: String, second: String): String {
    // The order is first, second, then suffix: suffix 'a', first "x" and second "y" give "xya".
    return first + second + suffix
}

@JvmStatic
inline fun concatLong(value: Long, prefix: String): String {
    return prefix + value
}

@JvmStatic
inline fun concatThreeStrings(l: String, m: String, r: String): StringBuilder {
    return StringBuilder(l).append(m).append(r)
}

// --- StringBuilder chain helpers ---

@JvmStatic
inline fun appendStringAndChar(sb: StringBuilder, s: String, c: Char): String {
    // sb is changed in place; the returned string holds its whole contents, not just the part
    // appended here.
    return sb.append(s).append(c).toString()
}

@JvmStatic
inline fun appendListAndChar(sb: StringBuilder, list: List<Any?>, c: Char): String {
    // append uses the list's toString, so listOf(1, 2) with ',' appends "[1, 2],".
    return sb.append(list).append(c).toString()
}

@JvmStatic
inline fun appendListAndString(sb: StringBuilder, list: List<Any?>, s: String): String {
    return sb.append(list).append(s).toString()
}

@JvmStatic
inline fun appendLayerIdAndMessage(layer: SymbolLayer, sb: StringBuilder, infix1: String, ex: RuntimeException, infix2: String): String {
    // The built text stays in sb for the caller, and the function returns only layerId; a null
    // exception message is appended as "null".
    sb.append(layer.layerId)
        .append(infix1)
        .append(ex.message)
        .append(infix2)
    return layer.layerId
}

// --- Singleton map ---

@JvmStatic
inline fun singletonClassMap(cls: Class<*>, instance: IntArgument): HashMap<Class<*>, IntArgument> {
    val map = HashMap<Class<*>, IntArgument>()
    map[cls] = instance
    return map
}

@JvmStatic
inline fun singletonClassMapEi(cls: Class<*>, instance: IndexRegistry): HashMap<Class<*>, IndexRegistry> {
    val map = HashMap<Class<*>, IndexRegistry>()
    map[cls] = instance
    return map
}


// --- Remembered values and state updates ---

@JvmStatic
fun <T> setIntAndCompose(value: Int, composer: Composer, key: Int, block: T.(Int) -> Unit) {
    // i0 receives value, then c receives key and the block, in that order.
    composer.i0(value)
    composer.c(key, block)
}

@JvmStatic
@Suppress("UNCHECKED_CAST")
fun setLongStateValue(value: Long, state: MutableState<*>) {
    (state as MutableState<Any?>).value = o_2(value)
}

@JvmStatic
fun applyThreeFlags(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
    composer.p(first)
    composer.p(second)
    composer.p(third)
}

@JvmStatic
inline fun setLayerPropertyExpression(
    expression: Expression?,
    parameterName: String,
    propertyName: String,
    value: Expression,
    layer: SymbolLayer,
) {
    // Only this null check uses expression, and the property is built from propertyName and value.
    // A null fails with a message naming parameterName, and nothing is set.
    if (expression == null) {
        throw NullPointerException("Parameter specified as non-null is null: parameter $parameterName")
    }
    layer.setProperty(PropertyValue(propertyName, value))
}

@JvmStatic
inline fun validateCopy(map: HashMap<*, *>) {
    Collections.unmodifiableMap(HashMap(map))
}

// --- The same outlines under the other names the callers use ---

/** The compositeKeyHash step of a layout node's Updater: remember the hash, then apply the setter. */
@JvmStatic
fun <T> updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
    composer.i0(hash)
    composer.c(value, setter)
}
/**
 * These five aliases forward unchanged, so all six names produce the same i0-then-c sequence.
 */
@JvmStatic
fun <T> applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) = updateCompositeKeyHash(hash, composer, value, setter)
@JvmStatic
fun <T> setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) = updateCompositeKeyHash(hash, composer, value, setter)
@JvmStatic
fun <T> updateKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) = updateCompositeKeyHash(hash, composer, value, setter)
@JvmStatic
fun <T> applyCompoundKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) = updateCompositeKeyHash(hash, composer, value, setter)
@JvmStatic
fun <T> updateHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) = updateCompositeKeyHash(hash, composer, value, setter)

/** The same step for a setter held untyped (a node setter of any value type, as the callers keep them). */
@JvmStatic @JvmName("updateCompositeKeyHashUntyped") @Suppress("UNCHECKED_CAST")
fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, Unit>) =
    updateCompositeKeyHash(hash, composer, value, setter as Any.(Int) -> Unit)
@JvmStatic @JvmName("updateKeyHashUntyped")
fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, Unit>) = updateCompositeKeyHash(hash, composer, value, setter)

/** Ends the open group, starts the next replace group and reads its remembered value. */
@JvmStatic fun nextRememberedValue(key: Int, composer: Composer, flag: Boolean): Any? = rememberValueWithFlag(key, composer, flag)
/**
 * Each of these forwards unchanged to rememberValueWithFlag, so all follow its p, X, then L order.
 */
@JvmStatic fun nextGroupValue(key: Int, composer: Composer, flag: Boolean): Any? = rememberValueWithFlag(key, composer, flag)
@JvmStatic fun rememberedInGroup(key: Int, composer: Composer, flag: Boolean): Any? = rememberValueWithFlag(key, composer, flag)
@JvmStatic fun nextReplaceGroup(key: Int, composer: Composer, flag: Boolean): Any? = rememberValueWithFlag(key, composer, flag)
@JvmStatic fun switchGroup(key: Int, composer: Composer, flag: Boolean): Any? = rememberValueWithFlag(key, composer, flag)
@JvmStatic fun startGroupAndRead(key: Int, composer: Composer, flag: Boolean): Any? = rememberValueWithFlag(key, composer, flag)
@JvmStatic fun restartGroupValue(key: Int, composer: Composer, flag: Boolean): Any? = rememberValueWithFlag(key, composer, flag)
@JvmStatic fun rememberedInNextGroup(key: Int, composer: Composer, flag: Boolean): Any? = rememberValueWithFlag(key, composer, flag)
@JvmStatic fun nextGroupRememberedValue(key: Int, composer: Composer, flag: Boolean): Any? = rememberValueWithFlag(key, composer, flag)

/** An empty group for a `when` branch that cannot be reached; returns the exception to throw. */
@JvmStatic fun noWhenBranchMatched(key: Int, composer: Composer, flag: Boolean): z_2 = newFragmentWithFlags(key, composer, flag)
/**
 * Each forwards to newFragmentWithFlags, so each issues X then p and returns a newly constructed
 * z_2.
 */
@JvmStatic fun noWhenBranch(key: Int, composer: Composer, flag: Boolean): z_2 = newFragmentWithFlags(key, composer, flag)
@JvmStatic fun noBranchMatched(key: Int, composer: Composer, flag: Boolean): z_2 = newFragmentWithFlags(key, composer, flag)
@JvmStatic fun unexpectedBranch(key: Int, composer: Composer, flag: Boolean): z_2 = newFragmentWithFlags(key, composer, flag)
@JvmStatic fun unsupported(key: Int, composer: Composer, flag: Boolean): z_2 = newFragmentWithFlags(key, composer, flag)
@JvmStatic fun wrapInTracingFrame(key: Int, composer: Composer, flag: Boolean): z_2 = newFragmentWithFlags(key, composer, flag)

@JvmStatic fun groupedStringResource(key: Int, resourceId: Int, composer: Composer, resourceComposer: Composer, flag: Boolean): String =
    stringInGroup(key, resourceId, composer, resourceComposer, flag)
@JvmStatic fun resolveQualifiedString(key: Int, resourceId: Int, composer: Composer, resourceComposer: Composer, flag: Boolean): String =
    stringInGroup(key, resourceId, composer, resourceComposer, flag)

/**
 * Both names go through rememberLongState, so each call hands the new state to i0 before returning
 * it.
 */
@JvmStatic fun rememberState(value: Long, composer: Composer): MutableState<Any?> = rememberLongState(value, composer)
@JvmStatic fun rememberNewState(value: Long, composer: Composer): MutableState<Any?> = rememberLongState(value, composer)
@JvmStatic fun setTextUnit(value: Long, state: MutableState<*>) = setLongStateValue(value, state)
@JvmStatic fun setValue(value: Long, state: MutableState<*>) = setLongStateValue(value, state)
@JvmStatic fun closeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) = applyThreeFlags(composer, first, second, third)

/** An unmodifiable copy of the map. */
@JvmStatic fun freeze(map: HashMap<*, *>): Map<*, *> = Collections.unmodifiableMap(HashMap(map))
/**
 * This has the same body as freeze and unmodifiableCopy but does not forward to either, so all
 * three must change together.
 */
@JvmStatic fun toUnmodifiable(map: HashMap<*, *>): Map<*, *> = Collections.unmodifiableMap(HashMap(map))
}
