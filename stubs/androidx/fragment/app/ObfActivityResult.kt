// Stand-in for androidx.fragment.app.t0_2 in its activity-result role: R8 merged the
// ActivityResultContracts the app registers into one class picked by an index. Each index hands
// on to the real contract (androidx.activity.result.contract.ActivityResultContracts):
// 1 = GetContent (a picked file's Uri, for a MIME type such as "image/*"), 3 = RequestPermission (callers read a Boolean grant), 4 = StartActivityForResult,
// 5 = StartIntentSenderForResult. O is the result type the caller's callback takes.
package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class t0_2<O>(val kind: Int) : ActivityResultContract<Any?, O>() {

    @Suppress("UNCHECKED_CAST")
    private val contract: ActivityResultContract<Any?, O> = when (kind) {
        1 -> ActivityResultContracts.GetContent()
        3 -> ActivityResultContracts.RequestPermission()
        4 -> ActivityResultContracts.StartActivityForResult()
        5 -> ActivityResultContracts.StartIntentSenderForResult()
        else -> throw IllegalArgumentException("t0_2: no contract for index $kind")
    } as ActivityResultContract<Any?, O>

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): O = contract.parseResult(resultCode, intent)

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<O>? =
        contract.getSynchronousResult(context, input)
}
