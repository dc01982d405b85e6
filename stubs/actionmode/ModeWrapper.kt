// Stands in for AppCompat's SupportActionModeWrapper (a framework ActionMode over a support one),
// keeping the wrapped mode readable as [wrapped].
package actionmode

import android.content.Context
import androidx.appcompat.view.SupportActionModeWrapper

class ModeWrapper(context: Context, val wrapped: ModeBase) : SupportActionModeWrapper(context, wrapped)
