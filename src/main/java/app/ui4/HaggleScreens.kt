/*
 * Draws the price-haggling UI: two text composables that keep their font size in remembered state,
 * and a stepper row with minus and plus controls, a central field and a cost hint below it. Each
 * composable first builds a dirty mask from per-argument composer checks. It skips its body when
 * that mask matches a fixed pattern and composer.B() is true; otherwise it remembers derived
 * values through composer.L() and composer.i0() inside matched composer.X and composer.p(false)
 * pairs. Every composable ends by giving composer.t() a lambda built from its arguments.
 * appContext is a shared holder that setAppContext fills once.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.T
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.b0
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.compose.runtime.f
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.q
import androidx.compose.runtime.t
import androidx.compose.runtime.z
import r2.j
import n4.a
import n4.b
import androidx.compose.ui.platform.LocalContext
import app.callbacks.BoxWithConstraintsContent
import app.callbacks.ScreenConfig
import haggle.HaggleVariant
import app.collections.IndexUtils
import app.dispatch.ClickAction
import app.dispatch.IntentHandler
import app.dispatch.SuspendFunction2
import app.telrono.ui.MapStateLambda
import app.quantity.DelayedAction
import haggle.HaggleVariants
import app.ui3.AppTheme
import app.ui3.ButtonContentLambda
import app.ui3.FontFamilies
import app.ui3.ScreenContentLambda
import fenralia.ComposeHelpers
import kz.taksiregion.client.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

object HaggleScreens {
    /**
     * Written only by setAppContext, which keeps the first application context it sees and ignores
     * every later call.
     */
    @JvmField
    var appContext: Context? = null

    /**
     * Текст (AnnotatedString), размер шрифта которого хранится в состоянии.
     */
    @JvmStatic
    fun showPriceText(
        modifier: androidx.compose.ui.Modifier?,
        text: androidx.compose.ui.text.AnnotatedString?,
        color: Long,
        textAlign: Int,
        style: b4.o0,
        fontSize: Long,
        composer: Composer,
        changed: Int
    ) {
        // Kept as vars because the non-skipped path can replace both before they are captured in
        // the lambda at the end.
        var align = textAlign
        var size = fontSize
        composer.Z(2018246411)
        // Биты изменений параметров для пропуска рекомпозиции.
        val dirty = changed or (if (composer.g(modifier)) 4 else 2) or (if (composer.g(text)) 32 else 16) or
                (if (composer.f(color)) 256 else 128) or 0x400 or
                (if (composer.g(style)) 16384 else 8192) or 0x10000
        // When the masked bits match and composer.B() is true, the whole body is skipped and only
        // composer.R() runs.
        if ((0x92493 and dirty) == 599186 && composer.B()) {
            composer.R()
        } else {
            composer.T()
            val spanStyle = style.a
            val dirty2: Int
            // If bit 1 of changed is set and composer.z() is false, the caller's textAlign and
            // fontSize are kept. Otherwise align is forced to 5 and size is taken from style.a.b,
            // so on that path the passed values are ignored.
            if ((changed and 1) != 0 && !composer.z()) {
                composer.R()
                dirty2 = dirty and 0x71c00.inv()
            } else {
                size = spanStyle.b
                dirty2 = dirty and 0x71c00.inv()
                align = 5
            }
            composer.q()
            composer.X(1750421143)
            // The size state is keyed on the text slot, not on fontSize. For example, if
            // composer.g(text) returned true, dirty holds 32 there instead of 16, and a new state
            // is made starting from size.
            val sizeInvalid = (dirty2 and 0x70) == 32
            val rememberedSize = composer.L()
            val empty = androidx.compose.runtime.k_2.a
            val sizeState = (if (sizeInvalid || rememberedSize === empty) ComposeHelpers.rememberLongState(size, composer)
                    else rememberedSize) as MutableState<Any?>
            composer.p(false)
            // The state's value is cast to n4.o_2, and its field a is the size actually drawn, so
            // anything written into sizeState replaces the fontSize argument on the next pass.
            val fontSizeValue = (sizeState.value as n4.o_2).a
            val fontFamily = spanStyle.f
            val lineHeight = style.b.c
            val alignment = m4.k_2(align)
            composer.X(1750437284)
            // The layout callback is rebuilt whenever sizeState is a different object, so it
            // always captures the current state. The mode passed here is 1, while showLabeledText
            // passes 2.
            val stateChanged = composer.g(sizeState)
            var onLayoutValue = composer.L()
            if (stateChanged || onLayoutValue === empty) {
                onLayoutValue = MapStateLambda(sizeState, 1)
                composer.i0(onLayoutValue)
            }
            val onTextLayout = onLayoutValue as IntentHandler
            composer.p(false)
            d2.g8_2.c(
                text, modifier, color, fontSizeValue, spanStyle.d, spanStyle.c, fontFamily, 0L, alignment,
                lineHeight, 2, false, 1, 0, null, onTextLayout, style, composer,
                ((dirty2 shr 3) and 0xe) or ((dirty2 shl 3) and 0x70) or (dirty2 and 0x380),
                0xc30 or ((dirty2 shl 9) and 0x1c00000), 53632
            )
        }

        // The lambda captures align and size after the overrides above, not necessarily the values
        // the caller passed.
        val scope = composer.t()
        if (scope != null) {
            scope.d = ScreenContentLambda(modifier, text, color, align, style, size, changed)
        }
    }

    /**
     * Строковый текст, размер шрифта которого хранится в состоянии.
     */
    @JvmStatic
    fun showLabeledText(
        modifier: androidx.compose.ui.Modifier?,
        text: String,
        color: Long,
        textAlign: Int,
        style: b4.o0,
        fontSize: Long,
        softWrap: Boolean,
        maxLines: Int,
        composer: Composer,
        changed: Int,
        default: Int
    ) {
        // These vars start as the arguments and are replaced by defaults when the matching bit in
        // default is set.
        var mod = modifier
        var align = textAlign
        var size = fontSize
        var wrap = softWrap
        var lines = maxLines
        composer.Z(-556596113)
        // Default bits are 1 for modifier, 8 for textAlign, 0x20 for fontSize, 0x40 for softWrap
        // and 0x80 for maxLines.
        val modifierDefault = default and 1
        var dirty: Int
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composer.g(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // A slot is computed from the composer only when its bits in changed are zero; otherwise
        // the caller's bits are kept unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.g(text)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.f(color)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            // A defaulted textAlign always contributes 1024, whatever value was passed.
            dirty = dirty or (if ((default and 8) == 0 && composer.e(textAlign)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.g(style)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if ((default and 0x20) == 0 && composer.f(fontSize)) 131072 else 65536)
        }
        val softWrapDefault = default and 0x40
        // Defaulted softWrap and maxLines get constant bits and are never compared.
        if (softWrapDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.h(softWrap)) 1048576 else 524288)
        }
        val maxLinesDefault = default and 0x80
        if (maxLinesDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.e(maxLines)) 8388608 else 4194304)
        }

        if ((dirty and 0x492493) == 4793490 && composer.B()) {
            composer.R()
        } else {
            composer.T()
            val spanStyle = style.a
            // On this path the passed values stay in place, and only the dirty bits of defaulted
            // textAlign and fontSize are cleared.
            if ((changed and 1) != 0 && !composer.z()) {
                composer.R()
                if ((default and 8) != 0) {
                    dirty = dirty and 0x1c00.inv()
                }
                if ((default and 0x20) != 0) {
                    dirty = dirty and 0x70000.inv()
                }
            } else {
                // Example: default = 0xE9 (1+8+0x20+0x40+0x80) gives mod = r2.n_2.a, align = 5,
                // size = style.a.b, wrap = true and lines = 1.
                if (modifierDefault != 0) {
                    mod = r2.n_2.a
                }
                if ((default and 8) != 0) {
                    dirty = dirty and 0x1c00.inv()
                    align = 5
                }
                if ((default and 0x20) != 0) {
                    size = spanStyle.b
                    dirty = dirty and 0x70000.inv()
                }
                if (softWrapDefault != 0) {
                    wrap = true
                }
                if (maxLinesDefault != 0) {
                    lines = 1
                }
            }
            composer.q()
            composer.X(1750386135)
            // As in showPriceText, the size state is recreated only when the text slot reads 32,
            // or when nothing is remembered yet.
            val sizeInvalid = (dirty and 0x70) == 32
            val rememberedSize = composer.L()
            val empty = androidx.compose.runtime.k_2.a
            val sizeState = (if (sizeInvalid || rememberedSize === empty) ComposeHelpers.rememberLongState(size, composer)
                    else rememberedSize) as MutableState<Any?>
            composer.p(false)
            val fontSizeValue = (sizeState.value as n4.o_2).a
            val fontFamily = spanStyle.f
            val lineHeight = style.b.c
            val alignment = m4.k_2(align)
            composer.X(1750403204)
            val stateChanged = composer.g(sizeState)
            var onLayoutValue = composer.L()
            if (stateChanged || onLayoutValue === empty) {
                onLayoutValue = MapStateLambda(sizeState, 2)
                composer.i0(onLayoutValue)
            }
            val onTextLayout = onLayoutValue as IntentHandler
            composer.p(false)
            val shifted = dirty shr 12
            // Unlike showPriceText, this call forwards the resolved wrap and lines instead of
            // fixed values.
            d2.g8_2.b(
                text, mod, color, fontSizeValue, spanStyle.d, spanStyle.c, fontFamily, 0L, null, alignment,
                lineHeight, 2, wrap, lines, 0, onTextLayout, style, composer,
                ((dirty shr 3) and 0xe) or ((dirty shl 3) and 0x70) or (dirty and 0x380) or ((dirty shl 18) and 0x70000000),
                (shifted and 0x1c00) or ((shifted and 0x380) or 0x30) or ((dirty shl 6) and 0x380000), 16768
            )
        }
        val scope = composer.t()
        if (scope != null) {
            // default is captured as well, so a rerun repeats the same defaulting.
            scope.d = ButtonContentLambda(mod, text, color, align, style, size, wrap, lines, changed, default)
        }
    }

    /**
     * Строка с кнопками уменьшения и увеличения цены и подсказкой о стоимости под ней.
     */
    @JvmStatic
    fun showHaggleStepper(
        selectedIndex: Int,
        originalValue: String?,
        haggleVariants: HaggleVariants,
        minusEnabled: Boolean,
        plusEnabled: Boolean,
        focusManager: FocusManager,
        recommended: HaggleVariant?,
        minusClick: ClickAction,
        plusClick: ClickAction,
        onValueChanged: IntentHandler,
        composer: Composer,
        changed: Int
    ) {
        composer.Z(-902974173)
        // The first slot is always ORed with 6. onValueChanged gets its own mask, dirty1, because
        // the first mask has no room left for it.
        val dirty = changed or 6 or (if (composer.e(selectedIndex)) 32 else 16) or
                (if (composer.g(originalValue)) 256 else 128) or
                (if (composer.g(haggleVariants)) 2048 else 1024) or
                (if (composer.h(minusEnabled)) 16384 else 8192) or
                (if (composer.h(plusEnabled)) 131072 else 65536) or
                (if (composer.i(focusManager)) 1048576 else 524288) or
                (if (composer.g(recommended)) 8388608 else 4194304) or
                (if (composer.i(minusClick)) 67108864 else 33554432) or
                (if (composer.i(plusClick)) 536870912 else 268435456)
        val dirty1 = if (composer.i(onValueChanged)) 4 else 2
        // Skipping needs both masks to match their patterns and composer.B() to be true.
        if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            composer.X(-1740896539)
            var requesterValue = composer.L()
            val empty = androidx.compose.runtime.k_2.a
            // The FocusRequester is created only when the slot is empty, so the same instance is
            // reused on every later pass.
            if (requesterValue === empty) {
                requesterValue = FocusRequester()
                composer.i0(requesterValue)
            }
            val focusRequester = requesterValue as FocusRequester
            composer.p(false)

            val unit = Unit
            composer.X(-1740894587)
            var effectValue = composer.L()
            // Built once from that requester and never rebuilt, because the only check is for an
            // empty slot.
            if (effectValue === empty) {
                effectValue = DelayedAction(focusRequester, null)
                composer.i0(effectValue)
            }
            val requestFocus = effectValue as SuspendFunction2
            composer.p(false)
            // Runs with Unit and the callback above.
            androidx.compose.runtime.b_2.g(composer, unit, requestFocus)

            composer.X(-1740887457)
            val variantsDirty = dirty and 0x1c00
            val indexDirty = dirty and 0x70
            // The label is recomputed when selectedIndex reads 32 or haggleVariants reads 2048.
            // For example, moving from index 0 to 1 makes composer.e true and sets 32.
            val labelInvalid = (indexDirty == 32) || (variantsDirty == 2048)
            var labelValue = composer.L()
            if (labelInvalid || labelValue === empty) {
                // A null variant gives a null label state rather than a failure here.
                val variant = IndexUtils.getOrNull(selectedIndex, haggleVariants) as HaggleVariant?
                labelValue = androidx.compose.runtime.b_2.A(variant?.label)
                composer.i0(labelValue)
            }
            val labelState = labelValue as MutableState<Any?>
            composer.p(false)

            composer.X(-1740877649)
            // The hint uses the same two triggers as the label, so both always follow the same
            // selected variant.
            val hintInvalid = (variantsDirty == 2048) || (indexDirty == 32)
            var hintValue = composer.L()
            if (hintInvalid || hintValue === empty) {
                val variant = IndexUtils.getOrNull(selectedIndex, haggleVariants) as HaggleVariant?
                hintValue = androidx.compose.runtime.b_2.A(variant?.hint)
                composer.i0(hintValue)
            }
            val hintState = hintValue as MutableState<Any?>
            composer.p(false)

            composer.X(-1740867148)
            // Rebuilt only when the minusEnabled slot reads 16384, or on the first pass.
            val minusInvalid = (0xe000 and dirty) == 16384
            var minusValue = composer.L()
            val base = r2.n_2.a
            if (minusInvalid || minusValue === empty) {
                // An enabled control gets the plain b_2.k(base, 8f) modifier. A disabled one gets
                // the same modifier wrapped by drawColoredShadow with the accent color and 0.1f.
                minusValue = if (minusEnabled) {
                    androidx.compose.foundation.layout.b_2.k(base, 8f)
                } else {
                    drawColoredShadow(androidx.compose.foundation.layout.b_2.k(base, 8f), AppTheme.accent(), 0.1f, 50, 16, 0.0f, 48)
                }
                composer.i0(minusValue)
            }
            val minusModifier = minusValue as androidx.compose.ui.Modifier
            composer.p(false)

            composer.X(-1740855432)
            // Same rule as the minus modifier, keyed on the plusEnabled slot reading 131072.
            val plusInvalid = (0x70000 and dirty) == 131072
            var plusValue = composer.L()
            if (plusInvalid || plusValue === empty) {
                plusValue = if (plusEnabled) {
                    androidx.compose.foundation.layout.b_2.k(base, 8f)
                } else {
                    drawColoredShadow(androidx.compose.foundation.layout.b_2.k(base, 8f), AppTheme.accent(), 0.1f, 50, 16, 0.0f, 48)
                }
                composer.i0(plusValue)
            }
            val plusModifier = plusValue as androidx.compose.ui.Modifier
            composer.p(false)

            // 16f and 8f are reused for the row padding, the hint padding and, for 8f, the shape
            // of the row background.
            val horizontal = 16f
            val vertical = 8f
            // The row modifier is padded, given AppTheme.background() and clipped to a shape from
            // x1.f_2.a(8f).
            val rowModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.b_2.o(base, horizontal, vertical, horizontal, 0.0f, 8),
                    1.0f
                ), AppTheme.background(), x1.f_2.a(vertical)
            )
            val verticalAlignment = r2.c_2.n
            val measurePolicy = r1.s_2.a(r1.j_2.c, verticalAlignment, composer, 48)
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = r2.a_2.c(composer, rowModifier)
            val factory = q3.j_2.b
            // Node setup runs in a fixed order: composer.b0(), then composer.l(factory) if
            // composer.O is true or composer.l0() if not, then one b_2.E each for the measure
            // policy, the locals and the modifier. The row is closed by composer.p(true) after the
            // hint text.
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
            androidx.compose.runtime.b_2.E(composer, locals, q3.j_2.f)
            val setKeyHash = q3.j_2.j
            // The key hash is written only when composer.O is true or the stored value differs
            // from composer.P.
            if (composer.O || composer.L() != keyHash) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, materialized, q3.j_2.d)

            val contentModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
            // The row content gets both modifiers and enabled flags, the label and hint states,
            // and the focus requester. A null originalValue is passed as an empty string.
            val content = n2.c_2.g(
                -1755982097,
                BoxWithConstraintsContent(
                    { minusClick() }, minusModifier, minusEnabled, originalValue.orEmpty(), hintState, focusRequester,
                    focusManager, { onValueChanged(it) }, { plusClick() }, plusModifier, plusEnabled, labelState, 1
                ),
                composer
            )
            // Stays null unless the first variant exists and has a non-null cost.
            var minimum: String? = null
            r1.b_2.a(contentModifier, null, content, composer, 3078)

            // A non-null recommended variant shows the recommended-cost line; otherwise the
            // minimum cost from the first variant is shown, if there is one.
            if (recommended != null) {
                composer.X(959081391)
                val context = composer.k(LocalContext) as Context
                val builder = androidx.compose.ui.text.AnnotatedString.Builder()
                // The resource text and then a space and the recommended cost are appended into
                // one AnnotatedString.
                builder.b(context.getText(R.string.haggles_recommended_cost))
                builder.c(" " + recommended.cost)
                val label = builder.h()
                val fontFamily = FontFamilies.regular
                val textSize = ConfiguratorLoader.sp(14)
                val textColor = AppTheme.hint()
                // Both hint branches use the same style: regular font, sp(14) and the hint color.
                val textStyle = b4.o0(textColor, textSize, null, null, fontFamily, 0L, null, 0, 0L, 0, 16777180)
                d2.g8_2.c(
                    label,
                    androidx.compose.foundation.layout.b_2.n(base, horizontal, vertical, horizontal, horizontal),
                    0L, 0L, null, null, null, 0L, m4.k_2(3), 0L, 2, false, 2, 0, null, null, textStyle, composer,
                    0, 3120, 120316
                )
                composer.p(false)
            } else {
                composer.X(959837202)
                composer.X(1832078254)
                // The minimum cost is keyed only on haggleVariants, so changing selectedIndex does
                // not recompute it.
                val variantsInvalid = variantsDirty == 2048
                var costValue = composer.L()
                if (variantsInvalid || costValue === empty) {
                    val variant = IndexUtils.firstOrNull(haggleVariants) as HaggleVariant?
                    if (variant != null) {
                        val cost = variant.cost
                        if (cost != null) {
                            minimum = cost
                        }
                    }
                    costValue = androidx.compose.runtime.b_2.A(minimum)
                    composer.i0(costValue)
                }
                val costState: State<Any?> = costValue as MutableState<Any?>
                composer.p(false)
                val value = costState.value as String?

                if (value != null) {
                    // The cost is passed as the single format argument of haggles_minimum_cost.
                    val label = AppResources.stringResource(
                        R.string.haggles_minimum_cost,
                        arrayOf<Any>(value),
                        composer
                    )
                    val fontFamily = FontFamilies.regular
                    val textSize = ConfiguratorLoader.sp(14)
                    val textColor = AppTheme.hint()
                    val textStyle = b4.o0(textColor, textSize, null, null, fontFamily, 0L, null, 0, 0L, 0, 16777180)
                    d2.g8_2.b(
                        label,
                        androidx.compose.foundation.layout.b_2.n(base, horizontal, vertical, horizontal, horizontal),
                        0L, 0L, null, null, null, 0L, null, m4.k_2(3), 0L, 2, false, 2, 0, null, textStyle, composer,
                        0, 3120, 54780
                    )
                }

                composer.p(false)
            }
            // Closes the row node opened by composer.b0().
            composer.p(true)
        }
        val scope = composer.t()
        if (scope != null) {
            // Every argument and the changed mask are captured for a rerun.
            scope.d = ScreenConfig(
                selectedIndex, originalValue, haggleVariants, minusEnabled, plusEnabled, focusManager,
                recommended, minusClick, plusClick, onValueChanged, changed, 1
            )
        }
    }

    @JvmStatic
    fun setAppContext(context: Context?) {
        // Only the first non-null context is stored; later calls, and calls with null, leave
        // appContext unchanged.
        if (context != null && appContext == null) {
            appContext = context.applicationContext
        }
    }
}
