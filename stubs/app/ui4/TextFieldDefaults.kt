@file:JvmName("TextFieldDefaults")
// Stand-in for the text field defaults the app.ui4 copy of BasicTextField reads under their R8 names:
// KeyboardOptions.e = Default, KeyboardActions.c = Default; and the R8-named logger xd_2 (c = a warning).
package app.ui4

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions

val KeyboardOptions.Companion.e: KeyboardOptions get() = KeyboardOptions.Default
val KeyboardActions.Companion.c: KeyboardActions get() = KeyboardActions.Default

object xd_2 {
    @JvmStatic fun c(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }
}

/** CompositionLocal.provides under its R8 name. */
fun <T> androidx.compose.runtime.ProvidableCompositionLocal<T>.a(value: T): androidx.compose.runtime.ProvidedValue<T> = provides(value)
