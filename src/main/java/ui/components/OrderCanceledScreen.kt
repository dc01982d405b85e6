package ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.composeIn
import kz.taksiregion.client.R
import ordercanceled.OrderCanceledIntent

/** The order-canceled sheet's body, in the compiled form its screen calls it in. */
object OrderCanceledScreen {
    /** The notice that the order was cancelled and an OK button that sends [OrderCanceledIntent.Close] to [onIntent]. */
    @JvmStatic
    fun content(onIntent: Function1<*, *>, composer: Composer, changed: Int) = composeIn(composer) {
        @Suppress("UNCHECKED_CAST")
        val send = onIntent as (Any?) -> Any?
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = stringResource(R.string.order_cancel_order_cancelled_title))
            Button(onClick = { send(OrderCanceledIntent.Close) }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                Text(text = stringResource(R.string.ok))
            }
        }
    }
}
