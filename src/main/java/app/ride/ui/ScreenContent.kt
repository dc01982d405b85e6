/*
 * Builds one of three text-entry blocks, chosen by variant: 0, 1, or any other value. Each branch
 * casts p1 to a Composer and p2 to an Int. It then either calls composer.R() or lays out a
 * container holding a textField bound to title and onTextChange, followed by a BonusSection.render
 * call. focusedState is shared by the focus callback, the LabelContent and the divider callback,
 * while labelState feeds only the label. The FocusManager held as renderer reaches the keyboard
 * actions through ActionHandler.
 */
package app.ride.ui

import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.b0
import androidx.compose.runtime.d
import androidx.compose.runtime.f
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import app.callbacks.ActionHandler
import app.callbacks.ValueCallback
import app.defaults.MappedCallback
import app.telrono.ui.MapStateLambda
import app.location4.StateCallback
import app.pipeline2.FieldColors
import app.pipeline2.textField
import app.ui.actions.ActionCallback
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui3.OrderInfoContent
import app.ui4.BonusSection
import app.ui4.ConfiguratorLoader
import fenralia.ComposeHelpers
import lambdas.ComposableLambdas as ComposeLambda
import ui.input.Clock2
import y1.y0_2 as GeoPosition
import ui.layout.Arrangements
import ui.layout.MeasurePolicyFactory
import ui.modifier.AlignmentCompanion
import ui.modifier.LayoutModifier
import ui.modifier.ModifierMaterializer
import ui.node.ComposeNodes
import ui.shape.Shapes
import text.TextStyleSpec
import androidx.compose.ui.focus.FocusManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.TextUnit

/**
 * The six constructor values are read on every call. variant has no range check: 0 and 1 have
 * their own branches, and every other Int, negatives included, takes the last branch.
 */
