@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands in for Compose's AndroidFontLoader under its R8 name (eg.c_2; the int picks the loader kind, 1 = fonts).
package eg

import android.content.Context
import androidx.compose.ui.text.font.AndroidFontLoader
import androidx.compose.ui.text.font.PlatformFontLoader

internal fun c_2(context: Context, kind: Int): PlatformFontLoader = AndroidFontLoader(context)
