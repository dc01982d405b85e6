// Stands in for Coil's rememberAsyncImagePainter under the app package that held Coil's compose
// internals: hands on to coil-compose, reporting a failed load to the request's holder.
@file:JvmName("AsyncImagePainter")

package image.state

import androidx.compose.runtime.Composable
import app.ui.emptystate.ImageRequestHolder
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest

@Composable
fun rememberAsyncImagePainter(request: ImageRequest, holder: ImageRequestHolder): AsyncImagePainter =
    coil.compose.rememberAsyncImagePainter(model = request, onError = { holder.onError() })
