/*
 * Draws a price panel inside a BoxScope: a button aligned centre-start, a centred column with the
 * title and a caption, and a second button aligned centre-end. The room given to the title is the
 * box width minus the side buttons and paddings, and it is cached until the width check reports a
 * change. Both buttons get a PriceStepAction built from the same options, selectedIndex and
 * onOptionSelected, differing only in the last argument (0 or 1). Each action is cached until one
 * of its input checks changes. The caption text depends on the runtime type of orderType.
 */
package app.ui

import androidx.compose.runtime.v0_2
import app.ui3.AppTheme
import app.ui3.FontFamilies
import b4.o0
import app.pipeline2.e2_2
import app.pipeline2.f1_2
import app.pipeline2.g8_2
import app.ui4.HaggleScreens
import app.ui4.sc_2
import app.ui4.wf_2
import kz.taksiregion.client.R
import app.contracts.CargoClassType as CargoOrder
import app.contracts.ClassType as OrderType
import app.contracts.RegularClassType as TaxiOrder
import units.DpValues
import outlined.ComposerOutlines
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.a
import androidx.compose.runtime.b0
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import n4.a
import r2.a
import r1.a
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonElevation
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * modifier and selected belong to the first button, and secondaryModifier and secondarySelected to
 * the second. A null orderType falls through to the last caption branch.
 */
