package app.ui4

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import kz.taksiregion.client.R

/** Puts [text] on the clipboard under [label] and tells the user that the number was copied. */
fun ClipboardManager.copyFromLiteral(text: String, context: Context, label: String) {
    setPrimaryClip(ClipData.newPlainText(label, text))
    Toast.makeText(context, R.string.order_confirm_payment_number_copied, Toast.LENGTH_SHORT).show()
}
