/*
 * Groups three unrelated helpers: a composable row that shows a string resource as a title beside
 * a right-aligned description above a divider, integer combinatorics that counts how a mass total
 * can be split under an optional per-part limit M, and an OkHttp client factory.
 * countValidSequences builds its counts from countPlaetze, which returns a binomial coefficient.
 * The three share no state.
 */
package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.AppFonts
import app.ui3.AppTheme
import app.ui4.pxToDp
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol

object AppUtils {
    @Composable
    fun showTitleWithDescription(
        titleRes: Int, description: String
    ) {
        // The hosting view's measured width in pixels. Each of the two texts may take at most half
        // of it after pxToDp.
        val containerWidth = LocalView.current.measuredWidth
        Row(
            modifier = Modifier.padding(16.dp)
        ) {
            Text(
                text = stringResource(titleRes),
                modifier = Modifier.widthIn(16.dp, pxToDp(containerWidth) / 2).padding(end = 16.dp),
                color = androidx.compose.ui.graphics.Color(AppTheme.colorOnSurface.toULong()),
                fontSize = 16.sp,
                fontFamily = AppFonts.titleFont,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            );

            // fillMaxWidth on the column and End alignment on the inner row push the description
            // to the right edge of whatever space the title leaves.
            Column(
                modifier = Modifier.align(Alignment.CenterVertically).fillMaxWidth()
            ) {
                Row(
                    modifier = Modifier.align(Alignment.End)
                ) {
                    Text(
                        text = description,
                        modifier = Modifier.widthIn(16.dp, pxToDp(containerWidth) / 2),
                        color = androidx.compose.ui.graphics.Color(AppTheme.colorOnSurface.toULong()),
                        fontSize = 16.sp,
                        fontFamily = AppFonts.bodyFont,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1
                    );
                }
            }
        }

        // The divider is emitted after the row into the caller's layout, so it sits below the row
        // only when the caller stacks its children vertically.
        Divider(
            color = androidx.compose.ui.graphics.Color(AppTheme.colorMint.toULong())
        )
    }

    // Binomialkoeffizient: Anzahl der Auswahlen von "chosen" aus "total"
    fun countPlaetze(total: Int, chosen: Int): Int {
        var n = total
        var smaller = total - chosen
        var larger = chosen
        // Only the factors above the larger of chosen and total−chosen are multiplied, which keeps
        // the loop to the smaller count. For example, total=5 and chosen=2 give smaller=2 and
        // larger=3.
        if (smaller > larger) {
            val swap = smaller
            smaller = larger
            larger = swap
        }
        // With chosen=0, smaller is 0 and the loop below never runs, so the result is 1.
        var result = 1
        var divisor = 1
        // Each multiply is followed by a division, so after k steps result is a product of k
        // consecutive integers divided by k!, which is whole. For 5 and 2 this gives 5/1=5, then
        // 20/2=10. The product before each division must fit in an Int.
        while (n > larger) {
            result *= n
            if (divisor <= smaller) {
                result /= divisor
                divisor++
            }
            n--
        }
        while (divisor <= smaller) {
            result /= divisor
            divisor++
        }
        return result
    }

    fun countValidSequences(
        masses: IntArray,
        M: Int,
        upperBoundEnabled: Boolean
    ): Int {
        // sum starts as the total of all masses. After each index it drops by the final x, which
        // equals masses[i] whenever that mass is at least 1.
        var sum = 0
        for (masse in masses) {
            sum += masse
        }
        val n = masses.size

        var count = 0
        // Bit i is set while position i is first tried and cleared after each x. The bits of
        // earlier masses of 1 or less are never cleared, because their loop does not run.
        var prevMask = 0

        for (i in 0 until n - 1) {
            val currentBit = 1 shl i
            prevMask = prevMask or currentBit

            var x = 1
            // Tries every x below masses[i]. restMasse is what the remaining remainingN−1
            // positions must share, and C(restMasse−1, remainingSlots) counts its splits into that
            // many positive parts. For masses=[2,1] and M=5: sum=3, x=1, restMasse=2 and C(1,0)=1;
            // no part exceeds 5, so the result is 1.
            while (x < masses[i]) {
                val restMasse = sum - x
                val remainingN = n - i
                val remainingSlots = remainingN - 2

                var plaetze = countPlaetze(restMasse - 1, remainingSlots)

                // Upper Bound
                if (upperBoundEnabled && prevMask == 0) {
                    val remainingTeams = remainingN - 1
                    if (restMasse - remainingTeams >= remainingTeams) {
                        plaetze -= countPlaetze(restMasse - remainingN, remainingSlots)
                    }
                }

                if (remainingN - 1 > 1) {
                    var alleSpieler = 0
                    // Kombinationen, in denen ein Element größer als M ist
                    for (largest in restMasse - remainingSlots downTo M + 1) {
                        alleSpieler += countPlaetze(restMasse - largest - 1, remainingN - 3)
                    }
                    plaetze -= (n - 1 - i) * alleSpieler
                } else if (restMasse > M) {
                    plaetze--
                }

                count += plaetze
                x++
                prevMask = prevMask and currentBit.inv()
            }

            sum -= x
        }
        return count
    }

    fun createHttpClient(timeoutMillis: Long): OkHttpClient {
        // HTTP/2 is preferred, and OkHttp requires HTTP/1.1 to be in this list. One timeoutMillis
        // value drives the connect, read and write timeouts, and pings go out every 15 s.
        val builder = OkHttpClient.Builder().protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
            .pingInterval(15, TimeUnit.SECONDS)
            .connectTimeout(
                timeoutMillis, TimeUnit.MILLISECONDS
            )
            .readTimeout(
                timeoutMillis, TimeUnit.MILLISECONDS
            )
            .writeTimeout(
                timeoutMillis, TimeUnit.MILLISECONDS
            );

        // SSLSocketFactory, TrustManager und HostnameVerifier der Plattform
        return builder.build()
    }
}
