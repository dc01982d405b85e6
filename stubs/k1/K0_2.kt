// Stands in for the SideEffect lambda of Compose's Dialog composable (k1.k0_2): after every composition
// it hands the dialog the latest dismiss request, properties and layout direction.
@file:JvmName("K0_2")

package k1

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties

class k0_2(
    private val dialog: r4.q_2,
    private val onDismissRequest: () -> Unit,
    private val properties: DialogProperties,
    private val layoutDirection: LayoutDirection,
) : () -> Unit {
    override fun invoke() = dialog.updateParameters(onDismissRequest, properties, layoutDirection)
}
