// Stands in for Compose's autofill view helper: marks a view important for autofill.
package viewsupport

import android.os.Build
import android.view.View

object ViewSupport {
    @JvmStatic
    fun prepare(view: View) {
        if (Build.VERSION.SDK_INT >= 26) view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
    }
}
