package app.placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Covers the map until it is ready: a plain background with a spinner where the pin will be. */
@Composable
fun MapPlaceholder(bottomPadding: Dp) {
    Box(Modifier.fillMaxSize().background(Color(0xFFEDEDED)), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.padding(bottom = bottomPadding).size(32.dp), strokeWidth = 2.dp)
    }
}
