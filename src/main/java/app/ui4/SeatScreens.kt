/*
 * Draws two form pieces: an action button with padding and 8f rounded corners, and a seats input
 * field whose text color, font size, focus flag and selection colors all feed FamilyInputContent.
 * Both build a dirty mask from composer checks and skip their body when it matches a fixed pattern
 * and composer.B() is true. Otherwise they remember derived values with composer.L() and
 * composer.i0(). Each finishes by setting a lambda on the scope from composer.t().
 */
package app.ui4

import app.actions.PerformIntentLambda
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.compose.runtime.f
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import app.compose3.DefaultSpringHolder
import app.dispatch.ClickAction
import app.dispatch.IntentHandler
import app.favorites.ui.FavoriteRow
import config.AppConfig
import app.attach.DisposableEffectCallback
import app.ui3.AppTheme
import fenralia.ComposeHelpers
import ticket.ui.FamilyInputContent
import ticket.ui.TextComposable
import androidx.compose.runtime.a
import r2.a
import y2.a
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

object SeatScreens {
    /**
     * Кнопка действия.
     */
    @JvmStatic
    fun showActionButton(
        performIntent: ClickAction,
        composer: Composer,
        changed: Int
    ) {
        // boxScope.a combines the padded modifier with r2.c_2.h before the size modifiers are
        // applied.
        val boxScope = androidx.compose.foundation.layout.a_2.a
        composer.Z(-1560112999)
        val dirty = changed or (if (composer.i(performIntent)) 32 else 16)
        if ((dirty and 0x13) == 18 && composer.B()) {
            composer.R()
        } else {
            composer.X(417915866)
            // The click wrapper is rebuilt only when the performIntent slot reads 32, so a new
            // callback always replaces the remembered one.
            val invalid = (dirty and 0x70) == 32
            var onClickValue = composer.L()
            if (invalid || onClickValue === androidx.compose.runtime.k_2.a) {
                onClickValue = PerformIntentLambda(4, performIntent)
                composer.i0(onClickValue)
            }
            val onClick = onClickValue as ClickAction
            composer.p(false)

            val base = r2.n_2.a
            // 16f is used for three of the padding values; the second value is 0.0f.
            val padding = 16f
            val modifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.f(
                    boxScope.a(
                        androidx.compose.foundation.layout.b_2.o(base, padding, 0.0f, padding, padding, 2),
                        r2.c_2.h
                    ), 56f
                ), 1.0f
            )
            val background = AppTheme.background()
            // The same 8f corner builds both the background shape and the button shape, so the two
            // match.
            val corner = 8f

            d2.e2_2.l(
                onClick,
                androidx.compose.foundation.a_2.b(modifier, background, x1.f_2.a(corner)),
                false, x1.f_2.a(corner), 0L, 0L, null, 0.0f, null, DefaultSpringHolder.buttonContent,
                composer, 805306368, 500
            )
        }

        val scope = composer.t()
        if (scope != null) {
            // The lambda captures changed, the value 7 and performIntent.
            scope.d = FavoriteRow(changed, 7, performIntent)
        }
    }

    /**
     * Поле ввода количества мест.
     */
    @JvmStatic
    fun showSeatsField(
        seatsHint: String,
        seats: String,
        onFocused: ClickAction,
        onSeatsChanged: IntentHandler,
        composer: Composer,
        changed: Int
    ) {
        composer.Z(-1624052904)
        // Each of the four arguments contributes one of two bit values, depending on its composer
        // check.
        val dirty = changed or (if (composer.g(seatsHint)) 4 else 2) or (if (composer.g(seats)) 32 else 16) or
                (if (composer.i(onFocused)) 256 else 128) or (if (composer.i(onSeatsChanged)) 2048 else 1024)
        if ((dirty and 0x493) == 1170 && composer.B()) {
            composer.R()
        } else {
            // Цвет текста анимируется: подсказка для пустого поля, акцент для введённого значения.
            val textColor = j1.s0_2.a(
                if (seats.length == 0) AppTheme.hint() else AppTheme.accent(),
                null, null, composer, 0, 14
            )

            composer.X(178584514)
            val rememberedSize = composer.L()
            val empty = androidx.compose.runtime.k_2.a
            // The font size state has no key and starts at sp(16), so any value later written into
            // it survives changes to seats.
            val fontSizeState = (if (rememberedSize === empty) ComposeHelpers.rememberLongState(ConfiguratorLoader.sp(16), composer)
                    else rememberedSize) as MutableState<Any?>
            // The focused flag is created once and starts as false.
            var focusedValue = ComposeHelpers.switchGroup(178586306, composer, false)
            if (focusedValue === empty) {
                focusedValue = androidx.compose.runtime.b_2.A(false)
                composer.i0(focusedValue)
            }
            val focusedState = focusedValue as MutableState<Any?>
            composer.p(false)

            composer.X(178588888)
            // The effect callback is rebuilt when the onFocused slot reads 256, and it always
            // holds the same focusedState.
            val invalid = (dirty and 0x380) == 256
            var effectValue = composer.L()
            if (invalid || effectValue === empty) {
                effectValue = DisposableEffectCallback(onFocused, focusedState as MutableState<Boolean>, 11)
                composer.i0(effectValue)
            }
            val effect = effectValue as IntentHandler
            composer.p(false)
            // Registers the callback with a null first argument.
            androidx.compose.runtime.b_2.e(null, effect as (androidx.compose.runtime.DisposableEffectScope) -> androidx.compose.runtime.DisposableEffectResult, composer)

            // Цвета выделения текста зависят от варианта сборки.
            val flavor = AppConfig.flavor
            // Only one of the two named flavors gets accentVariant; the other named flavor and any
            // unknown flavor get accent. The second color is always accent passed through
            // ColorOps.b with 0.25f.
            val selectionColors = c2.h1_2(
                if (flavor == "Region") {
                    AppTheme.accent()
                } else if (flavor == "FirstTaxi") {
                    AppTheme.accentVariant()
                } else {
                    AppTheme.accent()
                },
                y2.ColorOps.b(AppTheme.accent(), 0.25f)
            )

            // The selection colors are provided around FamilyInputContent, which receives seats,
            // both callbacks, the animated color, the size and focus states, and the hint.
            androidx.compose.runtime.b_2.a(
                c2.i1_2.a.a(selectionColors),
                n2.c_2.g(
                    -291749864,
                    FamilyInputContent(seats, onFocused, onSeatsChanged, textColor, fontSizeState, focusedState, seatsHint, 2),
                    composer
                ),
                composer, 56
            )
        }

        val scope = composer.t()
        if (scope != null) {
            // The rerun lambda captures all four arguments and changed.
            scope.d = TextComposable(seatsHint, seats, onFocused, onSeatsChanged, changed, 2) as (androidx.compose.runtime.Composer, Int) -> Unit
        }
    }
}
