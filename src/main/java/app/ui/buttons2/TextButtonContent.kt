/*
 * Provides two shared Compose row contents for text buttons, chosen by an integer kind. Kind 0
 * renders a fixed retake label in medium weight, and other kinds render the done string resource
 * in semibold. Both branches take their color from the theme's large style and their font size
 * from the same packInt(0x14) call.
 */
package app.ui.buttons2

import androidx.compose.ui.graphics.Color

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.ui3.AppTheme
import app.ui4.AppResources
import app.ui4.ConfiguratorLoader
import kz.taksiregion.client.R

class TextButtonContent(private val kind: Int) {
    companion object {
        /**
         * retryButton uses kind 0 and doneButton uses kind 1.
         */
        val retryButton = TextButtonContent(0)
        val doneButton = TextButtonContent(1)
    }

    // kind 0 shows the retake label, any other kind the "done" label
    val content: @Composable RowScope.() -> Unit = {
        when (kind) {
            0 -> {
                // The label is a literal string, not a resource, so it does not change with the
                // app's locale.
                Text(
                    text = "Переснять",
                    color = Color(AppTheme.getStyleLarge().toULong()),
                    fontSize = n4.o_2(ConfiguratorLoader.packInt(
                        0x14
                    )),
                    fontWeight = FontWeight.Medium
                )
            }

            else -> {
                // Only the text and weight differ from the kind 0 branch, so a color or size
                // change must be made in both branches.
                Text(
                    text = AppResources.getString(R.string.done),
                    color = Color(AppTheme.getStyleLarge().toULong()),
                    fontSize = n4.o_2(ConfiguratorLoader.packInt(
                        0x14
                    )),
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}
