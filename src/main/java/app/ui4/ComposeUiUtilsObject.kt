@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer

/** Compose helpers the decompiled screens call with an explicit composer. */
object ComposeUiUtils {
    /** An option of a row of choices, sharing the row's width ([WeightedOptionRow]); the selected option ([isOutlined] false) is shown disabled. */
    @JvmStatic
    fun weightedOptionRow(changed: Int, composer: Composer, label: String, onClick: () -> Unit, isOutlined: Boolean) {
        mvi.composeWith(composer) { with(RowScopeInstance) { WeightedOptionRow(label, onClick, isOutlined) } }
    }
}
