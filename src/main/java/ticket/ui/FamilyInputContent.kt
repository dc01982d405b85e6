/*
 * Draws an input row as a two-argument function value. invoke casts its arguments to a Composer
 * and an Int flag word, and unless the flags and composer.B() lead to R(), builds one layout node
 * holding a family icon, a text field and a divider of thickness 1. The icon tint comes from
 * isEditable, the divider color from the Boolean in isEnabled, and the field's focus and value
 * handlers wrap onTextChange and onAction. Both handlers are stored between calls and rebuilt only
 * when the values they are keyed on change. The three variant branches share every layout value
 * and differ only in handler classes, StyledTextContent codes and integer keys.
 */
package ticket.ui

import y2.a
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
import androidx.compose.runtime.h
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import r2.j
import androidx.compose.runtime.v0_2
import app.attach.StyledTextContent
import app.defaults.MappedCallback
import app.handlers.InputCallback
import app.ui3.AppTheme
import app.ui3.FontFamilies
import b4.o0
import fenralia.ComposeHelpers
import app.pipeline2.e2_2
import app.pipeline2.j7_2
import app.pipeline2.u3_2
import app.pipeline2.x7_2
import app.ui4.ec_2
import app.ui4.wf_2
import app.ui4.zd_2
import kz.taksiregion.client.R
import y1.y0_2
import y2.g0_2
import androidx.compose.runtime.i
import androidx.compose.material.TextFieldColors
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import kotlin.Function0
import kotlin.Function1
import kotlin.Function2

/**
 * Rounded input row with a family icon, a text field and a divider whose color
 * follows [isEnabled]. [variant] selects the callbacks and group keys in use.
 */
