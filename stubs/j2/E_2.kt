// Stands in for androidx.core's AutofillIdCompat under its R8 name (j2.e_2): a platform autofill id,
// held as given (null included).
package j2

import android.view.autofill.AutofillId

class e_2(@JvmField val autofillId: AutofillId?)
