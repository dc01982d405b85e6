/*
 * Draws an options bottom sheet as Compose composition code. OptionsSheet wraps BottomSheet and
 * hands it content built by n2.c_2.g from state and intent. OptionItem draws one row with a
 * clickable title, a switch bound to option.checked and an optional divider. Both functions merge
 * caller flags with per-argument checks into a dirty bitmask that decides whether the body is
 * skipped and whether stored callbacks are rebuilt. Both end by giving the scope from composer.t()
 * an object built from their own arguments. getAutofillId is a separate helper gated on API level.
 */
package app.ui4

import app.bottomsheet.BottomSheet
import android.os.Build
import android.view.View
import android.view.autofill.AutofillId
import app.ui3.AppColors
import app.ui3.AppFonts
import app.ui.options.MenuOption
import app.options.OptionsState
import navigation.ExitHandler
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.b0
import androidx.compose.runtime.d
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import androidx.compose.runtime.Composer
import kotlin.Function0
import kotlin.Function1

abstract class OptionsSheetUi {

    companion object {
        @JvmStatic
        fun OptionItem(
            option: MenuOption,
            showDivider: Boolean,
            intent: Function1<Any?, Any?>,
            composer: Composer,
            changed: Int,
        ) {
            composer.Z(1200696851)
            // Each argument adds two bits. A true check on option, showDivider or intent adds 4,
            // 32 or 256, and a false one adds 2, 16 or 128. Caller bits from changed are merged in
            // as well.
            val dirty = changed or (if (composer.g(option)) 4 else 2) or (if (composer.h(showDivider)) 32 else 16) or
                (if (composer.i(intent)) 256 else 128)
            // 0x93 is 147 (128+16+2+1), so matching 146 needs all three "false" bits set and bit 1
            // clear. For example, dirty 146 skips the body when composer.B() also holds. Dirty 148
            // (option check true) masks to 144 and draws the row.
            if ((dirty and 0x93) == 146 && composer.B()) {
                composer.R()
            } else {
                val modifier = r2.n_2.a
                val clippedModifier = ec_2.b(modifier, x1.f_2.a(8))
                composer.X(-1947349704)
                // True only when the option bits within 0xe are exactly 4. Dirty 148 gives 148 and
                // 0xe = 4, while a false check gives 2.
                val optionChanged = (dirty and 0xe) == 4
                val intentChanged = (dirty and 0x380) == 256
                var onClick = composer.L()
                val empty = androidx.compose.runtime.k_2.a
                // The value from composer.L() is reused unless option or intent changed or it is
                // the same object as k_2.a. In those cases a new a40.a_2 capturing both replaces
                // it through composer.i0, so the click handler holds the current option and
                // intent.
                if (optionChanged || intentChanged || onClick === empty) {
                    onClick = a40.a_2(26, option, intent)
                    composer.i0(onClick)
                }
                val clickAction = onClick as Function0<Any?>
                composer.p(false)
                val clickableModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.a_2.d(7, null, clippedModifier, clickAction, false), 50f
                )
                // This one 16f value is passed in two positions of b_2.o here and reused for the
                // divider below, so changing it moves both.
                val padding = 16f
                val boxModifier = androidx.compose.foundation.layout.b_2.o(
                    clickableModifier, padding, 0.0f, padding, 0.0f, 10
                )
                val measurePolicy = r1.n_2.d(r2.c_2.a, false)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materializedModifier = r2.a_2.c(composer, boxModifier)
                val nodeFactory = q3.j_2.b
                composer.b0()
                // composer.O chooses between composer.l(nodeFactory) and composer.l0(). The
                // measure policy, local map and modifier are then written through b_2.E under
                // their q3.j_2 keys.
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.l0()
                }
                androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
                androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
                val setCompositeKeyHash = q3.j_2.j
                // The composite key hash goes to cy.a_2.u when composer.O is set or when the value
                // from composer.L() differs from it.
                if (composer.O || composer.L() != compositeKeyHash) {
                    cy.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.b_2.E(composer, materializedModifier, q3.j_2.d)
                val boxScope = androidx.compose.foundation.layout.a_2.a
                val textColor = AppColors.textColor()
                val fontFamily = AppFonts.fontFamily
                val fontSize = wf_2.c(16)
                val letterSpacing = wf_2.c(0)
                val textModifier = androidx.compose.foundation.layout.c_2.d(
                    boxScope.a(
                        androidx.compose.foundation.layout.b_2.o(modifier, 0.0f, 0.0f, 48f, 0.0f, 11),
                        r2.c_2.d
                    ),
                    1.0f
                )
                d2.g8_2.b(
                    option.title, textModifier, textColor, fontSize, null, null, fontFamily, letterSpacing, null,
                    null, 0L, 2, false, 1, 0, null, null, composer, 12585984, 3120, 120624
                )
                composer.X(-1254349653)
                var onCheckedChange = composer.L()
                // Uses the same optionChanged and intentChanged as the click handler, so both
                // callbacks are rebuilt together. SwitchCallback takes intent before option, the
                // reverse order of a40.a_2.
                if (optionChanged || intentChanged || onCheckedChange === empty) {
                    onCheckedChange = app.callbacks.SwitchCallback(27, intent, option)
                    composer.i0(onCheckedChange)
                }
                val checkedChangeAction = onCheckedChange as Function1<Any?, Any?>
                composer.p(false)
                val switchModifier = androidx.compose.foundation.layout.c_2.q(
                    androidx.compose.foundation.layout.c_2.f(boxScope.a(modifier, r2.c_2.f), 18f), 40f
                )
                // accentColor is passed twice, ahead of 0.5f and then the thumb and track colors.
                // Each color is converted with value.toLong().
                val switchColors = d2.e2_2.v(
                    AppColors.accentColor().value.toLong(), AppColors.accentColor().value.toLong(), 0.5f, AppColors.switchThumbColor.value.toLong(),
                    AppColors.switchTrackColor.value.toLong(), composer, 992
                )
                // The displayed state is read only from option.checked, and nothing in this
                // function stores a toggled value.
                d2.p6_2.a(option.checked, checkedChangeAction, switchModifier, false, switchColors, composer, 0, 24)
                composer.p(true)
                // The divider is drawn only when showDivider is true, so the caller decides which
                // rows get one.
                if (showDivider) {
                    d2.e2_2.e(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.m(modifier, padding, 0.0f, 2), 1.0f
                        ),
                        AppColors.dividerColor(), 0.0f, 0.0f, composer, 6, 12
                    )
                }
            }
            // composer.t() may return null. When it does not, its d receives an ea.h_2 built from
            // the original changed rather than dirty, plus the fixed value 1.
            val scope = composer.t()
            if (scope != null) {
                scope.d = ea.h_2(option, showDivider, intent, changed, 1)
            }
        }

        @JvmStatic
        fun OptionsSheet(
            state: OptionsState,
            intent: Function1<Any?, Any?>,
            exitHandler: ExitHandler,
            exit: Function0<Any?>,
            composer: Composer,
            changed: Int,
        ) {
            composer.Z(-346755870)
            // Uses the same scheme over four arguments. A true check on state, intent, exitHandler
            // or exit adds 4, 32, 256 or 2048, and a false one adds 2, 16, 128 or 1024.
            val dirty = changed or (if (composer.i(state)) 4 else 2) or (if (composer.i(intent)) 32 else 16) or
                (if (composer.i(exitHandler)) 256 else 128) or (if (composer.i(exit)) 2048 else 1024)
            // 0x493 is 1171, so 1170 means every "false" bit (1024+128+16+2) is set and bit 1 is
            // clear. For example, dirty 1172 (state check true) masks to 1168 and composes.
            if ((dirty and 0x493) == 1170 && composer.B()) {
                composer.R()
            } else {
                composer.X(1270601525)
                // Only intent and exit feed the exit callback, so a new state or exitHandler alone
                // keeps the stored jl0.n_2.
                val keysChanged = (dirty and 0x70) == 32 || (dirty and 0x1c00) == 2048
                var onExit = composer.L()
                if (keysChanged || onExit === androidx.compose.runtime.k_2.a) {
                    onExit = jl0.n_2(intent, exit, 1)
                    composer.i0(onExit)
                }
                val exitAction = onExit as Function0<Any?>
                composer.p(false)
                // BottomSheet receives the wrapped exitAction rather than exit. The flags word
                // shifts exitHandler's bits left by 3 into 0x1c00 and then ors in 6, so bit 256
                // becomes 2048 and the flags are 2054.
                BottomSheet(
                    "OptionsSheetContainer", exitAction, exitHandler, 0L, 0L, 0.0f, false, false, false, null, null,
                    n2.c_2.g(357219062, a20.b_2(17, state, intent), composer), composer,
                    ((dirty shl 3) and 0x1c00) or 6, 384, 4084
                )
            }
            val scope = composer.t()
            if (scope != null) {
                // Same pattern as OptionItem: a0.b_2 gets the arguments, the original changed and
                // the fixed value 4.
                scope.d = a0.b_2(state, intent, exitHandler, exit, changed, 4)
            }
        }

        @JvmStatic
        fun getAutofillId(view: View): j2.e_2? {
            // AutofillId exists only from API 26, so lower levels return null without calling
            // i5.a_2.b.
            if (Build.VERSION.SDK_INT >= 26) {
                val id: AutofillId? = i5.a_2.b(view)
                return j2.e_2(id)
            }
            return null
        }
    }

    abstract fun handleError(error: Throwable)

    abstract fun handle(value: ah0.c_2)
}
