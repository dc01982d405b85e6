package app.settings.store

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.dispatch3.ScreenStore
import app.ui.compose2.SettingsRoute
import kotlinx.coroutines.CoroutineScope

/** The settings screen's navigator, and the clipboard it copies the profile's contacts to. */
class SettingsHost(@JvmField val navigator: Any?, @JvmField val context: Context?) {
    /** Puts [text] on the clipboard under [label]; with no context there is no clipboard and nothing is copied. */
    fun copy(label: String, text: String) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}

/** The user's contacts the settings screen shows. */
data class SettingsProfile(val phone: String?, val email: String?)

/** Reads the current profile. */
fun interface SettingsProfileSource {
    fun current(): SettingsProfile
}

/** The settings screen's store. */
class SettingsHolder(interactor: SettingsRoute, scope: CoroutineScope) : ScreenStore<Unit>(Unit, interactor, scope)
