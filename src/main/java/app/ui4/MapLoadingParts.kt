package app.ui4

import android.content.Context
import android.location.Geocoder
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.map.MapIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kz.taksiregion.client.R
import map.MapState
import theme.AppColors

/** A point's address as the map's loading panel shows it. */
data class AddressDetails(val text: String)

/** The address at the state's point, looked up with the platform geocoder off the main thread; null when none is found. */
@Suppress("UNUSED_PARAMETER")
suspend fun requestAddressDetails(context: Context, state: MapState, performIntent: (MapIntent) -> Unit): AddressDetails? =
    withContext(Dispatchers.IO) {
        val position = state.address ?: return@withContext null
        @Suppress("DEPRECATION")
        val found = runCatching { Geocoder(context).getFromLocation(position.latitude, position.longitude, 1) }.getOrNull()
        found?.firstOrNull()?.getAddressLine(0)?.let { AddressDetails(it) }
    }

/** The loading panel's top bar: its action button (ready) sends the map's action-button intent. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun MapLoadingActions(state: MapState, performIntent: (MapIntent) -> Unit) {
    TopAppBar(
        title = {},
        actions = { TextButton(onClick = { performIntent(MapIntent.ActionButtonClick) }) { Text(stringResource(R.string.ready)) } },
        backgroundColor = AppColors.background(),
    )
}

/** The panel while the address is looked up. */
@Composable
fun LoadingAnimation() {
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = AppColors.accent())
    }
}

/** The address found, or the not-found message. */
@Composable
fun AddressText(details: AddressDetails?) {
    Text(
        details?.text ?: stringResource(R.string.indicate_on_map_address_not_found),
        Modifier.padding(16.dp),
        color = AppColors.textPrimary(),
    )
}
