/*
 * Supplies splash logo content for an AnimatedVisibility scope: a static drawable cropped into a
 * fixed 182 dp square.
 */
package app.splash

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kz.taksiregion.client.R

/**
 * A null content description marks the image as decorative for accessibility services.
 */
val SplashLogoContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.splash_logo_static),
        contentDescription = null,
        modifier = Modifier.size(182.dp),
        contentScale = ContentScale.Crop
    )
}
