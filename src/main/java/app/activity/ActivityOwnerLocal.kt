package app.activity

import androidx.activity.ComponentActivity
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The activity that hosts the app's screens, provided around them by MainActivity's content.
 */
object ActivityOwnerLocal {
    @JvmField
    val local: ProvidableCompositionLocal<ComponentActivity?> = staticCompositionLocalOf { null }
}
