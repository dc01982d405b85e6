@file:JvmName("BackgroundCalls")

package app.ui4

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** [withBackground] as the compiled callers write it, with the modifier first. */
fun withBackground(modifier: Modifier, shape: Shape): Modifier = modifier.withBackground(shape)
