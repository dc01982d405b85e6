package app.order6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.orderwaiting.state.OrderWaitingState
import app.orderwaiting.ui.ComingOutClicked
import app.orderwaiting.ui.OrderWaitingStore
import app.waiting.DriverWaiting
import app.waiting.FreeWaiting
import kz.taksiregion.client.R

/**
 * The order-waiting sheet's body: while [visible] is false the order is still loading and a
 * progress shows; then what the user waits for: the driver waiting at the address, or the free
 * waiting time left (paid once the free waiting is over).
 */
@Composable
internal fun initAdditionalInfoLambda(visible: Boolean, viewModelContainerValue: OrderWaitingStore) {
    val state = viewModelContainerValue.stateFlowReadOnly.collectAsState().value as OrderWaitingState
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        if (!visible) {
            CircularProgressIndicator()
            return@Column
        }
        when (val waiting = state.waitingType) {
            is DriverWaiting -> {
                Text(text = stringResource(R.string.order_driver_is_waiting))
                Text(text = waiting.address, modifier = Modifier.padding(top = 8.dp))
                if (waiting.classType !is app.contracts.CargoClassType) ComingOutButton(viewModelContainerValue)
            }
            is FreeWaiting -> {
                Text(text = stringResource(R.string.order_driver_is_waiting))
                val time = if (state.freeWaitingOver) R.string.order_paid_waiting_time else R.string.order_free_waiting_time
                Text(text = stringResource(time, waiting.freeWaitingTime), modifier = Modifier.padding(top = 8.dp))
                if (!state.freeWaitingOver) ComingOutButton(viewModelContainerValue)
            }
            else -> Unit
        }
    }
}

/** Tells the driver the user is coming out (a regular order's driver waiting, or its free waiting). */
@Composable
private fun ComingOutButton(store: OrderWaitingStore) {
    Button(onClick = { store.performIntent(ComingOutClicked) }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
        Text(text = stringResource(R.string.order_getting_out))
    }
}
