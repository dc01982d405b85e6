/*
 * Measures one piece of text with a fixed paint and direction, and caches each result so repeated
 * calls do no work. getWidth drives the other two methods. It takes the width from the single-line
 * boring metrics when getMetrics finds them; otherwise it measures getStrippedText with
 * Layout.getDesiredWidth, and then pads the result for letter-spacing or horizontal-scale effects.
 */
package app.text

import android.os.Build
import android.text.BoringLayout
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.MetricAffectingSpan
import app.dispatch.BoringMetrics
import app.text.span.LetterSpacingSpan
import app.text.span.ScaleXSpan
import app.ui4.SpanTypes

internal class TextLayoutInfo(
    private val text: CharSequence,
    private val paint: TextPaint,
    private val textDirection: Int
) {
    /**
     * A separate flag is needed because null is a valid cached metrics result, meaning the text is
     * not boring.
     */
    private var metricsComputed = false
    private var metrics: BoringLayout.Metrics? = null
    private var strippedText: CharSequence? = null
    private var cachedWidth = Float.NaN
    private var cachedMaxWidth = Float.NaN

    fun getMetrics(): BoringLayout.Metrics? {
        if (!metricsComputed) {
            val direction: TextDirectionHeuristic = SpanConfigProvider.getDirectionHeuristic(textDirection)
            val sdkVersion = Build.VERSION.SDK_INT

            // On API 33 and above, measuring goes to BoringMetrics.measure with the direction
            // heuristic. Below that, right-to-left text gets null, and BoringLayout.isBoring,
            // which returns null for text it cannot lay out simply, decides the rest.
            metrics = if (sdkVersion >= 33) {
                BoringMetrics.measure(text, paint, direction)
            } else {
                // Fallback for older SDKs
                if (direction.isRtl(text, 0, text.length)) {
                    null
                } else {
                    BoringLayout.isBoring(text, paint, null)
                }
            }
            metricsComputed = true
        }
        return metrics
    }

    fun getStrippedText(): CharSequence {
        strippedText?.let { return it }

        var result: CharSequence = text

        if (text is Spanned && SpanTypes.hasSpanOfType(CharacterStyle::class.java, text as Spanned)) {
            val spans = (text as Spanned).getSpans(0, text.length, CharacterStyle::class.java)
            if (!spans.isNullOrEmpty()) {
                var spannable: SpannableString? = null
                for (span in spans) {
                    // Spans that do not affect metrics, such as colour, cannot change the width,
                    // so they are dropped from a copy. The copy is made only once a span is
                    // actually removed; otherwise the original text is kept.
                    if (span !is MetricAffectingSpan) {
                        if (spannable == null) {
                            spannable = SpannableString(text)
                        }
                        spannable.removeSpan(span)
                    }
                }
                if (spannable != null) {
                    result = spannable
                }
            }
        }

        strippedText = result
        return result
    }

    fun getWidth(): Float {
        if (!cachedWidth.isNaN()) {
            return cachedWidth
        }

        val boringMetrics = getMetrics()
        // Boring widths are Int, so -1 marks that no boring metrics exist and sends the code down
        // the desired-width path.
        var width: Float = boringMetrics?.width?.toFloat() ?: -1f

        if (width < 0) {
            val strippedTextLength = getStrippedText().length
            // The width is rounded up to a whole pixel, so a desired width of 100.2 becomes 101.
            width = Math.ceil(
                Layout.getDesiredWidth(
                    getStrippedText(),
                    0,
                    strippedTextLength,
                    paint
                ).toDouble()
            ).toFloat()
        }

        if (width != 0f) {
            if (text is Spanned) {
                val spannableText = text as Spanned
                if (SpanTypes.hasSpanOfType(ScaleXSpan::class.java, spannableText) ||
                    SpanTypes.hasSpanOfType(LetterSpacingSpan::class.java, spannableText)) {
                    // The early return stops the half pixel from being added twice, so 101 with a
                    // ScaleXSpan and paint letter spacing ends at 101.5. A zero width is never
                    // padded.
                    width += 0.5f
                    cachedWidth = width
                    return width
                }
            }

            if (paint.letterSpacing != 0f) {
                width += 0.5f
            }
        }

        cachedWidth = width
        return width
    }
}
