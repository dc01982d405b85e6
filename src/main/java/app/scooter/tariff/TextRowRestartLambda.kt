@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.scooter.tariff

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui5.LabeledValueRow

/** Recomposes a labelled value row (kind 0: LabeledValueRow) with the arguments of its last run. */
class TextRowRestartLambda(
    private val changed: Int,
    private val label: String?,
    private val kind: Int,
    private val value: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = when (kind) {
        0 -> LabeledValueRow(label, value, composer, updateChangedFlags(changed or 1))
        else -> throw IllegalStateException("TextRowRestartLambda: no body for kind $kind")
    }
}
