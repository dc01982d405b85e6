// Stands in for androidx.core's AutofillIdCompat under its R8 name (j2.e_2): it wraps a platform
// AutofillId (null below API 26, or when the view has none).
@file:JvmName("E_2S6net")

package j2

import android.view.autofill.AutofillId

class e_2(@JvmField val id: AutofillId?)
