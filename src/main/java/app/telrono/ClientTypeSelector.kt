/*
 * Renders one entry per element of types inside a single layout node padded by 8, and reports a
 * tap on any entry through onSelect. clientTypes picks the widget: 0 draws
 * ActionButtonKt.ActionButton entries and any other value draws ComposeUiUtils.weightedOptionRow
 * entries. Apart from that, the two render methods differ only in their int keys and the role
 * passed to SelectModeAction. Each entry's click action is kept in the composer and rebuilt only
 * when onSelect or that entry changes.
 */
package app.telrono

import app.rennero.RideChoice
import app.ui4.ComposeUiUtils
import app.widgets.ActionButtonKt
import fenralia.ComposeHelpers
import kz.taksiregion.client.R
import r1.e1_2
import fenralia.ComposeHelpers as Errors
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.b0
import androidx.compose.runtime.g
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

/**
 * types sets both the order and the count of entries. selectedType may be null, in which case no
 * entry matches and every entry is outlined.
 */
class ClientTypeSelector(
    val types: List<RideChoice>,
    val selectedType: RideChoice?,
    val onSelect: (RideChoice) -> Unit,
    val clientTypes: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (clientTypes) {
            0 -> {
                // The body runs unless changed masked by 3 equals 2 and composer.B() returns true.
                // changed = 2 leaves B() to decide, while 0 or 1 renders directly.
                if ((changed and 3) != 2 || !composer.B()) {
                    renderActionButtons(composer)
                } else {
                    composer.R()
                }
            }

            else -> {
                if ((changed and 3) != 2 || !composer.B()) {
                    renderOptionRows(composer)
                } else {
                    composer.R()
                }
            }
        }
    }

    private fun renderActionButtons(composer: Composer) {
        // Padding 8 is applied around c_2.c before the modifier is materialized, and the measure
        // policy comes from e1_2.a(r1.j_2.f, r2.c_2.j).
        val paddedModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.c, 8f)

        val measurePolicy: MeasurePolicy = e1_2.a(
            r1.j_2.f, r2.c_2.j, composer, 6
        )

        val currentCompositeKeyHash = composer.P
        val localMap: CompositionLocalMap = composer.m()

        val materializedModifier = r2.a_2.c(composer, paddedModifier)
        val constructor = q3.j_2.b
        composer.b0()

        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.l0()
        }

        androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
        androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)

        val setCompositeKeyHash = q3.j_2.j
        if (composer.O || composer.L() != currentCompositeKeyHash) {
            ComposeHelpers.setIntAndCompose(
                currentCompositeKeyHash,
                composer,
                currentCompositeKeyHash,
                setCompositeKeyHash
            )
        }

        androidx.compose.runtime.b_2.E(composer, materializedModifier, q3.j_2.d)
        // composer.X(379543741) comes before the loop and composer.p(false) after it, followed by
        // composer.p(true). Each entry's own X and p(false) pair sits between them.
        composer.X(379543741)

        for (choice in types) {
            // Only ordinals 0 and 1 have labels, client and driver. Any other ordinal throws the
            // value built by ComposeHelpers.newFragmentWithFlags, so rendering stops with an
            // exception.
            val label = when (choice.ordinal) {
                0 -> Errors.stringInGroup(
                    1706572283, R.string.telrono_client_type_client, composer, composer, false
                )
                1 -> Errors.stringInGroup(
                    1706576219, R.string.telrono_client_type_driver, composer, composer, false
                )
                else -> throw ComposeHelpers.newFragmentWithFlags(
                    1706570533, composer, false
                )
            }

            // Example: types [client, driver] with selectedType driver leaves client outlined and
            // driver not outlined.
            val isOutlined = choice != selectedType
            composer.X(1706584080)
            val callback = onSelect
            // Kotlin's or does not short-circuit, so composer.g runs for both the callback and the
            // choice on every entry, even when the first call already returns true.
            val inputsChanged = composer.g(callback) or composer.g(choice)
            // Click action is remembered until the callback or the choice changes
            var clickAction = composer.L()
            // The stored action is reused only when neither g call returned true and composer.L()
            // returned something other than k_2.a. Otherwise a new SelectModeAction is built and
            // handed to composer.i0.
            if (inputsChanged || clickAction == androidx.compose.runtime.k_2.a) {
                // Role 0 marks action-button entries, while renderOptionRows passes role 1.
                clickAction = SelectModeAction(callback, choice, 0)
                composer.i0(clickAction)
            }
            composer.p(false)

            @Suppress("UNCHECKED_CAST")
            ActionButtonKt.ActionButton(
                6,
                composer,
                label,
                clickAction as () -> Unit,
                isOutlined
            )
        }

        composer.p(false)
        composer.p(true)
    }

    private fun renderOptionRows(composer: Composer) {
        val paddedModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.c, 8f)

        val measurePolicy: MeasurePolicy = e1_2.a(
            r1.j_2.f, r2.c_2.j, composer, 6
        )

        val currentCompositeKeyHash = composer.P
        val localMap: CompositionLocalMap = composer.m()

        val materializedModifier = r2.a_2.c(composer, paddedModifier)
        val constructor = q3.j_2.b
        composer.b0()

        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.l0()
        }

        androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
        androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)

        val setCompositeKeyHash = q3.j_2.j
        if (composer.O || composer.L() != currentCompositeKeyHash) {
            ComposeHelpers.setIntAndCompose(
                currentCompositeKeyHash,
                composer,
                currentCompositeKeyHash,
                setCompositeKeyHash
            )
        }

        androidx.compose.runtime.b_2.E(composer, materializedModifier, q3.j_2.d)
        composer.X(-490980800)

        for (choice in types) {
            val label = when (choice.ordinal) {
                0 -> Errors.stringInGroup(
                    1981759581, R.string.telrono_client_type_client, composer, composer, false
                )
                1 -> Errors.stringInGroup(
                    1981763517, R.string.telrono_client_type_driver, composer, composer, false
                )
                else -> throw ComposeHelpers.newFragmentWithFlags(
                    1981757831, composer, false
                )
            }

            val isOutlined = choice != selectedType
            composer.X(1981771858)
            val callback = onSelect
            val inputsChanged = composer.g(callback) or composer.g(choice)
            // Click action is remembered until the callback or the choice changes
            var clickAction = composer.L()
            if (inputsChanged || clickAction == androidx.compose.runtime.k_2.a) {
                // Role 1 sets these rows' actions apart from the role 0 used by
                // renderActionButtons. The loop is otherwise the same, with its own int keys.
                clickAction = SelectModeAction(callback, choice, 1)
                composer.i0(clickAction)
            }
            composer.p(false)

            @Suppress("UNCHECKED_CAST")
            ComposeUiUtils.weightedOptionRow(
                6,
                composer,
                label,
                clickAction as () -> Unit,
                isOutlined
            )
        }

        composer.p(false)
        composer.p(true)
    }
}
