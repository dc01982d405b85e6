/*
 * Draws three parts of the preorder sheet: a row of days, a column of time options and a confirm
 * button. Each reads a PreorderState and sends PreorderIntent values through onIntent. The chosen
 * day is matched by position and the chosen time by its text, and both are shown in the accent
 * colour; none of the parts keeps state of its own, so the highlight moves only when a new state
 * is drawn.
 */
package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kz.taksiregion.client.R
import mvi.composeWith
import mvi.sendIntent
import preorderstate.PreorderIntent
import preorderstate.PreorderState
import theme.AppColors

/** The preorder sheet's days, the picked one in the accent colour. */
object PreorderDateSectionKt {
    @JvmStatic
    fun PreorderDateSection(state: PreorderState, onIntent: Function1<*, *>, composer: Composer, changed: Int) = composeWith(composer) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            // Days are identified by index: SelectDay carries the position in state.days, and the
            // same index is compared with selectedDay.
            state.days.forEachIndexed { index, day ->
                Text(
                    day,
                    modifier = Modifier.clickable { onIntent.sendIntent(PreorderIntent.SelectDay(index)) }.padding(8.dp),
                    color = if (index == state.selectedDay) AppColors.accent() else AppColors.textPrimary(),
                )
            }
        }
    }
}

/** The preorder sheet's time options. */
object PreorderOptionsKt {
    @JvmStatic
    fun PreorderOptions(state: PreorderState, onIntent: Function1<*, *>, composer: Composer, changed: Int) = composeWith(composer) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            // Options are matched by value, so two equal option strings would both be highlighted
            // and would send the same SelectOption.
            state.options.forEach { option ->
                Text(
                    option,
                    modifier = Modifier.fillMaxWidth().clickable { onIntent.sendIntent(PreorderIntent.SelectOption(option)) }.padding(vertical = 8.dp),
                    color = if (option == state.time) AppColors.accent() else AppColors.textPrimary(),
                )
            }
        }
    }
}

/** The preorder sheet's confirm button. */
object PreorderConfirmButtonKt {
    @JvmStatic
    fun PreorderConfirmButton(onIntent: Function1<*, *>, composer: Composer, changed: Int) = composeWith(composer) {
        // Confirm carries no day or time, so the choice has to be in the state already.
        Button(onClick = { onIntent.sendIntent(PreorderIntent.Confirm) }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.ready))
        }
    }
}
