package components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter

// The previews of this package's pieces that the argument factory (kinds 18 to 20) draws: each
// shows its piece over sample texts, with the composer and restart flags it is called with.

/** The message card over a sample message. */
object ComponentPreview {
    @JvmStatic
    fun content(changed: Int, composer: Composer) = composeIn(composer) {
        MessageCard("Title", "Description", ColorPainter(Color.LightGray), "OK", null) {}
    }
}

/** The alert dialog's content over a sample alert. */
object ScreenPreview {
    @JvmStatic
    fun content(changed: Int, composer: Composer) = composeIn(composer) {
        AlertDialogContent(null, "Title", "Description", "Cancel", "OK") {}
    }
}

/** A section of two message cards, one under the other. */
object SectionPreview {
    @JvmStatic
    fun content(changed: Int, composer: Composer) = composeIn(composer) {
        Column {
            MessageCard("Title", "Description", ColorPainter(Color.LightGray), "OK", null) {}
            MessageCard("Title", "Description", ColorPainter(Color.LightGray), "OK", null) {}
        }
    }
}
