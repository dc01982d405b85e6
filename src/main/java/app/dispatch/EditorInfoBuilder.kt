/*
 * Holds the current text value, IME settings and editing collaborators, which are filled in from
 * outside (ViewLambda kind 0 copies them in), and turns them into an EditorInfo plus a new
 * EditingConnection when an input connection is requested. createInputConnection derives, in
 * order, the IME action, the locale hints, the input type with its multi-line, capitalization and
 * autocorrect bits, the initial selection and text, handwriting support and emoji settings. The
 * order matters because later steps OR flags onto values set earlier. Each connection it creates
 * is kept only through a weak reference in connections, so the list does not keep those
 * connections alive.
 */
package app.dispatch

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.inputmethod.DeleteGesture
import android.view.inputmethod.DeleteRangeGesture
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InsertGesture
import android.view.inputmethod.JoinOrSplitGesture
import android.view.inputmethod.RemoveSpaceGesture
import android.view.inputmethod.SelectGesture
import android.view.inputmethod.SelectRangeGesture

import compat.EditorInfoSupport
import emoji.EmojiSupport
import handwriting.HandwritingFlags
import locales.LocaleSet
import platform.ViewSettings
import selection.SelectionManager
import textfield.TextFieldState
import textinput.ImeSettings
import textinput.TextValue
import textrange.TextRanges

import java.lang.ref.WeakReference
import androidx.compose.ui.text.input.ImeAction

