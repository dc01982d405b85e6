/*
 * Composes the sheet as a padded column. The button's work runs as a coroutine in the screen
 * model's scope rather than in composition.
 */
package app.config.primary

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.haggle.HaggleCancelledScreenModel
import kotlinx.coroutines.launch
import kz.taksiregion.client.R

/**
 * The haggle-cancelled sheet's content: the notice and a button that sends the order screen the
 * tariff the order had (OrderCancelledNavigator) and closes the sheet.
 */
@Composable
internal fun HaggleCancelledGrid(viewModel: HaggleCancelledScreenModel) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = stringResource(R.string.haggles_you_didnt_leave))
        Button(
            onClick = {
                viewModel.scope.launch {
                    // The interactor is cast to HaggleCancelledViewModel, so a model built with
                    // any other interactor throws ClassCastException here. navigate() finishes
                    // before onExit is called.
                    OrderCancelledNavigator(viewModel.interactor as HaggleCancelledViewModel).navigate()
                    // onExit is nullable; when it is null, nothing here closes the sheet after
                    // navigating.
                    viewModel.onExit?.invoke()
                }
            },
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        ) {
            Text(text = stringResource(R.string.ok))
        }
    }
}
