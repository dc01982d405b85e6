/*
 * Draws one fixed-size cell of a code input holding a single character or nothing, with a rounded
 * border whose colour follows the showDelete flag.
 */
package ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mvi.composeWith
import theme.AppColors

/** One cell of a code input: the typed character, its frame in the accent colour while it can be erased. */
object CodeCellKt {
    @JvmStatic
    fun CodeCell(character: Char?, showDelete: Boolean, composer: Composer, changed: Int) = composeWith(composer) {
        // The 40 by 50 dp box gets 4 dp on each side, so two cells side by side sit 8 dp apart;
        // the border is in the accent colour only while showDelete is true.
        Box(
            Modifier.padding(horizontal = 4.dp).size(40.dp, 50.dp)
                .border(1.dp, if (showDelete) AppColors.accent() else AppColors.border(), RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center,
        ) {
            // A null character shows an empty string, so an unfilled cell keeps its frame but
            // shows no text.
            Text(character?.toString() ?: "", fontSize = 20.sp, color = AppColors.textPrimary())
        }
    }
}
