/*
 * Composes a trip card's round avatar, a default placeholder image and a call button. Avatar loads
 * the photo over the network with Coil, and the composable passed as placeholder fills the circle
 * whenever there is no picture to show.
 */
package app.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.image.UserPhoto
import app.ui3.AppTheme
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import kz.taksiregion.client.R

/** A trip card's round 60dp avatar: the user's photo, or [placeholder] while it loads, when it fails or when there is none. */
@Composable
fun Avatar(photo: UserPhoto, placeholder: @Composable () -> Unit) {
    // The padding sits outside the size and clip, so the 60dp circle starts 16dp below the top
    // edge.
    Box(Modifier.padding(top = 16.dp).size(60.dp).clip(CircleShape), contentAlignment = Alignment.Center) {
        val link = photo.link
        // A null link and an empty link both skip the request, so no image load starts without an
        // address.
        if (link.isNullOrEmpty()) {
            placeholder()
        } else {
            val request = ImageRequest.Builder(LocalContext.current).data(link).apply {
                // When a token is present it is sent as a bearer Authorization header; without
                // one, the photo is requested with no credentials.
                photo.token?.let { addHeader("Authorization", "Bearer $it") }
            }.build()
            // Crop scales the photo to cover the whole circle and cuts off whatever overflows, so
            // the frame has no gaps.
            SubcomposeAsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                loading = { placeholder() },
                error = { placeholder() },
            )
        }
    }
}

/** The avatar shown when a user has no photo. */
@Composable
fun AvatarPlaceholder() {
    Image(painterResource(R.drawable.ic_avatar), contentDescription = null, modifier = Modifier.fillMaxSize())
}

/** A trip card's call button: a tap hands [trip] to [onCall]. */
@Composable
fun <T> CallButton(trip: T, onCall: (T) -> Unit) {
    // The click lambda captures trip, so each card reports its own trip to onCall.
    IconButton(onClick = { onCall(trip) }, modifier = Modifier.padding(top = 16.dp).size(78.dp, 48.dp)) {
        Icon(painterResource(R.drawable.ic_phone), contentDescription = null, tint = AppTheme.iconAccent)
    }
}
