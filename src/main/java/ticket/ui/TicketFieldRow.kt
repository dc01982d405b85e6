/*
 * Emits one Box node by hand through a Composer. It picks a Box measure policy, calls n.l with
 * NodeOps.create or n.l0 depending on support.O, and writes the policy, locals, key hash and
 * modifier through NodeOps setters. It then places an icon, a text field and a divider inside the
 * node. The icon color comes from error, the divider color switches on focused, and the field's
 * label lambda receives textValue. Two callbacks are remembered across passes: a
 * FocusChangeHandler attached to the field's modifier, and a LengthLimitedHandler that forwards
 * typed text to onChanged only while it fits limit.
 */
package ticket.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.b0
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.compose.runtime.f
import androidx.compose.runtime.g
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.State
import components.ShapeModifiers
import components.TextUnits
import fenralia.ComposeHelpers
import composition.ComposableLambdas
import graphics.ColorValue
import graphics.Shapes
import keyboard.KeyboardSettings
import app.attach.StyledTextContent
import layout.BoxPolicies
import material.Dividers
import material.FieldDefaults
import material.IconComposables
import material.TextFields
import modifiers.Alignments
import modifiers.EmptyModifier
import modifiers.ModifierMaterializer
import node.NodeOps
import shape.CornerShapes
import text.TextStyleSpec
import app.ui3.AppTheme
import app.ui3.FontFamilies
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.runtime.Composer

/**
 * Row with a leading icon, a text field and an underline; [kind] picks the variant.
 */
