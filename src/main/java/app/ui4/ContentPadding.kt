package app.ui4

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A text shown as a price label ([app.history.MessageValue], [app.history.TextValue]); the same name
 * also holds the padding modifiers the screens build their layouts with.
 */
abstract class ContentPadding {
    abstract val text: String

    companion object {
        /**
         * Pads start, top, end and bottom by the given dp. A bit set in [defaults] (1 start, 2 top,
         * 4 end, 8 bottom) leaves that side at 0 dp.
         */
        @JvmStatic
        fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, defaults: Int): Modifier =
            modifier.padding(
                start = if (defaults and 1 != 0) 0.dp else start,
                top = if (defaults and 2 != 0) 0.dp else top,
                end = if (defaults and 4 != 0) 0.dp else end,
                bottom = if (defaults and 8 != 0) 0.dp else bottom,
            )

        @JvmStatic
        fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
            padding(modifier, start.dp, top.dp, end.dp, bottom.dp, defaults)

        /** Bottom stays 0 dp. */
        @JvmStatic
        fun padding(modifier: Modifier, start: Float, top: Float, end: Float, defaults: Int): Modifier =
            padding(modifier, start.dp, top.dp, end.dp, 0.dp, defaults or 8)

        @JvmStatic
        fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            padding(modifier, start.dp, top.dp, end.dp, bottom.dp, 0)

        @JvmStatic
        fun pad(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
            padding(modifier, start, top, end, bottom, defaults)

        @JvmStatic
        fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
            padding(modifier, start, top, end, bottom, defaults)

        @JvmStatic
        fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, defaults: Int): Modifier =
            padding(modifier, start, top, end, defaults)

        /** Keeps the content clear of the navigation bar. */
        @JvmStatic
        fun padded(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

        @JvmStatic
        fun insetsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
    }
}

/** Keeps screen content clear of the status and navigation bars (the activity draws edge to edge). */
fun Modifier.contentPadding(): Modifier = systemBarsPadding()
