// Stand-in for Compose UI's Rect-to-android.graphics.Rect conversion (RectHelper_android).
package app.ui.graphics

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toAndroidRect

object RectConversions {
    @JvmStatic
    fun toAndroidRect(rect: Rect): android.graphics.Rect = rect.toAndroidRect()
}
