/*
 * Provides Compose pieces for small info cards and a crossfading comments list. It also has Ktor
 * helpers that read a Content-Type header, and an Int extension that gives the last value of an
 * arithmetic progression. The composables only arrange layout and pass their arguments on to
 * Subtitle, LabeledText and CommentsList. The other functions work only on their arguments and
 * share no state.
 */
package app.ui4

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.AppTheme
import app.ui3.FontFamilies
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMessage

object ScreenUtils {

    @Composable
    fun ShowInfoCard(title: String, subtitle: String, titleEmphasized: Boolean, onClick: () -> Unit) {
        // Padding comes before the background and clickable, so the 16 dp end gap is neither
        // painted nor clickable, and the card itself is 74 dp wide.
        Column(
            modifier = Modifier
                .width(90.dp)
                .padding(end = 16.dp)
                .withBackground(RoundedCornerShape(8.dp))
                .clickable(onClick = onClick),
        ) {
            // Top padding is applied before the shadow and size, so the shadow is drawn around the
            // 48 dp circle rather than the padded area; each theme value is converted to ULong and
            // wrapped as a Color directly.
            Surface(
                Modifier
                    .padding(top = 16.dp)
                    .drawColoredShadow(androidx.compose.ui.graphics.Color(AppTheme.getStyleTitle().toULong()).copy(alpha = 0.01F), alpha = 0.05F, shadowRadius = 15.dp)
                    .size(48.dp)
                    .align(Alignment.CenterHorizontally),
                CircleShape,
                androidx.compose.ui.graphics.Color(AppTheme.getStyleLarge().toULong()),
            ) {
                Subtitle(subtitle, titleEmphasized)
            }
            // The title sits below the circle, centred across the card width and cut with an
            // ellipsis when it is too long.
            LabeledText(
                Modifier
                    .padding(top = 8.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                title,
                AppTheme.getStyleLabel(),
                TextAlign.Center,
                style = TextStyle(fontSize = 14.sp, fontFamily = FontFamilies.regular, letterSpacing = 0.sp),
                overflow = TextOverflow.Ellipsis
            )
        }
    }

    @JvmStatic
    @Composable
    fun ShowComments(
        comments: List<CommentData?>?,
        labels: List<String>,
        emptyMessage: Int,
        title: String,
        performIntent: (Any) -> Unit,
    ) {
        // Created outside Crossfade so the outgoing and incoming lists share one scroll state, and
        // it survives changes to comments.
        val scrollState = rememberScrollStateOf()
        // Any change of the comments value, including to or from null, crossfades between the old
        // list and the new one.
        Crossfade(targetState = comments, label = "commentsAnimation") { commentsState ->
            CommentsList(commentsState, title, scrollState, labels, performIntent, emptyMessage)
        }
    }

    /**
     * Returns null when the header is missing; a malformed value is not caught, so whatever
     * ContentType.parse throws reaches the caller.
     */
    fun HttpRequestBuilder.parseRequestContentType(): ContentType? {
        return this.headers[HttpHeaders.ContentType]?.let { ContentType.parse(it) }
    }

    /**
     * Works the same as parseRequestContentType, reading from a received message's headers.
     */
    fun HttpMessage.parseContentType(): ContentType? {
        return this.headers[HttpHeaders.ContentType]?.let { ContentType.parse(it) }
    }

    /**
     * Last element of the progression that starts at this value and runs towards [last] with [step].
     * The modulo differences are taken separately so that no intermediate value overflows.
     */
    fun Int.lastProgressionValue(last: Int, step: Int): Int {
        // Example: for 0.lastProgressionValue(10, 3), 10 mod 3 = 1 and 0 mod 3 = 0, so the
        // difference is 1 and the result is 9, the last of 0, 3, 6, 9; mod keeps every difference
        // between 0 and step - 1.
        if (step > 0) {
            if (this < last) {
                val difference = (last.mod(step) - this.mod(step)).mod(step)
                return last - difference
            }
        } else {
            // Only a step of zero or less reaches this point, so this throws exactly when the step
            // is zero.
            if (step >= 0) {
                throw IllegalArgumentException("Step is zero.")
            }
            // Mirrors the positive case: 10.lastProgressionValue(0, -3) gives difference (1 - 0)
            // mod 3 = 1 and result 1, the last of 10, 7, 4, 1.
            if (this > last) {
                val difference = (this.mod(-step) - last.mod(-step)).mod(-step)
                return difference + last
            }
        }
        // When the start already lies at or beyond last in the step's direction, last itself is
        // returned.
        return last
    }
}
