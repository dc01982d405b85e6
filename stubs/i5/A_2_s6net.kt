// Stands in for androidx.core's ViewCompat autofill helper under its R8 name (i5.a_2.b: a view's
// AutofillId, API 26 and later).
@file:JvmName("A_2S6net")

package i5

import android.os.Build
import android.view.View
import android.view.autofill.AutofillId
import androidx.annotation.RequiresApi

object a_2 {
    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun b(view: View): AutofillId? = view.autofillId
}
