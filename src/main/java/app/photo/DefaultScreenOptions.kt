package app.photo

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.photo.cache.PhotoCacheViewModel
import app.photo2.Photo
import app.profile.state.ProfileState
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * The photo screen's content: the photo its store was opened with, drawn to fit the screen (its
 * bytes when it has them, else its link with its bearer header), turned by its rotation. The
 * store is the one the screen's component builds ([PhotoCacheViewModel]); another value throws.
 */
object DefaultScreenOptions : (ValueHolder<*>, ComponentRenderer, Composer, Int) -> Any? {
    override fun invoke(holder: ValueHolder<*>, renderer: ComponentRenderer, composer: Composer, changed: Int): Any? {
        val store = holder.value as? PhotoCacheViewModel ?: throw IllegalArgumentException("Argument type incorrect")
        val content: @Composable () -> Unit = { PhotoContent(store) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed or 1)
        return Unit
    }
}

@Composable
private fun PhotoContent(store: PhotoCacheViewModel) {
    val state = store.stateFlowReadOnly.collectAsState().value as ProfileState
    val photo = state.data.profile as? Photo ?: return
    val request = ImageRequest.Builder(LocalContext.current)
        .data(photo.byteArray ?: photo.url)
        .apply { if (photo.byteArray == null && photo.bearerToken.isNotEmpty()) addHeader("Authorization", photo.bearerToken) }
        .build()
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = Modifier.fillMaxSize().rotate(photo.rotation),
        contentScale = ContentScale.Fit,
    )
}