class EditorInfoBuilder(
    val view: View,
    host: InputHost,
    val holder: DispatchHolder
) {
    var fieldState: TextFieldState? = null
    var selectionManager: SelectionManager? = null
    var viewSettings: ViewSettings? = null
    var rect: Rect? = null
    /**
     * These are no-op defaults, so the callbacks can be invoked before any setup has replaced
     * them.
     */
    var onEdits: (List<*>) -> Unit = ConsumerLambda.LIST_CONSUMER
    var onImeAction: (ImeAction) -> Unit = ConsumerLambda.INT_CONSUMER
    var value: TextValue = TextValue(4, TextRanges.EMPTY, "")
    var imeSettings: ImeSettings = ImeSettings.DEFAULT
    /**
     * Filled by createInputConnection; weak references let sessions that are no longer used be
     * collected while they are still listed here.
     */
    val connections = ArrayList<WeakReference<EditingConnection>>()
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must not race across threads.
     */
    val deferred = lazy(LazyThreadSafetyMode.NONE, LazyInitializer(1, this))
    /**
     * host is not kept as a property; it is reachable only through these callbacks.
     */
    val callbacks = ConnectionCallbacks(host, holder)

    fun createInputConnection(outAttrs: EditorInfo): EditingConnection {
        val value = this.value
        val text = value.content.text
        val settings = this.imeSettings
        val imeAction = settings.imeAction
        val singleLine = settings.singleLine
        // Unknown action values throw instead of falling back. Example: action 1 gives 6 for a
        // single-line field and 0 otherwise.
        val imeActionInt = when (imeAction) {
            1 -> if (!singleLine) 0 else 6  // Default: unspecified, or done when single line
            0 -> 1
            2 -> 2
            6 -> 5
            5 -> 7
            3 -> 3
            4 -> 4
            7 -> 6
            else -> throw IllegalStateException("invalid ImeAction")
        }
        // This is assigned rather than ORed, so it must come before every flag added to imeOptions
        // below.
        outAttrs.imeOptions = imeActionInt

        // Hint locales are only available from API 24
        if (Build.VERSION.SDK_INT >= 24) {
            val defaultLocales = LocaleSet.EMPTY
            val locales = settings.locales
            // An empty locale set clears any hint locales instead of writing an empty list.
            if (locales == defaultLocales) {
                LocaleHints.clear(outAttrs)
            } else {
                val localeList = locales.map { it.locale }
                val array = localeList.toTypedArray()
                LocaleHints.assign(outAttrs, LocaleHints.localeList(*array))
            }
        }

        val keyboardType = settings.keyboardType
        var terminal = 0
        // Each keyboard type maps to a fixed input type; only type 2 also changes imeOptions, and
        // unknown types throw.
        when (keyboardType) {
            1 -> terminal = 1
            2 -> {
                outAttrs.imeOptions = outAttrs.imeOptions or 0x80000000.toInt()  // IME_FLAG_FORCE_ASCII
                terminal = 1
            }
            3 -> terminal = 2
            4 -> terminal = 3
            5 -> terminal = 17
            6 -> terminal = 33
            7 -> terminal = 129
            8 -> terminal = 18
            9 -> terminal = 8194
            else -> throw IllegalStateException("Invalid Keyboard Type")
        }

        outAttrs.inputType = terminal
        // Only input types with the low bit set get the multi-line bit. Keyboard type 1 on a
        // multi-line field gives 1 or 131072 = 131073, while type 3 (value 2) stays 2.
        if (!singleLine && (terminal and 1) == 1) {
            outAttrs.inputType = terminal or 131072
            if (settings.imeAction == 1) {
                outAttrs.imeOptions = outAttrs.imeOptions or 0x40000000  // IME_FLAG_NO_ENTER_ACTION
            }
        }

        val inputType = outAttrs.inputType
        // This is read after the multi-line step so that the capitalization and autocorrect bits
        // are added on top of it. Types without the low bit, such as 2, 18 or 8194, get neither,
        // and at most one capitalization bit is set.
        if ((inputType and 1) == 1) {
            val capitalization = settings.capitalization
            if (capitalization == 1) {
                outAttrs.inputType = inputType or 4096
            } else if (capitalization == 2) {
                outAttrs.inputType = inputType or 8192
            } else if (capitalization == 3) {
                outAttrs.inputType = inputType or 16384
            }
            if (settings.autoCorrect) {
                outAttrs.inputType = outAttrs.inputType or 32768
            }
        }

        val origin = TextRanges.ORIGIN
        val selection = value.selection
        // The selection holds its start in the upper 32 bits and its end in the lower 32, so
        // 0x0000000300000007 gives start 3 and end 7.
        outAttrs.initialSelStart = (selection shr 32).toInt()
        outAttrs.initialSelEnd = (selection and 0xFFFFFFFF).toInt()
        EditorInfoSupport.setInitialText(outAttrs, text)
        outAttrs.imeOptions = outAttrs.imeOptions or 33554432  // IME_FLAG_NO_FULLSCREEN

        // Keyboard types 7 and 8 never enable handwriting, whatever the flag says; the other types
        // advertise seven gestures, four of them with previews.
        if (HandwritingFlags.ENABLED && keyboardType != 7 && keyboardType != 8) {
            EditorInfoSupport.setHandwritingEnabled(outAttrs, true)
            outAttrs.setSupportedHandwritingGestures(
                listOf(
                    SelectGesture::class.java,
                    DeleteGesture::class.java,
                    SelectRangeGesture::class.java,
                    DeleteRangeGesture::class.java,
                    JoinOrSplitGesture::class.java,
                    InsertGesture::class.java,
                    RemoveSpaceGesture::class.java
                )
            )
            outAttrs.setSupportedHandwritingGesturePreviews(
                setOf(
                    SelectGesture::class.java,
                    DeleteGesture::class.java,
                    SelectRangeGesture::class.java,
                    DeleteRangeGesture::class.java
                )
            )
        } else {
            EditorInfoSupport.setHandwritingEnabled(outAttrs, false)
        }

        val holderFactory = HolderDefaults.factory
        // The emoji step runs after every other EditorInfo field has been set.
        if (EmojiSupport.isConfigured()) {
            EmojiSupport.get().updateEditorInfo(outAttrs)
        }
        val current = this.value
        val autoCorrect = this.imeSettings.autoCorrect
        val callback = com.google.android.gms.common.g_2(1, this)
        val session = EditingConnection(
            current,
            callback,
            autoCorrect,
            fieldState,
            selectionManager,
            viewSettings
        )
        // The session is recorded weakly before being returned; the caller keeps the strong
        // reference.
        connections.add(WeakReference(session))
        return session
    }
}
