/*
 * Shows a short error toast when a collected state equals ClientTicketCostNetworkModel.Error and
 * ignores every other state, null included. Toast.makeText needs a thread with a Looper, so the
 * caller must invoke this on the main thread.
 */
package app.toast

import android.content.Context
import android.widget.Toast
import app.network.ClientTicketCostNetworkModel
import kz.taksiregion.client.R

internal class ErrorToastAction(
  private val context: Context
) : suspend (Any?) -> Unit {

  /** As the screens build it, with the unused continuation argument. */
  constructor(context: Context, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(context)

  override suspend fun invoke(state: Any?) {
    when (state) {
      ClientTicketCostNetworkModel.Error -> {
        Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show()
      }
    }
  }
}