class TicketFieldRow(
    val icon: Painter,
    val value: String,
    val onInput: () -> Any?,
    val limit: Int,
    val onChanged: (Any?) -> Any?,
    val error: State<*>,
    val textValue: MutableState<*>,
    val focused: MutableState<*>,
    val label: String,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * p1 must be a Composer and p2 a Number, or the casts throw. Both branches build the same row and
     * differ only in group keys and the kind numbers given to the handlers.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These three values are read once and shared by both branches; k_2.a is the value that
        // each remembered read is compared against by identity.
        val empty = androidx.compose.runtime.k_2.a
        val boxScope = androidx.compose.foundation.layout.a_2.a
        val rectangle = Shapes.rectangle
        when (kind) {
            0 -> {
                val n = p1 as Composer; val i = (p2 as Number).toInt()
                // The low two bits decide the skip: p2 = 2 or 6 skips when support.B() is true,
                // while p2 = 3 or 0 builds the row whatever support.B() returns.
                if ((i and 3) == 2 && support.B()) {
                    support.R()
                } else {
                    val base = EmptyModifier.INSTANCE
                    val gap = 8f
                    val sidePadding = 16f
                    // gap is reused as the second b_2.o argument and for the rounded corners, and
                    // sidePadding fills the first and third b_2.o arguments, so changing either
                    // value changes more than one place.
                    val o = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(ShapeModifiers.withShape(androidx.compose.foundation.layout.b_2.o(base,
                        sidePadding, gap, sidePadding, 0.0f, 8), CornerShapes.rounded(gap)), 1.0f), AppTheme.getStyleLarge(), rectangle)
                    // Box node emitted inline
                    val measurePolicy = BoxPolicies.measurePolicy(Alignments.boxAlignment, false)
                    val keyHash = support.P
                    val locals = n.m()
                    val materialized = ModifierMaterializer.materialize(n, o)
                    val create = NodeOps.create
                    n.b0()
                    // support.O chooses between n.l, which is handed the NodeOps factory, and
                    // n.l0(); n.b0() runs before either one.
                    if (support.O) {
                        n.l(create)
                    } else {
                        n.l0()
                    }
                    // Measure policy and locals each go through b_2.E with their NodeOps setter,
                    // before the key hash check and the modifier.
                    androidx.compose.runtime.b_2.E(n, measurePolicy, NodeOps.setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(n, locals, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    // setCompositeKeyHash runs when support.O is true or support.L() differs from
                    // the keyHash read earlier; keyHash is passed to it twice.
                    if (support.O || support.L() != keyHash) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, n, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(n, materialized, NodeOps.setModifier)
                    val thin = 1f
                    val iconModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.b_2.o(boxScope.a(base, Alignments.iconAlignment),
                        gap, thin, 0.0f, 0.0f, 12), 24f)
                    // error.value must hold a ColorValue or the cast throws; its value is the
                    // color argument of the leading icon.
                    val color2 = (error.value as ColorValue).value
                    IconComposables.icon(icon, null, iconModifier, color2, n, 48, 0)
                    support.X(-1921910619)
                    // Kotlin's or evaluates both sides, so n.g(value) and n.g(onInput) both run on
                    // every pass; textValue and focused are captured by the handler but are not
                    // part of the check.
                    val flag = n.g(value) or n.g(onInput)
                    var item = support.L()
                    if (flag || item === empty) {
                        item = FocusChangeHandler(textValue, value, onInput, focused, 0)
                        n.i0(item)
                    }
                    n.p(false)
                    // The focus handler is attached to base through focus.a_2.b before the 28 and
                    // 4 values and c_2.c are added, and boxScope.a then places the result with
                    // fieldAlignment.
                    val ranges = boxScope.a(androidx.compose.foundation.layout.b_2.o(androidx.compose.ui.focus.a_2.b(base,
                        item as (Any?) -> Any?), 28f, 4f, 0.0f, 0.0f, 12).then(androidx.compose.foundation.layout.c_2.c), Alignments.fieldAlignment)
                    val textColor = AppTheme.getStyleLabel()
                    val fontFamily = FontFamilies.regular
                    val fontSize = TextUnits.sp(16)
                    // The text uses the label style color at 16 sp in the regular font family.
                    val style = TextStyleSpec(textColor, fontSize, null, null, fontFamily, 0L, null, 0, 0L, 0, 16777180)
                    val keyboard = KeyboardSettings(3, 1, 0, 122)
                    // Five of the seven colors are AppTheme.colorNone; the label style fills the
                    // first slot and the title style the fourth.
                    val style2 = FieldDefaults.colors(AppTheme.getStyleLabel(), AppTheme.colorNone, AppTheme.colorNone, AppTheme.getStyleTitle(), AppTheme.colorNone, AppTheme.colorNone, AppTheme.colorNone, n, 2096912)
                    support.X(-1921889837)
                    // n.e checks limit and n.g checks onChanged; a change in either one, or a read
                    // identical to k_2.a, makes a new LengthLimitedHandler.
                    val flag3 = n.e(limit) or n.g(onChanged)
                    var result = support.L()
                    if (flag3 || result === empty) {
                        // Kind 0 forwards a String to onChanged only when its length is at most
                        // limit: with limit 30, a 30-character text is passed on and a
                        // 31-character text is dropped.
                        result = LengthLimitedHandler(limit, onChanged, 0)
                        n.i0(result)
                    }
                    n.p(false)
                    // The label is a lambda remembered under key 1321595940 around
                    // StyledTextContent with label, textValue and kind 1; keyboard and style2 go
                    // in their own positions.
                    TextFields.textField(value, result as (Any?) -> Any?, ranges, false, style, ComposableLambdas.rememberLambda(1321595940, StyledTextContent(label, textValue, 1), n), null, null,
                        keyboard, null, true, 0, 0, null, style2, n, 1572864, 24960, 503704)
                    // The divider's modifier is built from base with 1.0f, dividerAlignment, the
                    // gap values and thin. Its color is the hero style while focused.value is
                    // false and the title style once it is true, and a non-Boolean value throws on
                    // the cast.
                    Dividers.divider(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.b_2.o(boxScope.a(androidx.compose.foundation.layout.c_2.d(base,
                        1.0f), Alignments.dividerAlignment), gap, 0.0f, gap, gap, 2), thin),
                        if (!(focused.value as Boolean)) AppTheme.getStyleHero() else AppTheme.getStyleTitle(), 0.0f, 0.0f, n, 0,
                        12)
                    // This is the only n.p call in the branch that is given true, and it comes
                    // after the divider, the last child.
                    n.p(true)
                }
            }
            else -> {
                val n = p1 as Composer; val i = (p2 as Number).toInt()
                if ((i and 3) == 2 && support.B()) {
                    support.R()
                } else {
                    val base = EmptyModifier.INSTANCE
                    val gap = 8f
                    val sidePadding = 16f
                    val o = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(ShapeModifiers.withShape(androidx.compose.foundation.layout.b_2.o(base,
                        sidePadding, gap, sidePadding, 0.0f, 8), CornerShapes.rounded(gap)), 1.0f), AppTheme.getStyleLarge(), rectangle)
                    // Box node emitted inline
                    val measurePolicy = BoxPolicies.measurePolicy(Alignments.boxAlignment, false)
                    val keyHash = support.P
                    val locals = n.m()
                    val materialized = ModifierMaterializer.materialize(n, o)
                    val create = NodeOps.create
                    n.b0()
                    if (support.O) {
                        n.l(create)
                    } else {
                        n.l0()
                    }
                    androidx.compose.runtime.b_2.E(n, measurePolicy, NodeOps.setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(n, locals, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (support.O || support.L() != keyHash) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, n, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(n, materialized, NodeOps.setModifier)
                    val thin = 1f
                    val iconModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.b_2.o(boxScope.a(base, Alignments.iconAlignment),
                        gap, thin, 0.0f, 0.0f, 12), 24f)
                    val color2 = (error.value as ColorValue).value
                    IconComposables.icon(icon, null, iconModifier, color2, n, 48, 0)
                    support.X(-2141176911)
                    val flag = n.g(value) or n.g(onInput)
                    var item = support.L()
                    if (flag || item === empty) {
                        // The else branch passes kind 6 to FocusChangeHandler where kind 0 passes
                        // 0, with the same captured values.
                        item = FocusChangeHandler(textValue, value, onInput, focused, 6)
                        n.i0(item)
                    }
                    n.p(false)
                    val ranges = boxScope.a(androidx.compose.foundation.layout.b_2.o(androidx.compose.ui.focus.a_2.b(base,
                        item as (Any?) -> Any?), 28f, 4f, 0.0f, 0.0f, 12).then(androidx.compose.foundation.layout.c_2.c), Alignments.fieldAlignment)
                    val textColor = AppTheme.getStyleLabel()
                    val fontFamily = FontFamilies.regular
                    val fontSize = TextUnits.sp(16)
                    val style = TextStyleSpec(textColor, fontSize, null, null, fontFamily, 0L, null, 0, 0L, 0, 16777180)
                    val keyboard = KeyboardSettings(3, 1, 0, 122)
                    val style2 = FieldDefaults.colors(AppTheme.getStyleLabel(), AppTheme.colorNone, AppTheme.colorNone, AppTheme.getStyleTitle(), AppTheme.colorNone, AppTheme.colorNone, AppTheme.colorNone, n, 2096912)
                    support.X(-2141156098)
                    val flag3 = n.e(limit) or n.g(onChanged)
                    var result = support.L()
                    if (flag3 || result === empty) {
                        // Kind 4 falls to LengthLimitedHandler's else case, which applies the same
                        // length test as kind 0.
                        result = LengthLimitedHandler(limit, onChanged, 4)
                        n.i0(result)
                    }
                    n.p(false)
                    // Here the label lambda uses key 182648303 and StyledTextContent kind 7.
                    TextFields.textField(value, result as (Any?) -> Any?, ranges, false, style, ComposableLambdas.rememberLambda(182648303, StyledTextContent(label, textValue, 7), n), null, null, keyboard,
                        null, true, 0, 0, null, style2, n, 1572864, 24960, 503704)
                    Dividers.divider(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.b_2.o(boxScope.a(androidx.compose.foundation.layout.c_2.d(base,
                        1.0f), Alignments.dividerAlignment), gap, 0.0f, gap, gap, 2), thin),
                        if (!(focused.value as Boolean)) AppTheme.getStyleHero() else AppTheme.getStyleTitle(), 0.0f, 0.0f, n, 0,
                        12)
                    n.p(true)
                }
            }
        }
        // Unit is returned whether the row was built or skipped.
        return Unit
    }
}
