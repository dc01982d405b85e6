/*
 * Places an animated floating button below the status bar, hosts a code-input screen, and turns a
 * single-bit flag into its index. AnimatedFab converts latitude and the status bar height through
 * the composition's Density, keeps the larger offset, and passes FabContent (onClick and
 * longitude) with fade-in and fade-out specs to androidx.compose.animation.b_2.e. StateIntentHost
 * checks its three arguments and forwards them to RegistrationCodeScreen.content.
 */
package app.ui4

import animspecs.AnimationSpecs
import callbacks.Callback0
import callbacks.Callback1
import app.code.CodeInputState
import codescreen.CodeScreenRestart
import composition.ComposableLambdas
import flows.EffectStream
import insets.SystemBars
import lambdas.FabContent
import lambdas.FabRestart
import platform.CompositionLocals
import transitions.Fades
import ui.Alignments
import ui.BaseModifier
import androidx.compose.runtime.B
import androidx.compose.runtime.R
import androidx.compose.runtime.Z
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.k
import androidx.compose.runtime.t
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.Composer

object FabAnimations {

    @JvmStatic
    fun AnimatedFab(
        longitude: Int,
        latitude: Float,
        onClick: Callback0,
        composer: Composer,
        changed: Int,
    ) {
        val boxScope = androidx.compose.foundation.layout.a_2.a
        composer.Z(554242887)
        // The longitude check runs only when changed has neither bit 7 nor bit 8 set. 0x2493 keeps
        // bits 0, 1, 4, 7, 10 and 13, and 9362 is 0x2492; no check here sets bits 1 or 4, so
        // bypassing the body also needs changed to carry them.
        if (
            (
                (
                    (if ((changed and 0x180) == 0) (if (composer.e(longitude)) 256 else 128) or changed else changed) or
                        (if (composer.d(latitude)) 2048 else 1024) or
                        (if (composer.i(onClick)) 16384 else 8192)
                    ) and 0x2493
                ) == 9362 && composer.B()
        ) {
            composer.R()
        } else {
            val localDensity = CompositionLocals.localDensity
            val minOffset = (composer.k(localDensity) as Density).intToDp(SystemBars.statusBarHeight()) + 72f
            val offset = (composer.k(localDensity) as Density).floatToDp(latitude) - 64f
            // topOffset is the larger of offset and minOffset: if the status bar converts to 24,
            // minOffset is 96, a converted latitude of 100 gives 36 and is raised to 96, while 300
            // gives 236.
            val topOffset = if (!(offset < minOffset)) offset else minOffset
            androidx.compose.animation.b_2.e(
                true,
                androidx.compose.foundation.layout.c_2.n(
                    androidx.compose.foundation.layout.b_2.o(
                        androidx.compose.foundation.layout.b_2.i(
                            boxScope.a(BaseModifier.INSTANCE, Alignments.topStart),
                            0.0f,
                            topOffset,
                            1,
                        ),
                        8f,
                        0.0f,
                        0.0f,
                        0.0f,
                        14,
                    ),
                    56f,
                ),
                Fades.fadeIn(AnimationSpecs.tween(500, 0, null, 6), 2),
                Fades.fadeOut(AnimationSpecs.tween(200, 0, null, 6), 2),
                null,
                ComposableLambdas.rememberLambda(-195368929, FabContent(onClick, longitude, 0), composer),
                composer,
                200070,
                16,
            )
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = FabRestart(latitude, longitude, changed, onClick)
        }
    }

    @JvmStatic
    fun StateIntentHost(
        state: CodeInputState,
        intent: Callback1,
        sideEffect: EffectStream,
        composer: Composer,
        changed: Int,
    ) {
        composer.Z(1305864439)
        // state adds 4 or 2, intent 32 or 16, and sideEffect 256 or 128.
        val dirty = (if (composer.g(state)) 4 else 2) or changed or (if (composer.i(intent)) 32 else 16) or (if (composer.i(sideEffect)) 256 else 128)
        if ((dirty and 0x93) == 146 && composer.B()) {
            composer.R()
        } else {
            // 0x3fe drops bit 0 and every bit above bit 9, passing on only bits 1 to 9, where the
            // three checks and changed set their values.
            RegistrationCodeScreen.content(state, intent, sideEffect, composer, dirty and 0x3fe)
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = CodeScreenRestart(state, intent, sideEffect, changed, 1)
        }
    }

    // Maps a single-bit flag (1 shl n) to its index n.
    @JvmStatic
    fun flagToIndex(flag: Int): Int = when (flag) {
        // Only the ten powers of two from 1 to 512 are accepted; 0, 1024, a negative value or a
        // combined flag such as 3 reaches the else branch and throws IllegalArgumentException.
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        0x40 -> 6
        128 -> 7
        256 -> 8
        512 -> 9
        else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$flag")
    }
}
