// Stands in for activity-compose's LocalActivity under its R8 name (`locals.AppContent.state`): hands on to it.
package locals

import android.app.Activity
import androidx.compose.runtime.ProvidableCompositionLocal

object AppContent {
    @JvmField
    val state: ProvidableCompositionLocal<Activity?> = androidx.activity.compose.LocalActivity
}
