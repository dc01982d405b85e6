/*
 * Provides a route-and-date card and a small logging layer over android.util.Log. Each log method
 * first shortens its tag, then asks isLoggable, which lets a message through when its level is at
 * or above logLevel, or when Log.isLoggable allows that tag at that level. The numbers 3, 5 and 6
 * are Log's DEBUG, WARN and ERROR priorities.
 */
package app.ui4

import android.os.Build
import android.util.Log
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.avatar.PrinonoRouteForm
import app.rennero.PrinonoDate
import app.rennero.TripItem

object Logger2 {
    @Composable
    fun AddressDateRow(
        start: TripItem?,
        end: TripItem?,
        date: PrinonoDate,
        onAddressClick: (Boolean, TripItem?, TripItem?) -> Unit,
        onDateClicked: () -> Unit
    ) {
        // The card is a fixed 144dp high and inset 16dp on each side, with flat 10dp corners; all
        // callbacks and values are passed unchanged to PrinonoRouteForm.
        Card(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .height(144.dp)
                .padding(start = 16.dp, end = 16.dp),
            shape = RoundedCornerShape(10.dp),
            elevation = 0.dp,
            content = {
                PrinonoRouteForm(
                    onAddressClick,
                    start,
                    end,
                    onDateClicked,
                    date
                )
            }
        )
    }

    fun isLoggable(level: Int, tag: String): Boolean {
        // With logLevel 3, a debug call at level 3 passes at once because 3 <= 3; with logLevel 5,
        // it passes only if the platform allows DEBUG for that tag.
        return logLevel <= level || Log.isLoggable(tag, level)
    }

    // Older Android versions reject log tags longer than 23 characters.
    fun truncateTag(tag: String): String {
        // On API 25 or lower, a 30-character tag becomes its first 23 characters; on API 26 and
        // above, or for tags of 23 characters or fewer, the tag is returned unchanged.
        return if (Build.VERSION.SDK_INT <= 25 && 23 < tag.length) tag.substring(0, 23) else tag
    }

    fun debug(tag: String, msg: String) {
        val shortTag = truncateTag(tag)
        if (isLoggable(3, shortTag))
            Log.d(shortTag, msg)

    }

    fun debug(tag: String, msg: String, throwable: Throwable) {
        val shortTag = truncateTag(tag)
        if (isLoggable(3, shortTag))
            Log.d(shortTag, msg, throwable)

    }

    fun error(tag: String, msg: String) {
        val shortTag = truncateTag(tag)
        if (isLoggable(6, shortTag))
            Log.e(shortTag, msg)

    }

    fun error(tag: String, msg: String, throwable: Throwable) {
        val shortTag = truncateTag(tag)
        if (isLoggable(6, shortTag))
            Log.e(shortTag, msg, throwable)

    }

    fun isDebugEnabled(tag: String): Boolean {
        return isLoggable(3, truncateTag(tag))
    }

    fun warn(tag: String, msg: String) {
        val shortTag = truncateTag(tag)
        if (isLoggable(5, shortTag))
            Log.w(shortTag, msg)

    }

    fun warn(tag: String, msg: String, throwable: Throwable) {
        val shortTag = truncateTag(tag)
        if (isLoggable(5, shortTag))
            Log.w(shortTag, msg, throwable)

    }
    /**
     * The default of 3 lets debug, warn and error through on the first test; raising it to 6
     * leaves debug and warn to Log.isLoggable.
     */
    var logLevel: Int = 3

}
