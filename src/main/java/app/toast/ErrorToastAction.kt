package app.toast

import android.content.Context
import android.widget.Toast
import app.network.ClientTicketCostNetworkModel
import kz.taksiregion.client.R

internal class ErrorToastAction(
  private val context: Context
) : suspend (ClientTicketCostNetworkModel) -> Unit {

  override suspend fun invoke(state: ClientTicketCostNetworkModel) {
    // Only the Error state shows a short toast; any other state does nothing.
    when (state) {
      ClientTicketCostNetworkModel.Error -> {
        Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show()
      }
    }
  }
}
