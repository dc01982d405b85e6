package app.locale

import android.os.Build
import android.os.LocaleList
import androidx.annotation.RequiresApi
import java.util.Locale

/** Locale reads that exist only from API 24 (N), kept apart so older devices never load them. */
object LocaleHelper {
    /** The first of the configured locales, the one the system prefers. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.N)
    fun firstLocale(locales: LocaleList): Locale = locales.get(0)
}
