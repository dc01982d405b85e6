package app.telrono

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.rennero.RideChoice
import app.util.ActionButton
import kz.taksiregion.client.R

/**
 * One ride mode of the mode list (`app.util.PrinonoModeList`): a button labelled as
 * [ClientTypeSelector] labels the mode (client or driver); the selected mode's button is disabled,
 * the others hand their mode to [onItemClicked].
 */
@Composable
fun RowScope.ClientTicketCostNetworkModel(
    mode: RideChoice,
    selectedPrinonoMode: RideChoice,
    onItemClicked: (RideChoice) -> Unit,
) {
    val label = when (mode) {
        RideChoice.I_WILL_GO -> stringResource(R.string.telrono_client_type_client)
        RideChoice.I_WILL_TAKE -> stringResource(R.string.telrono_client_type_driver)
    }
    ActionButton(mode != selectedPrinonoMode, label) { onItemClicked(mode) }
}
