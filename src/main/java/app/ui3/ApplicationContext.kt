package app.ui3

import android.content.Context
import app.core.AppHolder

/** The running application's context, which the theme's colour sets read their resources through. */
val applicationContext: Context get() = AppHolder.app
