/*
 * Maps points and rectangles onto a laid-out text and classifies code points for edit helpers;
 * TextFieldScreen also builds the scaffold around the telrono content. Points are packed into a
 * Long with float x in the high and float y in the low 32 bits, and ranges pack start high and end
 * low. getOffsetForPoint relies on findLineForPoint, and getSelectionRangeBetween relies on
 * getCharacterRange; both need a layout result and coordinates from z0_2, or they return -1 or the
 * unspecified range. The whitespace and punctuation predicates are used by performDeletion, and
 * stripPrefixToName turns names into names according to flag bits.
 */
@file:JvmName("TextLayoutUtilsKt")

package app.handwriting

import android.graphics.PointF
import app.content.ContentLambda
import app.prinono.state.PrinonoState
import app.telrono.TelronoLambda
import app.telrono.RenderUpdate
import theme.AppColors
import app.topbar.TopBarLambda
import b4.i0_2
import b4.n0_2
import app.pipeline2.r5_2
import app.ui4.jf_2
import app.ui4.na_2
import app.ui5.u8_2
import ki0.p_2
import r2.n_2
import y1.z0_2
import y2.g0_2
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.a
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.compose.runtime.f
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import r2.a
import r3.a
import r3.b
import x2.a
import y2.a
import y2.g
import b4.a
import b4.b
import b4.c
import b4.d
import b4.e
import b4.f
import b4.g
import b4.h
import o3.K
import r3.g
import x2.h
import zf0.c
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.MultiParagraph
import kotlin.Function0

/**
 * Screen scaffold with back handling, a top bar and the telrono content.
 */
