/*
 * Builds a titled card whose lower part is a horizontally scrolling row with one chip per element
 * of the list passed to invoke. The constructor values are kept in fields and read on every call,
 * while the list, the Composer and the changed flags arrive with each call. Each branch emits the
 * card box and the title first, then the row, then loops over the items. For each item it checks
 * whether item.id is in selectedCodes and caches a click action in the composer's slots. One
 * ComposeGroups.endGroups call after the loop ends each branch before Unit is returned.
 */
package app.ui

import app.ui3.AppTheme
import app.ui3.FontFamilies
import b4.o0
import app.ui4.PresetChips
import app.ui4.ServiceChips
import app.ui4.ec_2
import app.ui4.wf_2
import app.ui4.xc_2
import order.PresetComment
import r1.e1_2
import options.OptionItem
import groups.ComposeGroups
import outlined.ComposerOutlines
import y1.v0_2
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.X
import androidx.compose.runtime.b0
import androidx.compose.runtime.e
import androidx.compose.runtime.g
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import y2.g
import y2.l
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer

/**
 * Body called with (items, composer, changed flags). Variant 0 draws PresetComment chips through
 * ServiceChips; any other value draws OptionItem chips through PresetChips. Both branches build
 * the same card, title and row layout.
 */
class OrderItemsList(
    title: String,
    scrollState: ScrollState,
    selectedCodes: List<*>,
    onSelect: Function1<*, *>,
    index: Int,
    variant: Int
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Only 0 is tested, so every other value, negative ones included, takes the else branch.
     */
    @JvmField val variant: Int = variant
    @JvmField val title: String = title
    @JvmField val scrollState: ScrollState = scrollState
    /**
     * Held as Any although the constructor only accepts a List<*>. Each item casts it back to
     * List<*> before the membership test, and with an empty item list it is never read.
     */
    @JvmField val selectedCodes: Any = selectedCodes
    @JvmField val onSelect: Function1<*, *> = onSelect
    /**
     * Handed unchanged to every ActionDispatcher built in the loop, so all chips of one card get
     * the same index. It is also one of the keys that decides when a cached action is rebuilt.
     */
    @JvmField val index: Int = index

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                // A value that is not a List throws ClassCastException here, before anything is
                // emitted.
                val list = value as List<*>
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val companion = r2.n_2.a
                // 16f has three uses: start and end padding of the card and the row, and the
                // title's top offset.
                val horizontalPadding = 16f
                // 8f is both the card's top padding and the argument to x1.f_2.a inside the card
                // modifier.
                val topPadding = 8f
                // The padding modifier is the innermost argument. ec_2.b wraps it together with
                // the x1.f_2.a result, and a_2.b then adds the AppTheme.surface() colour.
                val cardModifier = androidx.compose.foundation.a_2.b(
                    ec_2.b(
                        androidx.compose.foundation.layout.b_2.o(companion, horizontalPadding, topPadding, horizontalPadding, 0.0f, 8),
                        x1.f_2.a(topPadding)
                    ),
                    AppTheme.surface(),
                    y2.g0_2.a
                )
                // Card box
                val boxPolicy = r1.n_2.d(r2.c_2.a, false)
                // The composite key hash is read before the node is started, and the comparison
                // below checks the composer's value against this earlier reading.
                val boxKeyHash = composer.P
                val boxLocals = composer.m()
                val boxModifier = r2.a_2.c(composer, cardModifier)
                val constructor = q3.j_2.b
                composer.b0()
                // composer.O chooses the call: when it is true, composer.l receives the q3.j_2.b
                // constructor; otherwise composer.l0() is called with no argument.
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.l0()
                }
                val setMeasurePolicy = q3.j_2.g
                // Each b_2.E call pairs one value with one q3.j_2 setter: measure policy, then
                // locals, then the key hash (only when needed), then the materialized modifier.
                // The row below repeats this order.
                androidx.compose.runtime.b_2.E(composer, boxPolicy, setMeasurePolicy)
                val setLocals = q3.j_2.f
                androidx.compose.runtime.b_2.E(composer, boxLocals, setLocals)
                val setKeyHash = q3.j_2.j
                // The key-hash update runs only when composer.O is true or composer.L() returns
                // something other than boxKeyHash. An equal value on a pass where composer.O is
                // false skips it.
                if (composer.O || composer.L() != boxKeyHash) {
                    ComposerOutlines.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = q3.j_2.d
                androidx.compose.runtime.b_2.E(composer, boxModifier, setModifier)
                // Only the second padding argument is 16f. The title then gets fraction 1.0f
                // through c_2.d and is aligned with r2.c_2.b.
                val titleModifier = androidx.compose.foundation.layout.a_2.a.a(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.b_2.o(companion, 0.0f, horizontalPadding, 0.0f, 0.0f, 13),
                        1.0f
                    ),
                    r2.c_2.b
                )
                val titleColor = AppTheme.titleText()
                val titleFont = FontFamilies.medium
                // The size comes from wf_2.c(20). The medium font family and the
                // AppTheme.titleText() colour go into the same o0 style.
                val titleSize = wf_2.c(20)
                val titleStyle = o0(titleColor, titleSize, null, null, titleFont, 0L, null, 3, 0L, 0, 16744412)
                // Draws the constructor's title with v0_2.c and the style built above.
                v0_2.c(title, titleModifier, titleStyle, null, 2, false, 1, 0, null, composer, 1597440, 936)
                // Horizontally scrollable row of chips
                val rowModifier = xc_2.d(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.b_2.o(companion, horizontalPadding, 52f, horizontalPadding, 0.0f, 8),
                        1.0f
                    ),
                    scrollState,
                    true,
                    false
                )
                // The row's policy is built from r1.j_2.a and r2.c_2.j. rowModifier starts 52f
                // from the card top, 36f below the title's 16f offset.
                val rowPolicy: MeasurePolicy = e1_2.a(r1.j_2.a, r2.c_2.j, composer, 0)
                val rowKeyHash = composer.P
                val rowLocals = composer.m()
                // The row is emitted in the same sequence as the box, reusing the constructor and
                // the setters captured above.
                val rowMaterialized = r2.a_2.c(composer, rowModifier)
                composer.b0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.l0()
                }
                androidx.compose.runtime.b_2.E(composer, rowPolicy, setMeasurePolicy)
                androidx.compose.runtime.b_2.E(composer, rowLocals, setLocals)
                if (composer.O || composer.L() != rowKeyHash) {
                    ComposerOutlines.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.E(composer, rowMaterialized, setModifier)
                composer.X(-1965298267)
                // This is an unchecked cast, so an element of another type fails only when
                // item.text is read.
                for (item in list as List<PresetComment>) {
                    val label = item.text
                    // With selectedCodes [3, 7], an item whose id is 7 is drawn selected and one
                    // with id 4 is not, and an empty selectedCodes leaves every chip unselected.
                    // contains compares with equals, so an Int 7 does not match a Long 7L.
                    val isSelected = (selectedCodes as List<*>).contains(item.id)
                    composer.X(1588650849)
                    val callback = onSelect
                    // Boolean or evaluates both operands. composer.g therefore runs for both the
                    // callback and the item, and composer.e runs for the index, on every
                    // iteration.
                    val changedItem = composer.g(callback) or composer.g(item)
                    val itemIndex = index
                    val invalid = changedItem or composer.e(itemIndex)
                    var action = composer.L()
                    // A new action is built when any check reports a change or when the slot still
                    // holds the k_2.a sentinel. Otherwise the object cached on an earlier pass
                    // goes to the chip again.
                    if (invalid || action == androidx.compose.runtime.k_2.a) {
                        // Variant 0 dispatches a preset comment.
                        action = ActionDispatcher(itemIndex, 0, item, callback)
                        // Storing the new action with composer.i0 lets the next pass find it
                        // through composer.L().
                        composer.i0(action)
                    }
                    // Whatever composer.L() or the builder returned must be a Function0, or this
                    // cast throws.
                    val onClick = action as Function0<*>
                    // Each iteration makes one composer.X call before the action lookup and one
                    // composer.p(false) call after it, so the two calls stay equal in number.
                    composer.p(false)
                    // Variant 0 chips show item.text together with item.imageLink.
                    ServiceChips.chip(label, item.imageLink, isSelected, onClick, composer, 0)
                }
                // Runs once after the loop, including when the list is empty and no chip is drawn.
                ComposeGroups.endGroups(composer, false, true, true)
                return Unit
            }
            else -> {
                // The layout matches variant 0. Only the element type, the label, the second chip
                // argument, the chip composable and ActionDispatcher's second argument differ.
                val list = value as List<*>
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val companion = r2.n_2.a
                val horizontalPadding = 16f
                val topPadding = 8f
                val cardModifier = androidx.compose.foundation.a_2.b(
                    ec_2.b(
                        androidx.compose.foundation.layout.b_2.o(companion, horizontalPadding, topPadding, horizontalPadding, 0.0f, 8),
                        x1.f_2.a(topPadding)
                    ),
                    AppTheme.surface(),
                    y2.g0_2.a
                )
                // Card box
                val boxPolicy = r1.n_2.d(r2.c_2.a, false)
                val boxKeyHash = composer.P
                val boxLocals = composer.m()
                val boxModifier = r2.a_2.c(composer, cardModifier)
                val constructor = q3.j_2.b
                composer.b0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.l0()
                }
                val setMeasurePolicy = q3.j_2.g
                androidx.compose.runtime.b_2.E(composer, boxPolicy, setMeasurePolicy)
                val setLocals = q3.j_2.f
                androidx.compose.runtime.b_2.E(composer, boxLocals, setLocals)
                val setKeyHash = q3.j_2.j
                if (composer.O || composer.L() != boxKeyHash) {
                    ComposerOutlines.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = q3.j_2.d
                androidx.compose.runtime.b_2.E(composer, boxModifier, setModifier)
                val titleModifier = androidx.compose.foundation.layout.a_2.a.a(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.b_2.o(companion, 0.0f, horizontalPadding, 0.0f, 0.0f, 13),
                        1.0f
                    ),
                    r2.c_2.b
                )
                val titleColor = AppTheme.titleText()
                val titleFont = FontFamilies.medium
                val titleSize = wf_2.c(20)
                val titleStyle = o0(titleColor, titleSize, null, null, titleFont, 0L, null, 3, 0L, 0, 16744412)
                v0_2.c(title, titleModifier, titleStyle, null, 2, false, 1, 0, null, composer, 1597440, 936)
                // Horizontally scrollable row of chips
                val rowModifier = xc_2.d(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.b_2.o(companion, horizontalPadding, 52f, horizontalPadding, 0.0f, 8),
                        1.0f
                    ),
                    scrollState,
                    true,
                    false
                )
                val rowPolicy: MeasurePolicy = e1_2.a(r1.j_2.a, r2.c_2.j, composer, 0)
                val rowKeyHash = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = r2.a_2.c(composer, rowModifier)
                composer.b0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.l0()
                }
                androidx.compose.runtime.b_2.E(composer, rowPolicy, setMeasurePolicy)
                androidx.compose.runtime.b_2.E(composer, rowLocals, setLocals)
                if (composer.O || composer.L() != rowKeyHash) {
                    ComposerOutlines.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.E(composer, rowMaterialized, setModifier)
                composer.X(1500321205)
                // As in variant 0, this cast is unchecked, so an element that is not an OptionItem
                // fails only when item.name is read.
                for (item in list as List<OptionItem>) {
                    val label = item.name
                    val isSelected = (selectedCodes as List<*>).contains(item.id)
                    composer.X(-1162296463)
                    val callback = onSelect
                    val changedItem = composer.g(callback) or composer.g(item)
                    val itemIndex = index
                    val invalid = changedItem or composer.e(itemIndex)
                    var action = composer.L()
                    if (invalid || action == androidx.compose.runtime.k_2.a) {
                        // Variant 1 dispatches an option.
                        action = ActionDispatcher(itemIndex, 1, item, callback)
                        composer.i0(action)
                    }
                    val onClick = action as Function0<*>
                    composer.p(false)
                    // These chips show item.name with item.details and are drawn by PresetChips
                    // rather than ServiceChips.
                    PresetChips.chip(label, item.details, isSelected, onClick, composer, 0)
                }
                ComposeGroups.endGroups(composer, false, true, true)
                return Unit
            }
        }
    }
}
