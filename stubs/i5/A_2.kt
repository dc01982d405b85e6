// Stands in for androidx.core's ViewCompat under its R8 name (i5.a_2): b(view) is getAutofillId, the
// view's platform autofill id (API 26+; the caller checks the level).
package i5

import android.annotation.SuppressLint
import android.view.View
import android.view.autofill.AutofillId

object a_2 {
    @SuppressLint("NewApi")
    @JvmStatic
    fun b(view: View): AutofillId? = view.autofillId
}
