package app.ui.intent

import android.content.Context
import android.content.Intent
import android.net.Uri

/** A side effect of the support screen that needs an Android context to run. */
sealed interface SupportAction {
    fun perform(context: Context)

    /** Opens [uri] (a web page, a mailto: or a messenger link) in the app that handles it. */
    data class OpenLink(val uri: String) : SupportAction {
        override fun perform(context: Context) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
