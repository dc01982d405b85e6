package app.settings.store

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri

/** The settings route's navigator, the clipboard it copies the profile's contacts to, and the viewer its links open in. */
class SettingsHost(@JvmField val navigator: Any?, @JvmField val context: Context?) {
    /** Puts [text] on the clipboard under [label]; with no context there is no clipboard and nothing is copied. */
    fun copy(label: String, text: String) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    /** Opens [link] in the app that views it; with no context nothing opens. */
    fun open(link: String) {
        context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** The user's contacts the settings screen shows. */
data class SettingsProfile(val phone: String?, val email: String?)

/** Reads the current profile. */
fun interface SettingsProfileSource {
    fun current(): SettingsProfile
}

/** The travel insurance sheet's store, under the name its intent handler (dispatch4.ActionAdapter 13) reads it by. */
typealias SettingsHolder = app.insurance.InsuranceViewModel
