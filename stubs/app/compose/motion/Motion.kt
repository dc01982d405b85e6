@file:JvmName("Motion")
// Stand-in for Compose's scrollBy on a lazy list under the app name app.compose.motion.animateOffset.
package app.compose.motion

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy

suspend fun ScrollableState.animateOffset(value: Float): Float = scrollBy(value)
