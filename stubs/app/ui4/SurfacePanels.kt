// Stands in for the viewfinder's two surface hosts under the names the viewfinder layout calls them by
// (app.ui4.ComposeThemeHelper): HostedViewPanel = AndroidExternalSurface (a SurfaceView), AndroidViewPanel =
// AndroidEmbeddedExternalSurface (a TextureView, drawn through the given 4x4 transform). onInit gets the surface
// scope. Hands on to Compose foundation.
package app.ui4

import androidx.compose.foundation.AndroidEmbeddedExternalSurface
import androidx.compose.foundation.AndroidExternalSurface
import androidx.compose.foundation.AndroidExternalSurfaceScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Matrix

object ComposeThemeHelper {
    @JvmStatic
    fun HostedViewPanel(modifier: Modifier, isOpaque: Boolean, onInit: (Any?) -> Any?, composer: Composer, changed: Int) {
        mvi.composeWith(composer) { externalSurface(modifier, isOpaque, onInit) }
    }

    @JvmStatic
    fun AndroidViewPanel(modifier: Modifier, isOpaque: Boolean, transform: FloatArray, onInit: (Any?) -> Any?, composer: Composer, changed: Int) {
        mvi.composeWith(composer) { embeddedSurface(modifier, isOpaque, transform, onInit) }
    }
}

private val externalSurface: @Composable (Modifier, Boolean, (Any?) -> Any?) -> Unit = { modifier, isOpaque, onInit ->
    AndroidExternalSurface(modifier = modifier, isOpaque = isOpaque, onInit = { onInit(this) })
}

private val embeddedSurface: @Composable (Modifier, Boolean, FloatArray, (Any?) -> Any?) -> Unit = { modifier, isOpaque, transform, onInit ->
    AndroidEmbeddedExternalSurface(modifier = modifier, isOpaque = isOpaque, transform = Matrix(transform), onInit = { onInit(this) })
}
