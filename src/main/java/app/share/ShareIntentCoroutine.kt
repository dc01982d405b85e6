/*
 * Launches a system chooser that shares the invite's client text as plain text, but only for the
 * Share payload; any other payload builds the intent and sends nothing.
 */
package app.share

import android.content.Context
import android.content.Intent
import app.bonus.dialog.BonusDialogPayload
import referral.InviteInfo

fun shareIntent(payload: BonusDialogPayload, context: Context, inviteInfo: InviteInfo){
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    if (payload == BonusDialogPayload.Share) {
        intent.putExtra(Intent.EXTRA_TEXT, inviteInfo.clientText)
        intent.type = "text/plain"
        context.startActivity(Intent.createChooser(intent, null), null)
    }
}