class FamilyInputContent(
    @JvmField val label: String,
    @JvmField val onTextChange: Function0<Any?>,
    @JvmField val onAction: Function1<Any?, Any?>,
    @JvmField val isEditable: State<Any?>,
    @JvmField val text: MutableState<Any?>,
    @JvmField val isEnabled: MutableState<Any?>,
    @JvmField val tag: String,
    @JvmField val variant: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Returns Unit on every path. A non-Composer composerArg or a non-Number changedArg throws
     * ClassCastException inside whichever branch runs.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // These locals are read by all three branches, so changing one here affects every variant.
        val valueChange = onAction
        val emptyValue: v0_2 = androidx.compose.runtime.k_2.a
        // isEditable supplies the icon tint. Its value is cast to y2.q_2 and that object's a field
        // is passed on, so the State must hold a y2.q_2 or the cast throws while drawing.
        val tint = isEditable
        val boxScope = androidx.compose.foundation.layout.a_2.a
        // rectangle (g0_2.a) is passed with the surface color to the background call in every
        // branch.
        val rectangle: Shape = g0_2.a
        // Variants 0 and 1 have their own branches; every other value, such as 2 or -1, takes the
        // else branch.
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                // Only the low two bits of changed are tested. changed = 2 masks to 2, and if
                // composer.B() is true only R() runs; 0, 1 and 3 all build the row.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // padding (8) and sidePadding (16) are reused below for the background, icon
                    // and divider, so editing them shifts all three.
                    val modifier = r2.n_2.a
                    val padding = 8f
                    val sidePadding = 16f
                    // The background wraps the base modifier in four layers, innermost first:
                    // b_2.o with 16, 8, 16, 0 and 8; ec_2.b with x1.f_2.a(8); c_2.d with 1.0f;
                    // then foundation a_2.b with AppTheme.colorSurface() and rectangle.
                    val backgroundModifier: Modifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.d(
                            ec_2.b(
                                androidx.compose.foundation.layout.b_2.o(modifier, sidePadding, padding, sidePadding, 0.0f, 8),
                                x1.f_2.a(padding)
                            ),
                            1.0f
                        ),
                        AppTheme.colorSurface(),
                        rectangle
                    )
                    // The measure policy, composite key, local map and materialized modifier are
                    // all read before b0(). They are then written into the node through b_2.E and
                    // setCompositeKeyHash.
                    val measurePolicy: MeasurePolicy = r1.n_2.d(r2.c_2.a, false)
                    val compositeKey = composer.P
                    val localMap: CompositionLocalMap = composer.m()
                    val materialized: Modifier = r2.a_2.c(composer, backgroundModifier)
                    val nodeFactory = q3.j_2.b
                    composer.b0()
                    // When composer.O is true, l(nodeFactory) runs with q3.j_2.b; when it is
                    // false, l0() runs instead. Exactly one of the two runs per pass.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    // Three b_2.E calls pass measurePolicy, localMap and materialized with the
                    // q3.j_2 slots g, f and d, in that order. The composite key step sits between
                    // the second and third calls.
                    androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
                    androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
                    val setCompositeKey: q3.h_2 = q3.j_2.j
                    // setCompositeKeyHash runs only when O is true or the value from L() differs
                    // from the compositeKey read earlier; otherwise this step is skipped.
                    if (composer.O || composer.L() != compositeKey) {
                        ComposeHelpers.setCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    // The materialized modifier, built from the surface-colored background, is
                    // written last of the three.
                    androidx.compose.runtime.b_2.E(composer, materialized, q3.j_2.d)
                    // iconBase passes the base modifier and r2.c_2.d to boxScope.a, and
                    // iconModifier then adds b_2.o(8, 1, 0, 0, 12) and c_2.n(24f). thickness is
                    // also used for the divider, so changing it moves the icon too.
                    val iconBase: Modifier = boxScope.a(modifier, r2.c_2.d)
                    val thickness = 1f
                    val iconModifier: Modifier = androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.b_2.o(iconBase, padding, thickness, 0.0f, 0.0f, 12),
                        24f
                    )
                    // The icon is drawn with a null second argument and the tint read from
                    // isEditable. This is the only place isEditable is read during invoke.
                    u3_2.b(
                        zd_2.d(R.drawable.ic_family, composer, 6),
                        null,
                        iconModifier,
                        (tint.value as y2.q_2).a,
                        composer,
                        48,
                        0
                    )
                    // X(790708850) here pairs with p(false) below. The other branches use
                    // -1338574874 and 491041565 for the same block.
                    composer.X(790708850)
                    // Boolean or, unlike ||, evaluates both sides. So composer.g runs for both
                    // label and onTextChange on every pass, even when the first call already
                    // returned true.
                    val inputsChanged = composer.g(label) or composer.g(onTextChange)
                    var focusHandler = composer.L()
                    if (inputsChanged || focusHandler === emptyValue) {
                        // The handler holds text, label, onTextChange and isEnabled, but only
                        // label and onTextChange are compared, so the same text or isEnabled
                        // objects keep the stored handler. Code 2 belongs to this branch; the
                        // others use 5 and 8.
                        focusHandler = SmoothQuadSegment(text, label, onTextChange, isEnabled, 2)
                        composer.i0(focusHandler)
                    }
                    // The stored slot value is cast back without a check. Whatever i0 stored above
                    // must therefore be a kotlin.Function1.
                    val focusCallback = focusHandler as Function1<Any?, Any?>
                    composer.p(false)
                    // The field modifier applies the focus callback first through focus.a_2.b,
                    // then b_2.o(28, 4, 0, 0, 12), c_2.d(1.0f), and finally boxScope.a with
                    // r2.c_2.b. The cast to a FocusState function is not checked at run time
                    // because of generic erasure.
                    val fieldModifier: Modifier = boxScope.a(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.o(
                                androidx.compose.ui.focus.a_2.b(modifier, focusCallback as (androidx.compose.ui.focus.FocusState) -> Unit),
                                28f,
                                4f,
                                0.0f,
                                0.0f,
                                12
                            ),
                            1.0f
                        ),
                        r2.c_2.b
                    )
                    val textColor = AppTheme.getStyleLabel()
                    val fontFamily: FontFamily = FontFamilies.regular
                    val fontSize = wf_2.c(16)
                    // The text style takes the label color, a size from wf_2.c(16) and the regular
                    // font family. Every other argument is null or zero, with 16777180 as the last
                    // integer.
                    val textStyle = o0(textColor, fontSize, null, null, fontFamily, 0L, null, 0, 0L, 0, 16777180)
                    // y0_2(3, 3, 0, 122) is built anew on each pass and is identical in all
                    // branches.
                    val keyboardOptions = y0_2(3, 3, 0, 122)
                    val focusedColor = AppTheme.getStyleLabel()
                    val lightColor = AppTheme.colorLight.value.toLong()
                    // Colors use the label style in the first slot and colorDark in the fourth.
                    // One colorLight value, read once and converted to Long, fills the other five.
                    val colors: TextFieldColors = j7_2.g(
                        focusedColor,
                        lightColor,
                        lightColor,
                        AppTheme.colorDark(),
                        lightColor,
                        lightColor,
                        lightColor,
                        composer,
                        2096912
                    )
                    // This second block is keyed on valueChange, which is onAction, so a new
                    // onAction rebuilds only this handler and leaves the focus handler alone.
                    composer.X(790729582)
                    val valueChangeChanged = composer.g(valueChange)
                    var valueHandler = composer.L()
                    if (valueChangeChanged || valueHandler === emptyValue) {
                        // In variant 0, ValueStateSetter with code 23 wraps onAction. Variant 1
                        // uses MappedCallback(7) instead, and the else branch uses
                        // InputCallback(20).
                        valueHandler = ValueStateSetter(23, valueChange)
                        composer.i0(valueHandler)
                    }
                    val valueCallback = valueHandler as Function1<Any?, Any?>
                    composer.p(false)
                    // label is the first argument, valueCallback the second and fieldModifier the
                    // third. The content lambda from n2.c_2.g wraps StyledTextContent(tag, text,
                    // 3), with key -77512977 in this branch.
                    x7_2.b(
                        label,
                        valueCallback,
                        fieldModifier,
                        false,
                        textStyle,
                        n2.c_2.g(-77512977, StyledTextContent(tag, text, 3), composer),
                        null,
                        null,
                        keyboardOptions,
                        null,
                        true,
                        0,
                        0,
                        null,
                        colors,
                        composer,
                        1572864,
                        24960,
                        503704
                    )
                    // The divider modifier combines c_2.d(1.0f) with r2.c_2.h via boxScope.a, then
                    // adds b_2.o(8, 0, 8, 8, 2) and c_2.f(thickness). Its color follows isEnabled:
                    // false gives AppTheme.getStyleTitle() and true gives AppTheme.colorDark(). A
                    // non-Boolean value throws.
                    e2_2.e(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.b_2.o(
                                boxScope.a(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), r2.c_2.h),
                                padding,
                                0.0f,
                                padding,
                                padding,
                                2
                            ),
                            thickness
                        ),
                        if (!(isEnabled.value as Boolean)) AppTheme.getStyleTitle() else AppTheme.colorDark(),
                        0.0f,
                        0.0f,
                        composer,
                        0,
                        12
                    )
                    // p(true) ends the branch after the divider and pairs with the earlier b0();
                    // the icon, field and divider all come between the two calls.
                    composer.p(true)
                }
            }
            // Variant 1 repeats variant 0 step for step, with the same modifiers, colors, style
            // and divider. Only the X keys, SmoothQuadSegment code 5, MappedCallback(7) and
            // StyledTextContent code 6 with key 1188775129 differ, so a layout change must be made
            // in all three branches.
            1 -> {
                val composer = composerArg as Composer
                // This is the same two-bit test as variant 0: changed = 2 with composer.B() true
                // leads to R() only.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val modifier = r2.n_2.a
                    val padding = 8f
                    val sidePadding = 16f
                    val backgroundModifier: Modifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.d(
                            ec_2.b(
                                androidx.compose.foundation.layout.b_2.o(modifier, sidePadding, padding, sidePadding, 0.0f, 8),
                                x1.f_2.a(padding)
                            ),
                            1.0f
                        ),
                        AppTheme.colorSurface(),
                        rectangle
                    )
                    val measurePolicy: MeasurePolicy = r1.n_2.d(r2.c_2.a, false)
                    val compositeKey = composer.P
                    val localMap: CompositionLocalMap = composer.m()
                    val materialized: Modifier = r2.a_2.c(composer, backgroundModifier)
                    val nodeFactory = q3.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
                    androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
                    val setCompositeKey: q3.h_2 = q3.j_2.j
                    if (composer.O || composer.L() != compositeKey) {
                        ComposeHelpers.setCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    androidx.compose.runtime.b_2.E(composer, materialized, q3.j_2.d)
                    val iconBase: Modifier = boxScope.a(modifier, r2.c_2.d)
                    val thickness = 1f
                    val iconModifier: Modifier = androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.b_2.o(iconBase, padding, thickness, 0.0f, 0.0f, 12),
                        24f
                    )
                    u3_2.b(
                        zd_2.d(R.drawable.ic_family, composer, 6),
                        null,
                        iconModifier,
                        (tint.value as y2.q_2).a,
                        composer,
                        48,
                        0
                    )
                    // X(-1338574874) and X(-1338554107) further down are this branch's keys for
                    // its two handler blocks.
                    composer.X(-1338574874)
                    val inputsChanged = composer.g(label) or composer.g(onTextChange)
                    var focusHandler = composer.L()
                    if (inputsChanged || focusHandler === emptyValue) {
                        // Code 5 belongs to this branch. The handler is still rebuilt only when
                        // label or onTextChange changes, and the or above checks both.
                        focusHandler = SmoothQuadSegment(text, label, onTextChange, isEnabled, 5)
                        composer.i0(focusHandler)
                    }
                    val focusCallback = focusHandler as Function1<Any?, Any?>
                    composer.p(false)
                    val fieldModifier: Modifier = boxScope.a(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.o(
                                androidx.compose.ui.focus.a_2.b(modifier, focusCallback as (androidx.compose.ui.focus.FocusState) -> Unit),
                                28f,
                                4f,
                                0.0f,
                                0.0f,
                                12
                            ),
                            1.0f
                        ),
                        r2.c_2.b
                    )
                    val textColor = AppTheme.getStyleLabel()
                    val fontFamily: FontFamily = FontFamilies.regular
                    val fontSize = wf_2.c(16)
                    val textStyle = o0(textColor, fontSize, null, null, fontFamily, 0L, null, 0, 0L, 0, 16777180)
                    val keyboardOptions = y0_2(3, 3, 0, 122)
                    val focusedColor = AppTheme.getStyleLabel()
                    val lightColor = AppTheme.colorLight.value.toLong()
                    val colors: TextFieldColors = j7_2.g(
                        focusedColor,
                        lightColor,
                        lightColor,
                        AppTheme.colorDark(),
                        lightColor,
                        lightColor,
                        lightColor,
                        composer,
                        2096912
                    )
                    composer.X(-1338554107)
                    val valueChangeChanged = composer.g(valueChange)
                    var valueHandler = composer.L()
                    if (valueChangeChanged || valueHandler === emptyValue) {
                        // Here MappedCallback code 7 wraps onAction in place of ValueStateSetter.
                        valueHandler = MappedCallback(7, valueChange)
                        composer.i0(valueHandler)
                    }
                    val valueCallback = valueHandler as Function1<Any?, Any?>
                    composer.p(false)
                    x7_2.b(
                        label,
                        valueCallback,
                        fieldModifier,
                        false,
                        textStyle,
                        n2.c_2.g(1188775129, StyledTextContent(tag, text, 6), composer),
                        null,
                        null,
                        keyboardOptions,
                        null,
                        true,
                        0,
                        0,
                        null,
                        colors,
                        composer,
                        1572864,
                        24960,
                        503704
                    )
                    // The divider color uses the same isEnabled test as variant 0, so isEnabled
                    // must hold a Boolean here as well.
                    e2_2.e(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.b_2.o(
                                boxScope.a(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), r2.c_2.h),
                                padding,
                                0.0f,
                                padding,
                                padding,
                                2
                            ),
                            thickness
                        ),
                        if (!(isEnabled.value as Boolean)) AppTheme.getStyleTitle() else AppTheme.colorDark(),
                        0.0f,
                        0.0f,
                        composer,
                        0,
                        12
                    )
                    // Pairs with this branch's b0() call, as in variant 0.
                    composer.p(true)
                }
            }
            else -> {
                // Any variant other than 0 and 1 reaches this branch. It keeps the same layout but
                // uses SmoothQuadSegment code 8, InputCallback(20), and StyledTextContent code 9
                // with key 1041982074.
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val modifier = r2.n_2.a
                    val padding = 8f
                    val sidePadding = 16f
                    val backgroundModifier: Modifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.d(
                            ec_2.b(
                                androidx.compose.foundation.layout.b_2.o(modifier, sidePadding, padding, sidePadding, 0.0f, 8),
                                x1.f_2.a(padding)
                            ),
                            1.0f
                        ),
                        AppTheme.colorSurface(),
                        rectangle
                    )
                    val measurePolicy: MeasurePolicy = r1.n_2.d(r2.c_2.a, false)
                    val compositeKey = composer.P
                    val localMap: CompositionLocalMap = composer.m()
                    val materialized: Modifier = r2.a_2.c(composer, backgroundModifier)
                    val nodeFactory = q3.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
                    androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
                    val setCompositeKey: q3.h_2 = q3.j_2.j
                    if (composer.O || composer.L() != compositeKey) {
                        ComposeHelpers.setCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    androidx.compose.runtime.b_2.E(composer, materialized, q3.j_2.d)
                    val iconBase: Modifier = boxScope.a(modifier, r2.c_2.d)
                    val thickness = 1f
                    val iconModifier: Modifier = androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.b_2.o(iconBase, padding, thickness, 0.0f, 0.0f, 12),
                        24f
                    )
                    u3_2.b(
                        zd_2.d(R.drawable.ic_family, composer, 6),
                        null,
                        iconModifier,
                        (tint.value as y2.q_2).a,
                        composer,
                        48,
                        0
                    )
                    // X(491041565) and X(491062332) further down are this branch's keys for its
                    // two handler blocks.
                    composer.X(491041565)
                    val inputsChanged = composer.g(label) or composer.g(onTextChange)
                    var focusHandler = composer.L()
                    if (inputsChanged || focusHandler === emptyValue) {
                        // Code 8 belongs to this branch, keyed like the others only on label and
                        // onTextChange.
                        focusHandler = SmoothQuadSegment(text, label, onTextChange, isEnabled, 8)
                        composer.i0(focusHandler)
                    }
                    val focusCallback = focusHandler as Function1<Any?, Any?>
                    composer.p(false)
                    val fieldModifier: Modifier = boxScope.a(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.o(
                                androidx.compose.ui.focus.a_2.b(modifier, focusCallback as (androidx.compose.ui.focus.FocusState) -> Unit),
                                28f,
                                4f,
                                0.0f,
                                0.0f,
                                12
                            ),
                            1.0f
                        ),
                        r2.c_2.b
                    )
                    val textColor = AppTheme.getStyleLabel()
                    val fontFamily: FontFamily = FontFamilies.regular
                    val fontSize = wf_2.c(16)
                    val textStyle = o0(textColor, fontSize, null, null, fontFamily, 0L, null, 0, 0L, 0, 16777180)
                    val keyboardOptions = y0_2(3, 3, 0, 122)
                    val focusedColor = AppTheme.getStyleLabel()
                    val lightColor = AppTheme.colorLight.value.toLong()
                    val colors: TextFieldColors = j7_2.g(
                        focusedColor,
                        lightColor,
                        lightColor,
                        AppTheme.colorDark(),
                        lightColor,
                        lightColor,
                        lightColor,
                        composer,
                        2096912
                    )
                    composer.X(491062332)
                    val valueChangeChanged = composer.g(valueChange)
                    var valueHandler = composer.L()
                    if (valueChangeChanged || valueHandler === emptyValue) {
                        // InputCallback code 20 wraps onAction and, as in the other branches, is
                        // keyed on valueChange alone.
                        valueHandler = InputCallback(20, valueChange)
                        composer.i0(valueHandler)
                    }
                    val valueCallback = valueHandler as Function1<Any?, Any?>
                    composer.p(false)
                    x7_2.b(
                        label,
                        valueCallback,
                        fieldModifier,
                        false,
                        textStyle,
                        n2.c_2.g(1041982074, StyledTextContent(tag, text, 9), composer),
                        null,
                        null,
                        keyboardOptions,
                        null,
                        true,
                        0,
                        0,
                        null,
                        colors,
                        composer,
                        1572864,
                        24960,
                        503704
                    )
                    // Here too, false in isEnabled selects getStyleTitle() and true selects
                    // colorDark().
                    e2_2.e(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.b_2.o(
                                boxScope.a(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), r2.c_2.h),
                                padding,
                                0.0f,
                                padding,
                                padding,
                                2
                            ),
                            thickness
                        ),
                        if (!(isEnabled.value as Boolean)) AppTheme.getStyleTitle() else AppTheme.colorDark(),
                        0.0f,
                        0.0f,
                        composer,
                        0,
                        12
                    )
                    // Pairs with the b0() call at the start of this branch.
                    composer.p(true)
                }
            }
        }
        // Reached after any branch, including passes where only R() ran.
        return Unit
    }
}
