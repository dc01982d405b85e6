/*
 * Holds small shared parts of sheets and screens: a drag-handle bar, a divider in the theme's
 * divider colour, and a full-width save button that passes taps to its callback.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kz.taksiregion.client.R
import mvi.composeWith
import theme.AppColors

/** A bottom sheet's drag handle: a small rounded bar in [color], centred. */
object SheetHandleKt {
    @JvmStatic
    fun SheetHandle(color: Color, composer: Composer, changed: Int) = composeWith(composer) {
        // The handle fills the width only so that it can be centred; wrapContentWidth then shrinks
        // it to a 36 by 4 dp bar 8 dp below the top, and its 2 dp corners make the ends fully
        // round.
        Box(Modifier.fillMaxWidth().padding(top = 8.dp).wrapContentWidth().size(36.dp, 4.dp).background(color, RoundedCornerShape(2.dp)))
    }
}

/** The divider above a screen's bottom button. */
object BottomDividerKt {
    @JvmStatic
    fun BottomDivider(changed: Int, composer: Composer) = composeWith(composer) {
        Divider(color = AppColors.divider())
    }
}

/** A screen's bottom action button (save). */
object BottomActionButtonKt {
    @JvmStatic
    fun BottomActionButton(onClick: () -> Any?, composer: Composer, changed: Int) = composeWith(composer) {
        // Whatever onClick returns is ignored, and the label is always the save string, whatever
        // the callback does.
        Button(onClick = { onClick() }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.favorite_address_description_save))
        }
    }
}
