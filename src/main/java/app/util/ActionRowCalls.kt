@file:JvmName("ActionRowCalls")

package app.util

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kz.taksiregion.client.R

/** The carpool screen's header: the user's open tickets, [count] of them; a tap opens them. */
@Composable
private fun ActiveTicketsRow(count: Int, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.padding(16.dp, 8.dp).fillMaxWidth(), shape = RoundedCornerShape(8.dp)) {
        Text("${stringResource(R.string.telrono_order_mine)} ($count)")
    }
}

/** ActionRow as its compiled caller (the carpool screen's header, `ComposeContentLambda` 2) reaches it: the open tickets' count, the composer handed in. */
fun ActionRow(count: Int, onClick: Function0<*>, composer: Composer, changed: Int) =
    mvi.composeWith(composer) { ActiveTicketsRow(count) { onClick.invoke() } }
