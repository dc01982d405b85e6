/*
 * Combines a Compose row that shows a day/time label with two non-UI helpers. One helper maps a
 * Java TLS protocol name to OkHttp's TlsVersion. The other writes a URL string into a Ktor request
 * builder by delegating to UrlUtils.parseInto on the builder's url. The helpers keep no state, and
 * setUrl only forwards to openUrl.
 */
package app.ui5

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.http.url.UrlUtils
import app.ui3.FontFamilies
import okhttp3.TlsVersion
import io.ktor.client.request.HttpRequestBuilder

/**
 * Small UI and parsing helpers.
 */
object AppUiHelpers {

    /**
     * Shows [dayTime] in a full-width row padded by 16dp at the start, top and end,
     * limited to two lines.
     */
    @Composable
    fun DayTimeText(dayTime: String) {
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth(1.0f)
        ) {
            // With a 16sp font and 24sp line height, the label takes at most 48sp of height, and
            // longer text ends in an ellipsis.
            Text(
                text = dayTime,
                fontSize = 16.sp,
                fontFamily = FontFamilies.primary,
                lineHeight = 24.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }

    /**
     * The match is exact and case-sensitive. For example, "TLSv1" gives TLS_1_0, while "tlsv1.2"
     * falls to the else branch and throws IllegalArgumentException naming the input.
     */
    fun parseTlsVersion(javaName: String): TlsVersion = when (javaName) {
        "TLSv1.3" -> TlsVersion.TLS_1_3
        "TLSv1.2" -> TlsVersion.TLS_1_2
        "TLSv1.1" -> TlsVersion.TLS_1_1
        "TLSv1" -> TlsVersion.TLS_1_0
        "SSLv3" -> TlsVersion.SSL_3_0
        else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
    }

    /**
     * Parses urlString into the builder's url.
     */
    fun openUrl(builder: HttpRequestBuilder, urlString: String) {
        UrlUtils.parseInto(builder.url, urlString)
    }

    fun setUrl(builder: HttpRequestBuilder, urlString: String) = openUrl(builder, urlString)
}