class PriceSelectionPanel(
    @JvmField val options: List<*>,
    @JvmField val selectedIndex: Int,
    @JvmField val onOptionSelected: Function1<*, *>,
    @JvmField val modifier: Modifier,
    @JvmField val selected: Boolean,
    @JvmField val secondaryModifier: Modifier,
    @JvmField val secondarySelected: Boolean,
    @JvmField val title: String,
    @JvmField val orderType: OrderType?
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(value: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = value as BoxScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // If the bits masked by 6 are zero, they are filled from composer.g(scope): 4 when it is
        // true, 2 when it is false. For example, changed 16 with g false becomes 18, and 18 and
        // 0x13 is 18, so only composer.R() runs when composer.B() is true. changed 0 becomes 2 and
        // draws.
        if (((if ((changed and 6) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed) and 0x13) == 18 && composer.B()) {
            composer.R()
        } else {
            // maxWidth only serves as the change key. The calculation below reads scope.a() again.
            val maxWidth = scope.a()
            composer.X(-681395303)
            val widthChanged = composer.d(maxWidth)
            var remembered = composer.L()
            val empty: v0_2 = androidx.compose.runtime.k_2.a
            if (widthChanged || remembered == empty) {
                // Subtracts 196 in total, four 16f paddings and two 66f buttons, so a width of 360
                // gives 164. A width below 196 produces a negative value, which is passed on as
                // is.
                val width = scope.a()
                val padding = 16f
                // This duplicates buttonWidth below. Changing one without the other changes how
                // much room the title gets.
                val sideButtonWidth = 66f
                // Room left between the two side buttons
                remembered = DpValues.rememberDp(width - padding - sideButtonWidth - padding - padding - sideButtonWidth - padding, composer)
            }
            // The cached object must be a Dp. Its field a later bounds the title width.
            val textMaxWidth = (remembered as Dp).a
            composer.p(false)
            composer.X(-681390767)
            val optionList = options
            val optionsChanged = composer.i(optionList)
            val currentIndex = selectedIndex
            // Boolean or evaluates both sides, so composer.i, composer.e and composer.g all run on
            // every pass.
            val indexChanged = optionsChanged or composer.e(currentIndex)
            val callback = onOptionSelected
            val callbackChanged = indexChanged or composer.g(callback)
            var decreaseAction = composer.L()
            if (callbackChanged || decreaseAction == empty) {
                // The first button's action gets 0 as its last argument. It is stored with
                // composer.i0 so later passes can reuse it through composer.L().
                decreaseAction = PriceStepAction(optionList, currentIndex, callback, 0)
                composer.i0(decreaseAction)
            }
            val onDecrease = decreaseAction as Function0<*>
            composer.p(false)
            val centerStart = r2.c_2.d
            val boxScope = androidx.compose.foundation.layout.a_2.a
            // The first button is aligned with r2.c_2.d, padded 8f on every side and sized 66f by
            // 56f.
            val alignedModifier = boxScope.a(modifier, centerStart)
            val buttonPadding = 8f
            val paddedModifier = androidx.compose.foundation.layout.b_2.k(alignedModifier, buttonPadding)
            val buttonWidth = 66f
            val buttonHeight = 56f
            val buttonModifier = androidx.compose.foundation.layout.c_2.o(paddedModifier, buttonWidth, buttonHeight)
            val noElevation = 0f
            val elevation: ButtonElevation = f1_2.b(noElevation, 0.0f, 0.0f, 0.0f, 0.0f, composer, 6, 30)
            val cornerRadius = 50f
            val shape = x1.f_2.a(cornerRadius)
            val borderWidth = 1f
            // The border is 1f wide and uses AppTheme.decreaseBorder() only when selected is true,
            // otherwise AppTheme.disabledColor().
            val border = sc_2.a(if (selected) AppTheme.decreaseBorder() else AppTheme.disabledColor(), borderWidth)
            val colors: ButtonColors = f1_2.a(AppTheme.surface(), 0L, AppTheme.surface(), AppTheme.disabledContent(), composer, 0, 2)
            val decreaseContent = PriceSelectorSingletons.decreaseButton
            // selected is also e2_2.b's third argument, so one flag drives both the border colour
            // and that argument. The button's content is PriceSelectorSingletons.decreaseButton.
            e2_2.b(onDecrease, buttonModifier, selected, elevation, shape, border, colors, null, decreaseContent, composer, 805306368, 264)
            val companion = r2.n_2.a
            // The column is aligned with r2.c_2.e and padded through b_2.m with 16f, and its
            // children are centred with r2.c_2.n.
            val columnModifier = boxScope.a(androidx.compose.foundation.layout.b_2.m(companion, 0.0f, 16f, 1), r2.c_2.e)
            val centerHorizontally = r2.c_2.n
            val columnPolicy = r1.s_2.a(r1.j_2.g, centerHorizontally, composer, 54)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = r2.a_2.c(composer, columnModifier)
            val constructor = q3.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, columnPolicy, q3.j_2.g)
            androidx.compose.runtime.b_2.E(composer, columnLocals, q3.j_2.f)
            val setKeyHash = q3.j_2.j
            // As in the other emitted nodes, the key hash is written only when composer.O is true
            // or the stored value differs from columnKeyHash.
            if (composer.O || composer.L() != columnKeyHash) {
                ComposerOutlines.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, columnMaterialized, q3.j_2.d)
            // textMaxWidth from the cached calculation is passed to c_2.s as the title's width
            // bound.
            val titleModifier = androidx.compose.foundation.layout.c_2.s(companion, 0.0f, textMaxWidth, 1)
            val titleFont = FontFamilies.bold
            val titleSize = wf_2.c(28)
            val titleColor = AppTheme.priceText()
            val titleStyle = o0(titleColor, titleSize, null, null, titleFont, 0L, null, 0, 0L, 0, 16777180)
            val textAlign = m4.k_2(3)
            // The title is drawn in bold at size 28 with the AppTheme.priceText() colour and the
            // alignment from m4.k_2(3).
            g8_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 54780)
            val type = orderType
            // TaxiOrder and any other type, null included, show order_details_price, and
            // CargoOrder shows cargo_cost. Each branch passes its own integer as the first
            // argument.
            val caption = if (type is TaxiOrder) ComposerOutlines.groupedStringResource(-500637037, R.string.order_details_price, composer, composer, false)
                else if (type is CargoOrder) ComposerOutlines.groupedStringResource(-500633654, R.string.cargo_cost, composer, composer, false)
                else ComposerOutlines.groupedStringResource(-500631021, R.string.order_details_price, composer, composer, false)
            val captionFont = FontFamilies.regular
            val captionSize = wf_2.c(16)
            val captionColor = AppTheme.captionText()
            val captionLineHeight = wf_2.c(16)
            val captionStyle = o0(captionColor, captionSize, null, null, captionFont, 0L, null, 0, captionLineHeight, 0, 16646108)
            // The caption is drawn at size 16 with a 16 line height in the regular font.
            HaggleScreens.showLabeledText(null, caption, AppTheme.captionText(), 0, captionStyle, 0L, false, 1, composer, 12582912, 105)
            composer.p(true)
            composer.X(-681307279)
            // The three checks are combined with non-short-circuit or, matching the first button's
            // checks.
            val increaseChanged = composer.i(optionList) or composer.e(currentIndex) or composer.g(callback)
            var increaseAction = composer.L()
            if (increaseChanged || increaseAction == empty) {
                // The second button's action gets 1 as its last argument and is otherwise built
                // from the same three inputs.
                increaseAction = PriceStepAction(optionList, currentIndex, callback, 1)
                composer.i0(increaseAction)
            }
            val onIncrease = increaseAction as Function0<*>
            composer.p(false)
            val centerEnd = r2.c_2.f
            // Mirrors the first button: aligned with r2.c_2.f using secondaryModifier, padded 8f
            // and sized 66f by 56f.
            val secondButtonModifier = androidx.compose.foundation.layout.c_2.o(
                androidx.compose.foundation.layout.b_2.k(boxScope.a(secondaryModifier, centerEnd), buttonPadding),
                buttonWidth,
                buttonHeight
            )
            val secondElevation: ButtonElevation = f1_2.b(noElevation, 0.0f, 0.0f, 0.0f, 0.0f, composer, 6, 30)
            val secondShape = x1.f_2.a(cornerRadius)
            // The border uses AppTheme.increaseBorder() only when secondarySelected is true.
            val secondBorder = sc_2.a(if (secondarySelected) AppTheme.increaseBorder() else AppTheme.disabledColor(), borderWidth)
            val secondColors: ButtonColors = f1_2.a(AppTheme.surface(), 0L, AppTheme.surface(), AppTheme.disabledContent(), composer, 0, 2)
            val increaseContent = PriceSelectorSingletons.increaseButton
            e2_2.b(onIncrease, secondButtonModifier, secondarySelected, secondElevation, secondShape, secondBorder, secondColors, null, increaseContent, composer, 805306368, 264)
        }
        // Unit is returned whether the drawing was skipped or done.
        return Unit
    }
}