class ScreenContent(
    val renderer: FocusManager,
    val title: String,
    val onTextChange: (Any?) -> Unit,
    val focusedState: MutableState<Any?>,
    val labelState: MutableState<TextUnit>,
    val variant: Int
) : (Any?, Any?) -> Any {

    override operator fun invoke(p1: Any?, p2: Any?): Any {
        // The marker is read once before the branch and compared by identity (===) in every block
        // below. A value read back from composer.L() that is this same object leads to a new
        // callback being built.
        val empty = androidx.compose.runtime.k_2.a
        when (this.variant) {
            // Variant 0 is the only branch that puts the action handler in the second Clock2 slot.
            // It is also the only one that uses the fixed ScreenContentSlots.placeholder instead
            // of an OrderInfoContent.
            0 -> {
                val composer = p1 as Composer
                // skip when the inputs did not change
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    // This path runs only when (p2 and 3) is 2, for example p2 = 2 or 6, and
                    // composer.B() returns true. For p2 = 0, 1 or 3, && stops before B is called,
                    // and the build path runs.
                    composer.R()
                } else {
                    // The container, field and divider chains each start again from this same
                    // value, so none of them carries the others' steps.
                    val base = LayoutModifier.empty
                    val sidePadding = 16f
                    // b_2.o is wrapped by c_2.f with 64f and then c_2.d with 1.0f. Its four floats
                    // are 16, 0, 16, 0 here, 16, 0, 16, 8 in variant 1, and 16, 8, 16, 0 in the
                    // last branch. Each branch has its own trailing Int.
                    val container = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.b_2.o(base, sidePadding, 0.0f, sidePadding, 0.0f, 10),
                            64f
                        ),
                        1.0f
                    )
                    // spacing also goes to Shapes.rounded and to the first and third floats of the
                    // divider's b_2.o call, so changing it changes both.
                    val spacing = 8f
                    val shape = Shapes.rounded(spacing)
                    // The background call takes the whole container chain,
                    // AppTheme.getStyleLarge() and the rounded shape. Its result is the value
                    // handed to ModifierMaterializer.materialize below.
                    val background = androidx.compose.foundation.a_2.b(container, AppTheme.getStyleLarge(), shape)
                    val measurePolicy = MeasurePolicyFactory.create(Arrangements.vertical, AlignmentCompanion.horizontal, composer, 0)
                    // keyHash and localMap are read, and the modifier materialized, before
                    // composer.b0() is called. All three are applied to the node afterwards.
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val modifier = ModifierMaterializer.materialize(composer, background)
                    // emit the layout node and apply its properties
                    val factory = ComposeNodes.factory
                    composer.b0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.l0()
                    }
                    // measurePolicy, localMap and modifier each go through b_2.E paired with their
                    // own ComposeNodes setter. The modifier is applied last, after the key-hash
                    // step.
                    androidx.compose.runtime.b_2.E(composer, measurePolicy, ComposeNodes.setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, localMap, ComposeNodes.setLocalMap)
                    val setKeyHash = ComposeNodes.setKeyHash
                    // The key-hash setter is not passed to b_2.E. It goes through
                    // ComposeHelpers.updateCompositeKeyHash, and only when composer.O is true or
                    // the value read back differs from keyHash. An equal value read back skips the
                    // call.
                    if (composer.O || composer.L() != keyHash) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, modifier, ComposeNodes.setModifier)
                    // The same TextStyleSpec is built in all three branches:
                    // AppTheme.getStyleLabel(), 16 through ConfiguratorLoader.packInt,
                    // FontFamilies.regular, empty or zero in the other slots, and a fixed trailing
                    // Int.
                    val textStyle = TextStyleSpec(
                        AppTheme.getStyleLabel(),
                        ConfiguratorLoader.packInt(16),
                        null,
                        null,
                        FontFamilies.regular,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        16777180
                    )
                    // In variants 0 and 1 the focus callback is attached to this c_2.d(base, 1.0f)
                    // chain; the last branch attaches it to base instead.
                    val fieldModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                    // Each composer.X call with its own integer key is matched by one
                    // composer.p(false) once the value is settled. The branch ends with the only
                    // p(true).
                    composer.X(-1716685815)
                    var focusChange = composer.L()
                    // There is no change test on focusedState here. A new
                    // MapStateLambda(focusedState, 5) is built and passed to composer.i0 only when
                    // the value read back is the empty marker.
                    if (focusChange === empty) {
                        focusChange = MapStateLambda(focusedState, 5)
                        composer.i0(focusChange)
                    }
                    // A cast to a function type is checked at runtime against the function
                    // interface, so a read-back value of any other kind throws ClassCastException
                    // here.
                    val onFocusChanged = focusChange as (Any?) -> Unit
                    composer.p(false)
                    // textField receives the result of wrapping fieldModifier with the focus
                    // callback, not fieldModifier itself.
                    val focusModifier = androidx.compose.ui.focus.a_2.b(fieldModifier, onFocusChanged)
                    // The four Ints behind keyboardOptions differ per variant: (3, 1, 6, 114)
                    // here, (0, 3, 7, 115) in variant 1 and (3, 1, 7, 114) in the last branch.
                    val keyboardOptions = GeoPosition(3, 1, 6, 114)
                    composer.X(-1716636252)
                    // composer.i(renderer) is evaluated on every pass, before L. If it returns
                    // true, ActionHandler(renderer, 3) is rebuilt even when a non-marker value is
                    // read back.
                    val rendererChanged = composer.i(renderer)
                    var action = composer.L()
                    if (rendererChanged || action === empty) {
                        action = ActionHandler(renderer, 3)
                        composer.i0(action)
                    }
                    val onAction = action as (Any?) -> Unit
                    composer.p(false)
                    // Here the handler is Clock2's second argument with trailing Int 59. Variant 1
                    // and the last branch put it first, with null second and 62.
                    val keyboardActions = Clock2(null, onAction, 59)
                    val labelColor = AppTheme.getStyleLabel()
                    val none = AppTheme.colorNone
                    // FieldColors.colors gets the label style first, AppTheme.getStyleTitle()
                    // fourth and AppTheme.colorNone in the other five color slots. The call is
                    // identical in every branch.
                    val colors = FieldColors.colors(labelColor, none, none, AppTheme.getStyleTitle(), none, none, none, composer, 2096912)
                    composer.X(-1716698399)
                    // The text callback's change test is composer.g, not i. A true result or the
                    // empty marker builds ValueCallback(22, onTextChange) here, MappedCallback(22,
                    // ...) in variant 1 and ActionCallback(23, ...) in the last branch.
                    val callbackChanged = composer.g(onTextChange)
                    var valueChange = composer.L()
                    if (callbackChanged || valueChange === empty) {
                        valueChange = ValueCallback(22, onTextChange)
                        composer.i0(valueChange)
                    }
                    val onValueChange = valueChange as (Any?) -> Unit
                    composer.p(false)
                    // title is both the field's first argument and a capture of LabelContent, so
                    // both receive the same String on each call. Each ComposeLambda.create has a
                    // fixed key of its own, and LabelContent's last argument (0, 1 or 2) follows
                    // the variant.
                    textField(
                        title,
                        onValueChange,
                        focusModifier,
                        false,
                        textStyle,
                        ComposeLambda.create(-1932241078, LabelContent(labelState, title, focusedState, 0), composer),
                        ScreenContentSlots.placeholder,
                        null,
                        keyboardOptions,
                        keyboardActions,
                        true,
                        0,
                        0,
                        null,
                        colors,
                        composer,
                        102236160,
                        24576,
                        495256
                    )
                    // The divider chain is c_2.d(base, 1.0f), then c_2.f with 1f, then b_2.o with
                    // spacing as the first and third floats and trailing 10. It is identical in
                    // all three branches.
                    val dividerModifier = androidx.compose.foundation.layout.b_2.o(
                        androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 1f),
                        spacing,
                        0.0f,
                        spacing,
                        0.0f,
                        10
                    )
                    composer.X(-1716610111)
                    // As with the focus block, MapStateLambda(focusedState, 6) has no change test
                    // and is created only on the empty marker.
                    var dividerState = composer.L()
                    if (dividerState === empty) {
                        dividerState = MapStateLambda(focusedState, 6)
                        composer.i0(dividerState)
                    }
                    val dividerCallback = dividerState as (Any?) -> Unit
                    composer.p(false)
                    // BonusSection.render gets 54, the composer, the divider chain and the
                    // callback. It is called after textField and before the closing p(true).
                    BonusSection.render(54, composer, dividerModifier, dividerCallback)
                    // This is the last composer call on the build path; the skip path ends with
                    // composer.R() alone.
                    composer.p(true)
                }
                return Unit
            }

            // Variant 1 keeps variant 0's order of steps. Its values differ: b_2.o trailing 2,
            // StateCallback indexes 0 and 1, ActionHandler index 8, MappedCallback, an
            // OrderInfoContent(title, 9) placeholder, and 24960 instead of 24576 as textField's
            // second-to-last Int.
            1 -> {
                val composer = p1 as Composer
                // The skip test is the same as in variant 0: (p2 and 3) must equal 2 and
                // composer.B() must return true.
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val base = LayoutModifier.empty
                    val sidePadding = 16f
                    val spacing = 8f
                    val container = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.b_2.o(base, sidePadding, 0.0f, sidePadding, spacing, 2),
                            64f
                        ),
                        1.0f
                    )
                    val shape = Shapes.rounded(spacing)
                    val background = androidx.compose.foundation.a_2.b(container, AppTheme.getStyleLarge(), shape)
                    val measurePolicy = MeasurePolicyFactory.create(Arrangements.vertical, AlignmentCompanion.horizontal, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val modifier = ModifierMaterializer.materialize(composer, background)
                    val factory = ComposeNodes.factory
                    composer.b0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, measurePolicy, ComposeNodes.setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, localMap, ComposeNodes.setLocalMap)
                    val setKeyHash = ComposeNodes.setKeyHash
                    if (composer.O || composer.L() != keyHash) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, modifier, ComposeNodes.setModifier)
                    val textStyle = TextStyleSpec(
                        AppTheme.getStyleLabel(),
                        ConfiguratorLoader.packInt(16),
                        null,
                        null,
                        FontFamilies.regular,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        16777180
                    )
                    val fieldModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                    composer.X(1441159721)
                    var focusChange = composer.L()
                    // StateCallback(focusedState, 0) is built only on the empty marker, with no
                    // change test on focusedState.
                    if (focusChange === empty) {
                        focusChange = StateCallback(focusedState, 0)
                        composer.i0(focusChange)
                    }
                    val onFocusChanged = focusChange as (Any?) -> Unit
                    composer.p(false)
                    val focusModifier = androidx.compose.ui.focus.a_2.b(fieldModifier, onFocusChanged)
                    val keyboardOptions = GeoPosition(0, 3, 7, 115)
                    composer.X(1441204719)
                    // A true result from composer.i(renderer) rebuilds ActionHandler(renderer, 8)
                    // even when a non-marker value is read back.
                    val rendererChanged = composer.i(renderer)
                    var action = composer.L()
                    if (rendererChanged || action === empty) {
                        action = ActionHandler(renderer, 8)
                        composer.i0(action)
                    }
                    val onAction = action as (Any?) -> Unit
                    composer.p(false)
                    // Here the handler is Clock2's first argument, null is second, and the
                    // trailing Int is 62.
                    val keyboardActions = Clock2(onAction, null, 62)
                    val labelColor = AppTheme.getStyleLabel()
                    val none = AppTheme.colorNone
                    val colors = FieldColors.colors(labelColor, none, none, AppTheme.getStyleTitle(), none, none, none, composer, 2096912)
                    composer.X(1441144158)
                    val callbackChanged = composer.g(onTextChange)
                    var valueChange = composer.L()
                    if (callbackChanged || valueChange === empty) {
                        valueChange = MappedCallback(22, onTextChange)
                        composer.i0(valueChange)
                    }
                    val onValueChange = valueChange as (Any?) -> Unit
                    composer.p(false)
                    // The placeholder slot gets OrderInfoContent(title, 9), so title feeds the
                    // field value, the label and the placeholder.
                    textField(
                        title,
                        onValueChange,
                        focusModifier,
                        false,
                        textStyle,
                        ComposeLambda.create(-69273874, LabelContent(labelState, title, focusedState, 1), composer),
                        ComposeLambda.create(-2071385616, OrderInfoContent(title, 9), composer),
                        null,
                        keyboardOptions,
                        keyboardActions,
                        true,
                        0,
                        0,
                        null,
                        colors,
                        composer,
                        102236160,
                        24960,
                        495256
                    )
                    val dividerModifier = androidx.compose.foundation.layout.b_2.o(
                        androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 1f),
                        spacing,
                        0.0f,
                        spacing,
                        0.0f,
                        10
                    )
                    composer.X(1441230209)
                    var dividerState = composer.L()
                    if (dividerState === empty) {
                        // StateCallback(focusedState, 1) follows the same rule: it is created only
                        // on the empty marker.
                        dividerState = StateCallback(focusedState, 1)
                        composer.i0(dividerState)
                    }
                    val dividerCallback = dividerState as (Any?) -> Unit
                    composer.p(false)
                    BonusSection.render(54, composer, dividerModifier, dividerCallback)
                    composer.p(true)
                }
                return Unit
            }

            else -> {
                // Every variant other than 0 and 1 lands here. It follows variant 1 except for
                // these values: b_2.o floats 16, 8, 16, 0 with trailing 8, StateCallback indexes
                // 11 and 12, GeoPosition(3, 1, 7, 114), ActionHandler index 9, ActionCallback(23,
                // ...) and OrderInfoContent(title, 10).
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val base = LayoutModifier.empty
                    val sidePadding = 16f
                    val spacing = 8f
                    val container = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.b_2.o(base, sidePadding, spacing, sidePadding, 0.0f, 8),
                            64f
                        ),
                        1.0f
                    )
                    val shape = Shapes.rounded(spacing)
                    val background = androidx.compose.foundation.a_2.b(container, AppTheme.getStyleLarge(), shape)
                    val measurePolicy = MeasurePolicyFactory.create(Arrangements.vertical, AlignmentCompanion.horizontal, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val modifier = ModifierMaterializer.materialize(composer, background)
                    val factory = ComposeNodes.factory
                    composer.b0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, measurePolicy, ComposeNodes.setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, localMap, ComposeNodes.setLocalMap)
                    val setKeyHash = ComposeNodes.setKeyHash
                    if (composer.O || composer.L() != keyHash) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, modifier, ComposeNodes.setModifier)
                    val textStyle = TextStyleSpec(
                        AppTheme.getStyleLabel(),
                        ConfiguratorLoader.packInt(16),
                        null,
                        null,
                        FontFamilies.regular,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        16777180
                    )
                    composer.X(-1053904515)
                    var focusChange = composer.L()
                    if (focusChange === empty) {
                        focusChange = StateCallback(focusedState, 11)
                        composer.i0(focusChange)
                    }
                    val onFocusChanged = focusChange as (Any?) -> Unit
                    composer.p(false)
                    // Only this branch passes base, rather than c_2.d(base, 1.0f), to focus.a_2.b.
                    // The field's modifier here therefore has no 1.0f c_2.d step.
                    val focusModifier = androidx.compose.ui.focus.a_2.b(base, onFocusChanged)
                    val keyboardOptions = GeoPosition(3, 1, 7, 114)
                    composer.X(-1053853690)
                    val rendererChanged = composer.i(renderer)
                    var action = composer.L()
                    if (rendererChanged || action === empty) {
                        action = ActionHandler(renderer, 9)
                        composer.i0(action)
                    }
                    val onAction = action as (Any?) -> Unit
                    composer.p(false)
                    val keyboardActions = Clock2(onAction, null, 62)
                    val labelColor = AppTheme.getStyleLabel()
                    val none = AppTheme.colorNone
                    val colors = FieldColors.colors(labelColor, none, none, AppTheme.getStyleTitle(), none, none, none, composer, 2096912)
                    composer.X(-1053915275)
                    val callbackChanged = composer.g(onTextChange)
                    var valueChange = composer.L()
                    if (callbackChanged || valueChange === empty) {
                        // ActionCallback receives 23, where the other two branches pass 22.
                        valueChange = ActionCallback(23, onTextChange)
                        composer.i0(valueChange)
                    }
                    val onValueChange = valueChange as (Any?) -> Unit
                    composer.p(false)
                    // The label is LabelContent with index 2 and the placeholder is
                    // OrderInfoContent(title, 10). The second-to-last Int, 24576, matches variant
                    // 0 rather than variant 1.
                    textField(
                        title,
                        onValueChange,
                        focusModifier,
                        false,
                        textStyle,
                        ComposeLambda.create(902370410, LabelContent(labelState, title, focusedState, 2), composer),
                        ComposeLambda.create(799074216, OrderInfoContent(title, 10), composer),
                        null,
                        keyboardOptions,
                        keyboardActions,
                        true,
                        0,
                        0,
                        null,
                        colors,
                        composer,
                        102236160,
                        24576,
                        495256
                    )
                    val dividerModifier = androidx.compose.foundation.layout.b_2.o(
                        androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 1f),
                        spacing,
                        0.0f,
                        spacing,
                        0.0f,
                        10
                    )
                    composer.X(-1053828107)
                    var dividerState = composer.L()
                    if (dividerState === empty) {
                        dividerState = StateCallback(focusedState, 12)
                        composer.i0(dividerState)
                    }
                    val dividerCallback = dividerState as (Any?) -> Unit
                    composer.p(false)
                    // The divider block matches the other branches apart from StateCallback index
                    // 12 and its composer.X key.
                    BonusSection.render(54, composer, dividerModifier, dividerCallback)
                    composer.p(true)
                }
                // Every branch and path returns Unit, which satisfies the declared Any return
                // type.
                return Unit
            }
        }
    }

}
