/*
 * Hands a captured label string to buttonText through a three-argument function object that takes
 * a RowScope, a Composer and an Int of flags. The label, a FontFamily and a State whose value
 * supplies buttonText's third argument are captured at construction. On each invoke that does not
 * end in composer.R(), the state is read at that moment and its value's field a is passed on,
 * together with fixed numeric arguments and the composer.
 */
package app.avatar

import androidx.compose.runtime.*
import app.pipeline2.buttonText
import app.ui4.ConfiguratorLoader
import y2.a
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.text.font.FontFamily
import kotlin.Function3

/**
 * All four properties are read-only and set once. label is buttonText's first argument and
 * textStyle its seventh. colorState must hold a y2.q_2 whenever the drawing branch runs, or the
 * cast in invoke fails.
 */
class ButtonLabelContent(
    private val label: String,
    private val textStyle: FontFamily,
    private val colorState: State<*>,
    private val index: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The arguments must be androidx.compose.foundation.layout.RowScope, Composer and Int, or the casts throw ClassCastException. scopeArg
     * is still cast even though nothing else reads it.
     */
    override fun invoke(
        scopeArg: Any?,
        composerArg: Any?,
        flagsArg: Any?,
    ): Any? {
        // index only picks a branch, and the branches for 0, 1, 2 and every other value are
        // identical, so it never changes the output.
        return when (index) {
            0 -> {
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                // Because of short-circuiting, composer.B() is called only when flags and 17
                // equals 16. For example, flags = 16 gives 16, so composer.B() decides. flags = 17
                // gives 17 and flags = 0 gives 0, so buttonText runs directly.
                if (flags and 17 == 16 && composer.B()) {
                    composer.R()
                } else {
                    // flags is not forwarded: the last three integers are constants, so buttonText
                    // gets the same trailing arguments whatever the caller passed. colorState is
                    // read here on each call, so the value passed is whatever the state holds at
                    // that time.
                    buttonText(
                        label,
                        null,
                        (colorState.getValue() as y2.q_2).a,
                        ConfiguratorLoader.packInt(14),
                        null,
                        null,
                        textStyle,
                        ConfiguratorLoader.packInt(0),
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
                        12585984,
                        3120,
                        120626
                    )
                }
                // Every branch returns Unit as the Any? result, whether composer.R() or buttonText
                // ran.
                Unit
            }
            1 -> {
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                if (flags and 17 == 16 && composer.B()) {
                    composer.R()
                } else {
                    buttonText(
                        label,
                        null,
                        (colorState.getValue() as y2.q_2).a,
                        ConfiguratorLoader.packInt(14),
                        null,
                        null,
                        textStyle,
                        ConfiguratorLoader.packInt(0),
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
                        12585984,
                        3120,
                        120626
                    )
                }
                Unit
            }
            // Same steps as case 0, unchanged.
            2 -> {
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                if (flags and 17 == 16 && composer.B()) {
                    composer.R()
                } else {
                    buttonText(
                        label,
                        null,
                        (colorState.getValue() as y2.q_2).a,
                        ConfiguratorLoader.packInt(14),
                        null,
                        null,
                        textStyle,
                        ConfiguratorLoader.packInt(0),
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
                        12585984,
                        3120,
                        120626
                    )
                }
                Unit
            }
            else -> {
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                if (flags and 17 == 16 && composer.B()) {
                    composer.R()
                } else {
                    buttonText(
                        label,
                        null,
                        (colorState.getValue() as y2.q_2).a,
                        ConfiguratorLoader.packInt(14),
                        null,
                        null,
                        textStyle,
                        ConfiguratorLoader.packInt(0),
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
                        12585984,
                        3120,
                        120626
                    )
                }
                Unit
            }
        }
    }
}
