/*
 * The suppression lets this file use RowScopeInstance, so the weight modifier can be built outside
 * a Row's own scope. ActionButton is the static entry compiled callers use; it takes changed and
 * composer first and draws ChoiceButton through composeWith.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors

/** A button of a row of choices, sharing the row's width: filled when selected, outlined otherwise. */
object ActionButtonKt {
    @JvmStatic
    fun ActionButton(changed: Int, composer: Composer, label: String, onClick: () -> Unit, isOutlined: Boolean) {
        mvi.composeWith(composer) { ChoiceButton(label, onClick, isOutlined) }
    }
}

@Composable
private fun ChoiceButton(label: String, onClick: () -> Unit, isOutlined: Boolean) {
    // Weight only takes effect when the parent is a Row. There, buttons of weight 1f split its
    // width evenly; each gets 4dp of padding on both sides and a height of 40dp.
    val modifier = with(RowScopeInstance) { Modifier.weight(1f) }.padding(horizontal = 4.dp).height(40.dp)
    // Outlined shows an accent border and accent text; otherwise the button is filled with the
    // accent and its text uses the background colour.
    if (isOutlined) {
        OutlinedButton(onClick = onClick, modifier = modifier, shape = RoundedCornerShape(8.dp), border = BorderStroke(1.dp, AppColors.accent())) {
            Text(label, color = AppColors.accent())
        }
    } else {
        Button(onClick = onClick, modifier = modifier, shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.accent())) {
            Text(label, color = AppColors.background())
        }
    }
}
