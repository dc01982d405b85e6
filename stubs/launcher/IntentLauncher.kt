// Stands in for androidx.activity's ActivityResultLauncher of an Intent under the name the
// notification-settings click uses (launcher.IntentLauncher).
package launcher

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

typealias IntentLauncher = ActivityResultLauncher<Intent>
