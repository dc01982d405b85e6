/*
 * Builds a bonuses-and-promo-code screen body with Jetpack Compose: a bonus indicator drawn by
 * CanvasDrawer, a localized heading, a promo-code text field, a second di.tc_2.a element bound to
 * promoData, and a bottom box whose content comes from BonusLambda. The constructor values feed
 * the layout directly: spacing, bonusCount and textColor shape the visuals, while promoData,
 * focusRequester, clipboard, inputHandler and onApply are captured into callback objects. Those
 * callbacks are kept in composer slots and rebuilt only when the composer reports a change in a
 * value they capture, so other recompositions reuse the stored instances.
 */
package app.bonus

import androidx.compose.foundation.layout.HorizontalAlignElement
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
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import r2.j
import n4.I
import n4.a
import n4.b
import app.callbacks.StateCallback
import app.callbacks.ValueCallback
import app.insets.InsetsState
import app.promo.PromoCodeState
import app.ui.compose.SwitchLambda
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui3.ThemeDefaults
import kz.taksiregion.client.R
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density

/**
 * Two-argument callable: param1 must be a Composer and param2 a Number, otherwise the casts throw. The
 * same three-step node sequence runs three times, for the outer node, the promo section and the
 * bottom box.
 */
class BonusPromoContent(
    val spacing: Float,
    val bonusCount: Int,
    val promoData: PromoCodeState,
    val focusRequester: FocusRequester,
    val clipboard: SoftwareKeyboardController,
    val inputHandler: FocusManager,
    val onApply: (Any?) -> Any?,
    val textColor: Long,
) : (Any?, Any?) -> Any {

    override fun invoke(param1: Any?, param2: Any?): Any {
        val composer = param1 as Composer
        val intValue = (param2 as Number).toInt()
        // Skips all content and calls composer.R() only when intValue's low two bits equal 2 and
        // composer.B() is true. For example, 6 (binary 110) gives 2 and may skip, while 3 or 0
        // always render; Unit is returned either way.
        if (((intValue and 3) == 2 && composer.B())) {
            composer.R()
        } else {
            // r2.n_2.a is the base that every modifier chain in this method starts from.
            val modifier = r2.n_2.a
            // Outer modifier: spacing fills the fourth float slot of b_2.o, a_2.b adds
            // AppTheme.getStyleNote() with y2.g0_2.a, and c_2.d with 1.0f is applied last.
            val drawer = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.b_2.o(modifier, 0f, 0f, 0f, spacing, 7),
                    AppTheme.getStyleNote(),
                    y2.g0_2.a),
                1.0f
            )
            val horizontalAlignment = r2.c_2.m
            // horizontalAlignment is computed once and reused for arrangementSpace2, so the outer
            // node and the promo section share it.
            val arrangementSpace = r1.s_2.a(r1.j_2.c, horizontalAlignment, composer, 0)
            // composer.P is captured before the node opens; the same value is compared with
            // composer.L() below to decide whether cy.a_2.u must record it.
            val compositeKeyHash = composer.P
            val composition = composer.m()
            val modifier2 = r2.a_2.c(composer, drawer)
            // nodeFactory is reused for all three nodes; after b0(), composer.O chooses between
            // l(nodeFactory) and l0().
            val nodeFactory = q3.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            // The measure value, the composition from composer.m() and the modifier are stored
            // under q3.j_2.g, q3.j_2.f and q3.j_2.d; the modifier goes last, after the hash check.
            androidx.compose.runtime.b_2.E(composer, arrangementSpace, q3.j_2.g)
            androidx.compose.runtime.b_2.E(composer, composition, q3.j_2.f)
            val hashCode = q3.j_2.j
            if (composer.O || composer.L() != compositeKeyHash) {
                cy.a_2.u(compositeKeyHash, composer, compositeKeyHash, hashCode)
            }
            androidx.compose.runtime.b_2.E(composer, modifier2, q3.j_2.d)
            // A fixed 8f element from r1.b_2.d comes before the bonus indicator; the same call
            // with 8f or 16f separates the sections further down.
            r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8f))
            val styleBadge = AppTheme.getStyleBadge()
            val modifier3 = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            // Bonus indicator modifier: full width from c_2.d with 1.0f, 16f in the first and
            // third float slots of b_2.o, then HorizontalAlignElement with r2.c_2.n appended
            // through j.
            val horizontalFlex = androidx.compose.foundation.layout.b_2.o(
                modifier3,
                16f,
                0f,
                16f,
                0f,
                10
            ).j(HorizontalAlignElement(r2.c_2.n))
            val key = bonusCount
            // Both composer.e(bonusCount) and composer.f(styleBadge) are evaluated, and a new
            // mode-0 CanvasDrawer replaces the stored one when either is true or composer.L()
            // returns the k_2.a sentinel, as on first composition. Example: bonusCount changing
            // from 4 to 6 rebuilds it, so the bar offset then uses 6 / 2 = 3.
            composer.X(423786214)
            val currentAuthMode = composer.e(key)
            val tryShowCallerId = composer.f(styleBadge)
            var contextProvider = composer.L()
            val intentFilterList = androidx.compose.runtime.k_2.a
            if ((currentAuthMode || tryShowCallerId) || contextProvider === intentFilterList) {
                contextProvider = CanvasDrawer(key, 0, styleBadge)
                composer.i0(contextProvider)
            }
            val onDrawBonuses = contextProvider as (Any?) -> Any?
            composer.p(false)
            di.tc_2.a(0, composer, horizontalFlex, onDrawBonuses)
            r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8f))
            // Heading: the string resource is resolved through di.yd_2.c, then d2.g8_2.b renders
            // it with the title style, FontFamilies.medium, di.wf_2.c(16) and di.wf_2.c(0).
            val resText = di.yd_2.c(
                R.string.bonuses_activate_promo_code,
                composer
            )
            val props = androidx.compose.foundation.layout.b_2.o(modifier, 16f, 0f, 16f, 0f, 10)
            val mimeType = AppTheme.getStyleTitle()
            val applyNewDirectories = FontFamilies.medium
            val manageExpandedGroups = di.wf_2.c(0)
            val bigDecimal = di.wf_2.c(16)
            d2.g8_2.b(
                resText,
                props,
                mimeType,
                bigDecimal,
                null,
                null,
                applyNewDirectories,
                manageExpandedGroups,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                null,
                composer,
                12586032,
                3120,
                120624)
            // After a 16f gap comes the promo section: a second node with the same arrangement,
            // full width, 16f side slots, and AppTheme.getStyleSection() combined through a_2.b
            // with x1.f_2.a(8f).
            r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, 16f))
            val drawer2 = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                16f,
                0f, 16f,
                0f, 10),
                AppTheme.getStyleSection(),
                x1.f_2.a(8f))
            val arrangementSpace2 = r1.s_2.a(r1.j_2.c, horizontalAlignment, composer, 0)
            val compositeKeyHash2 = composer.P
            val composition2 = composer.m()
            val modifier4 = r2.a_2.c(composer, drawer2)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, arrangementSpace2, q3.j_2.g)
            androidx.compose.runtime.b_2.E(composer, composition2, q3.j_2.f)
            // hashCode, read once from q3.j_2.j, is reused here and again for the bottom box.
            if (composer.O || composer.L() != compositeKeyHash2) {
                cy.a_2.u(compositeKeyHash2, composer, compositeKeyHash2, hashCode)
            }
            androidx.compose.runtime.b_2.E(composer, modifier4, q3.j_2.d)
            // The field value is read from promoData.promoCode on every invocation rather than
            // being cached in a slot.
            val promoCode = promoData.promoCode
            val styleHero = AppTheme.getStyleTitle()
            val styleH4 = FontFamilies.regular
            val styleDetail = di.wf_2.c(16)
            // Field text style: the title style and di.wf_2.c(16) go in the first two slots and
            // FontFamilies.regular in the fifth, with 16777180 as the last argument.
            val textFieldColors = b4.o0(
                styleHero,
                styleDetail,
                null,
                null,
                styleH4,
                0L,
                null,
                0,
                0L,
                0,
                16777180
            )
            // Field modifier: 8f in the second float slot of b_2.o, then full width, with
            // focusRequester attached through focus.a_2.a so code holding the same FocusRequester
            // can target this field.
            val focusable = androidx.compose.ui.focus.a_2.a(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.b_2.o(
                        modifier,
                        0f,
                        8f,
                        0f, 0f, 13),
                    1.0f),
                focusRequester)
            val textFieldDefaults = y1.y0_2(
                3,
                0, 0,
                126
            )
            composer.X(-220228559)
            // Kotlin's `or` on Booleans does not short-circuit, so all three composer checks run
            // on every pass. Together with the onApply check, they decide whether a new
            // SwitchLambda is built and stored with composer.i0.
            val keyboardRequester = composer.g(clipboard)
            val usageReporter = composer.i(inputHandler)
            val rangeSetProvider =
                keyboardRequester or usageReporter or composer.g(promoData)
            val keyboardController = composer.g(onApply)
            var textLayoutCache = composer.L()
            if (rangeSetProvider || keyboardController || textLayoutCache === intentFilterList) {
                textLayoutCache = SwitchLambda(
                    clipboard,
                    inputHandler,
                    promoData,
                    onApply,
                    1
                )
                composer.i0(textLayoutCache)
            }
            val processedShortcuts = textLayoutCache as (Any?) -> Any?
            composer.p(false)
            // The cached SwitchLambda is wrapped by y1.x0_2 and reaches the field as its tenth
            // argument.
            val suggestionProvider = y1.x0_2(processedShortcuts, null, 62)
            val unifiedInsets = AppTheme.getStyleTitle()
            val variationProvider = AppTheme.fieldColor
            // Field colors: AppTheme.fieldColor fills five slots, with the title style first and
            // AppTheme.getStyleHeading() fourth.
            val focusProvider = d2.j7_2.g(
                unifiedInsets,
                variationProvider,
                variationProvider,
                AppTheme.getStyleHeading(),
                variationProvider,
                variationProvider,
                variationProvider,
                composer,
                2096912
            )
            composer.X(-220285765)
            // ValueCallback(3, onApply) is cached separately from SwitchLambda and rebuilt only
            // when composer.g(onApply) is true or the slot holds the sentinel. It is passed as the
            // field's second argument, right after promoCode.
            val resolutionStrategy = composer.g(onApply)
            var styleShort = composer.L()
            if (resolutionStrategy || styleShort === intentFilterList) {
                styleShort = ValueCallback(3, onApply)
                composer.i0(styleShort)
            }
            val useSystemTheme = styleShort as (Any?) -> Any?
            composer.p(false)
            // PromoFieldLambdas.label fills the sixth slot, and the seventh holds a
            // DefaultFallbackHandler(textColor) wrapped by n2.c_2.g under its own constant key;
            // true is passed eleventh.
            d2.x7_2.b(
                promoCode,
                useSystemTheme,
                focusable,
                false,
                textFieldColors,
                PromoFieldLambdas.label,
                n2.c_2.g(2063290205, DefaultFallbackHandler(textColor), composer),
                null,
                textFieldDefaults,
                suggestionProvider,
                true,
                0, 0,
                null,
                focusProvider,
                composer, 102236160, 24960, 495256)
            // Modifier for the element after the field: full width, 8f in three float slots of
            // b_2.o, then c_2.f with 1f.
            val drawer3 = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.b_2.o(
                    androidx.compose.foundation.layout.c_2.d(
                        modifier,
                        1.0f),
                    8f, 0f,
                    8f, 8f, 2),
                1f)
            composer.X(-220192747)
            // StateCallback(3, promoData) depends only on promoData, so only a promoData change
            // reported by composer.g, or an empty slot, rebuilds it.
            val processedShortcuts2 = composer.g(promoData)
            var effectDispatcher = composer.L()
            if (processedShortcuts2 || effectDispatcher === intentFilterList) {
                effectDispatcher = StateCallback(3, promoData)
                composer.i0(effectDispatcher)
            }
            val overlayTransitionFactory = effectDispatcher as (Any?) -> Any?
            composer.p(false)
            di.tc_2.a(6, composer, drawer3, overlayTransitionFactory)
            // This closes the promo section opened after arrangementSpace2. The final two p(true)
            // calls close the bottom box and then the outer node, matching the b0() calls in
            // reverse order.
            composer.p(true)
            r1.b_2.d(
                composer,
                androidx.compose.foundation.layout.c_2.f(
                    modifier,
                    8f))
            // Bottom box height: the value from InsetsState.bottomHeight is passed through
            // Density.I on the Density from composer.k(r3.n1_2.h) and added to 64f. For example,
            // if Density.I returns 24f, the height is 88f; the Number cast throws if the value is
            // not numeric.
            val compatibleMap = androidx.compose.runtime.b_2.o(
                InsetsState.bottomHeight,
                composer,
                0)
            val destinations =
                (composer.k(r3.n1_2.h) as Density)
                    .I((compatibleMap.value as Number).toInt())
            val drawer4 = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.d(
                    modifier,
                    1.0f),
                64f + destinations)
            val drawable = AppTheme.getStyleSection()
            val values = x1.f_2.c(
                8f,
                8f,
                0f, 0f, 12)
            val topCornerRadius = androidx.compose.foundation.a_2.b(drawer4, drawable, values)
            // Unlike the two earlier nodes, the bottom box takes its measure value from r1.n_2.d
            // with r2.c_2.a and false rather than from r1.s_2.a.
            val measurePolicy = r1.n_2.d(
                r2.c_2.a,
                false)
            val compositeKeyHash3 = composer.P
            val assetContext = composer.m()
            val cryptoModule = r2.a_2.c(
                composer,
                topCornerRadius)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
            androidx.compose.runtime.b_2.E(composer, assetContext, q3.j_2.f)
            if (composer.O || composer.L() != compositeKeyHash3) {
                cy.a_2.u(compositeKeyHash3, composer, compositeKeyHash3, hashCode)
            }
            androidx.compose.runtime.b_2.E(composer, cryptoModule, q3.j_2.d)
            // Bottom box content: BonusLambda receives promoData, clipboard, onApply and 0, is
            // wrapped by n2.c_2.g, and is provided with the value from
            // d2.i5_2.a.a(ThemeDefaults.providedValue) through b_2.a.
            androidx.compose.runtime.b_2.a(d2.i5_2.a.a(ThemeDefaults.providedValue), n2.c_2.g(-1716557977, BonusLambda(promoData, clipboard, onApply, 0), composer), composer, 56)
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }
}
