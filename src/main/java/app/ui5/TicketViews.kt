/*
 * Provides composables for a ticket list: a lifecycle hook that requests a runtime permission, a
 * card for one ticket, and a pull-to-refresh modifier. ObservePermissionOnResume registers a
 * remembered observer with the current lifecycle and removes it on disposal. TicketCard loads the
 * ticket image through a Coil ImageRequest and reports taps on its whole row through
 * performIntent.
 */
package app.ui5

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import tickets.Ticket
import androidx.compose.runtime.a
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.compose.runtime.g
import androidx.lifecycle.a
import androidx.lifecycle.c
import t8.a
import coil.request.ImageRequest

object TicketViews {

    @OptIn(ExperimentalPermissionsApi::class)
    @JvmStatic
    @Composable
    fun ObservePermissionOnResume(
        permissionState: PermissionState,
        event: Lifecycle.Event = Lifecycle.Event.ON_RESUME,
    ) {
        // The remember is keyed on permissionState, so a new state gets an observer that reads it.
        // event is captured when the observer is created, so a changed event with the same state
        // keeps the old observer.
        val observer = remember(permissionState) {
            LifecycleEventObserver { _, lifecycleEvent ->
                if (lifecycleEvent == event) {
                    // A request is launched only when permission is missing and no rationale is
                    // due; if a rationale should be shown, nothing happens here.
                    if (!permissionState.hasPermission &&
                        !permissionState.shouldShowRationale
                    ) {
                        permissionState.launchPermissionRequest()
                    }
                }
            }
        }
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // The effect is keyed on lifecycle and observer. A change in either disposes the old
        // registration before the new one is added, so only one observer is registered at a time.
        DisposableEffect(lifecycle, observer) {
            lifecycle.addObserver(observer)
            onDispose {
                lifecycle.removeObserver(observer)
            }
        }
    }

    @JvmStatic
    @Composable
    fun TicketCard(
        ticket: Ticket,
        performIntent: (Any) -> Unit,
    ) {
        // The builder is created anew on each recomposition. ticket.image may be null, and then
        // null data and an empty string are passed to the builder.
        val imageRequestBuilder = ImageRequest.Builder(LocalContext.current)
        val image = ticket.image
        imageRequestBuilder.c = image?.data
        imageRequestBuilder.e(image?.cacheKey ?: "")
        imageRequestBuilder.d()
        imageRequestBuilder.c()
        imageRequestBuilder.b()
        imageRequestBuilder.g = ListUtils.toImmutableList(listOf(v8.a_2()))
        val painter = j8.m_2.a(imageRequestBuilder.a())

        // Both texts start from the ticket, and a new fare or status for the same id is shown.
        val intentSender = remember(ticket.status) { mutableStateOf(ticket.status) }
        val expectedFareSender = remember(ticket.fare) { mutableStateOf(ticket.fare) }

        // Cards get 16dp padding at start, top and end but none at the bottom, so stacked cards
        // are separated only by the next card's top padding.
        Card(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(10),
            elevation = 0.dp,
        ) {
            // clickable comes before padding, so the 8dp padding is part of the tappable area, and
            // a tap anywhere in the row passes the ticket to performIntent.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { performIntent(ticket) }
                    .padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                )
                // weight(1f) gives the texts the width left over after the 48dp image and the 16dp
                // spacing. Each text is cut to one line with an ellipsis.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(
                        text = intentSender.value,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    Text(
                        text = expectedFareSender.value,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }

    /** Routes nested scroll deltas into the pull-to-refresh [state]. */
    @JvmStatic
    fun pullRefresh(modifier: Modifier, state: e2.m_2): Modifier =
        modifier.nestedScroll(e2.j_2(state::onPull, state::onRelease), null)
}