fun TextFieldScreen(state: PrinonoState, performIntent: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    composer.Z(507585859)
    // The dirty bits are built as in TelronoScreen: 4 or 2 for state, 32 or 16 for performIntent.
    val dirty = changed or (if (composer.i(state)) 4 else 2) or (if (composer.i(performIntent)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.R()
    } else {
        composer.X(1764094291)
        // The back callback depends only on performIntent, so a change of state alone keeps the
        // stored TelronoLambda.
        val intentChanged = (dirty and 0x70) == 32
        var remembered = composer.L()
        if (intentChanged || remembered === androidx.compose.runtime.k_2.a) {
            remembered = TelronoLambda(2, performIntent)
            composer.i0(remembered)
        }
        val onBack = remembered as Function0<Any?>
        composer.p(false)
        jf_2.a(0, 1, composer, onBack, false)
        // The same background color is used for the modifier and for the scaffold's container
        // color.
        val background = androidx.compose.foundation.a_2.b(n_2.a, AppColors.backgroundColor(), g0_2.a)
        val containerColor = AppColors.backgroundColor()
        r5_2.a(
            background, null, n2.c_2.g(361237406, TopBarLambda(18, performIntent), composer), null, null, null, 0, false, null,
            0.0f, 0L, 0L, 0L, containerColor, 0L, n2.c_2.g(488577861, ContentLambda(14, state, performIntent), composer), composer, 384,
            98298
        )
    }
    val endRestartGroup = composer.t()
    if (endRestartGroup != null) {
        // RenderUpdate is also used by TelronoScreen, which passes 0 as the last argument; this
        // function passes 1.
        endRestartGroup.d = RenderUpdate(state, performIntent, changed, 1)
    }
}

/**
 * Returns the character offset at the vertical centre of the line under [point],
 * or -1 when the point is not on the text.
 */
fun getOffsetForPoint(textLayoutState: z0_2, point: Long, viewConfiguration: ViewConfiguration?): Int {
    val layoutResult = textLayoutState.d()
    if (layoutResult != null) {
        val multiParagraph = layoutResult.a.b
        val coordinates = textLayoutState.c()
        if (coordinates != null) {
            // The window-level point is first converted into the text's local coordinates through
            // coordinates.K.
            val localPoint = coordinates.K(point)
            val line = findLineForPoint(multiParagraph, localPoint, viewConfiguration)
            if (line != -1) {
                val lineTop = multiParagraph.f(line)
                // The y value is replaced by the midpoint of line top and bottom; for a line
                // spanning 20 to 40, the lookup uses y 30, which keeps touches near a line edge on
                // that line.
                return multiParagraph.g(x2.OffsetOps.a(localPoint, (multiParagraph.b(line) + lineTop) / 2.0f, 1))
            }
        }
    }
    return -1
}

/**
 * Returns the text range covered by the two rectangles, or the unspecified range if either
 * one covers no text.
 */
fun getSelectionRangeBetween(textLayoutState: z0_2, startRect: Rect, endRect: Rect, granularity: Int): Long {
    val startRange = getCharacterRange(textLayoutState, startRect, granularity)
    // If the start rectangle covers no text, the end rectangle is never measured.
    if (n0_2.b(startRange)) {
        return n0_2.b
    }
    val endRange = getCharacterRange(textLayoutState, endRect, granularity)
    if (n0_2.b(endRange)) {
        return n0_2.b
    }
    // The result spans both ranges, from the lowest start to the highest end.
    val start = (startRange shr 32).toInt()
    // For example, a start range of (5,9) and an end range of (2,4) give (2,9).
    val min = Math.min(start, (endRange shr 32).toInt())
    val end = (endRange and 0xffffffffL).toInt()
    return na_2.b(min, Math.max(end, (startRange and 0xffffffffL).toInt()))
}

/**
 * Returns true when the text direction changes at [offset].
 */
fun isBidiBoundary(layoutResult: TextLayoutResult, offset: Int): Boolean {
    val multiParagraph = layoutResult.b
    val line = multiParagraph.d(offset)
    // At the line start or at c(line,false), g(offset) is compared with a(offset); at other
    // offsets, a(offset) is compared with the value for the previous offset.
    if (if (offset != layoutResult.f(line) && offset != multiParagraph.c(line, false))
            layoutResult.a(offset) != layoutResult.a(offset - 1)
        else
            layoutResult.g(offset) != layoutResult.a(offset)
    ) {
        return true
    }
    return false
}

/**
 * Packs the point into an offset: x in the high 32 bits, y in the low 32 bits.
 */
fun toOffset(point: PointF): Long {
    val x = point.x
    val y = point.y
    // The mask is needed because a negative raw y would sign-extend to a Long and overwrite the x
    // bits.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/**
 * Returns the line under [point], allowing the touch slop as tolerance, or -1.
 */
fun findLineForPoint(multiParagraph: MultiParagraph, point: Long, viewConfiguration: ViewConfiguration?): Int {
    // Without a ViewConfiguration the tolerance is zero, so only points strictly within the line
    // and text width match.
    val tolerance = if (viewConfiguration != null) viewConfiguration.g() else 0.0f
    val yBits = (0xffffffffL and point).toInt()
    val line = multiParagraph.e(Float.fromBits(yBits))
    // The y value must lie within line top minus tolerance and line bottom plus tolerance; with
    // tolerance 8 and a line from 0 to 20, y 25 is accepted and y 29 is rejected.
    if (!(Float.fromBits(yBits) < multiParagraph.f(line) - tolerance)
        && !(Float.fromBits(yBits) > multiParagraph.b(line) + tolerance)
    ) {
        val xBits = (point shr 32).toInt()
        // The x value must lie between minus tolerance and the paragraph width d plus tolerance.
        if (!(Float.fromBits(xBits) < -tolerance) && !(Float.fromBits(xBits) > multiParagraph.d + tolerance)) {
            return line
        }
    }
    return -1
}

/**
 * Returns the text range inside [rect], or the unspecified range when there is no layout.
 */
fun getCharacterRange(textLayoutState: z0_2, rect: Rect, granularity: Int): Long {
    val inclusionStrategy = i0_2.b
    val layoutResult = textLayoutState.d()
    val multiParagraph = if (layoutResult != null) layoutResult.a.b else null
    val coordinates = textLayoutState.c()
    if (multiParagraph != null && coordinates != null) {
        // The rectangle is passed through rect.h with the local position of the zero offset before
        // the range is looked up, using granularity and the i0_2.b strategy.
        return multiParagraph.h(rect.h(coordinates.K(0L)), granularity, inclusionStrategy)
    }
    return n0_2.b
}

/**
 * Punctuation categories: connector, dash, end, final quote, initial quote, other and start.
 */
fun isPunctuation(codePoint: Int): Boolean {
    val type = Character.getType(codePoint)
    return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
}

fun isWhitespaceOrNbsp(codePoint: Int): Boolean {
    return Character.isWhitespace(codePoint) || codePoint == 160
}

/**
 * Whitespace that is neither a line or paragraph separator nor a line feed.
 */
fun isWhitespaceExceptNewline(codePoint: Int): Boolean {
    if (isWhitespaceOrNbsp(codePoint)) {
        val type = Character.getType(codePoint)
        if (type != 14 && type != 13 && codePoint != 10) {
            return true
        }
    }
    return false
}

/**
 * Strips [prefix] from [name] when it is followed by a non-lowercase character. With a
 * [postfix] the stripped rest is appended to it; otherwise the leading capitals are
 * decapitalized.
 */
fun stripPrefixToName(name: hh0.f_2, prefix: String, postfix: String?, mask: Int): hh0.f_2? {
    // Bit 4 of mask allows the prefix to be removed; bit 8 discards any postfix.
    val removePrefix = (mask and 4) != 0
    var addedPrefix = postfix
    if ((mask and 8) != 0) {
        addedPrefix = null
    }
    // When name.b is true, null is returned.
    if (!name.b) {
        val identifier = name.c()
        // The identifier must start with the prefix and be longer than it.
        if (p_2.q(identifier, prefix, false) && identifier.length != prefix.length) {
            val next = identifier[prefix.length]
            // The next character must fall outside 'a' to 'z'; '{' comes right after 'z'. For the
            // prefix "get", "getName" passes and "getter" gives null.
            if ('a' > next || next >= '{') {
                // With a postfix, the rest follows it unchanged, so "set" plus "getName" gives
                // "setName".
                if (addedPrefix != null) {
                    return hh0.f_2.e(addedPrefix + ki0.i.O(identifier, prefix))
                }
                if (!removePrefix) {
                    return name
                }
                var stripped = ki0.i.O(identifier, prefix)
                // The decapitalizing applies only when the rest starts with a character that
                // u8_2.c reports as upper case.
                if (stripped.length != 0 && u8_2.c(0, stripped)) {
                    if (stripped.length != 1 && u8_2.c(1, stripped)) {
                        val iterator = zf0.g_2(0, stripped.length - 1, 1).iterator()
                        var found: Any?
                        // First index that is no longer upper case.
                        do {
                            if (!iterator.c) {
                                found = null
                                break
                            }
                            found = iterator.next()
                        } while (u8_2.c((found as Number).toInt(), stripped))
                        // For "URLValue" the first non-upper index is 4, so "URL" is lowercased
                        // and "Value" kept, giving "urlValue"; if no such index exists, as in
                        // "URL", the whole rest is lowercased.
                        val firstLowerIndex = found as Int?
                        if (firstLowerIndex != null) {
                            val upperEnd = firstLowerIndex - 1
                            val upperPart = stripped.substring(0, upperEnd)
                            val decapitalized = u8_2.d(upperPart)
                            val rest = stripped.substring(upperEnd)
                            stripped = decapitalized + rest
                        } else {
                            stripped = u8_2.d(stripped)
                        }
                    } else if (stripped.length != 0) {
                        val first = stripped[0]
                        // A single leading ASCII capital is lowercased, so "Name" becomes "name";
                        // '[' comes right after 'Z'.
                        if ('A' <= first && first < '[') {
                            val lowerFirst = Character.toLowerCase(first)
                            val rest = stripped.substring(1)
                            stripped = lowerFirst.toString() + rest
                        }
                    }
                }
                // The result is returned only if hh0.f_2.f accepts it; otherwise the function
                // returns null.
                if (hh0.f_2.f(stripped)) {
                    return hh0.f_2.e(stripped)
                }
            }
        }
    }
    return null
}
