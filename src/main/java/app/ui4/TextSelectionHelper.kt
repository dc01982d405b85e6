/*
 * Holds a screen composable and a routine that maps a rectangle to a character offset on one line
 * of an Android text Layout. The composable skips its body when its inputs are unchanged;
 * otherwise it builds two content lambdas from the state, the intent callback and a scroll state,
 * then registers itself for restart. findOffsetInRect first stores a left and a right edge for
 * every character of the line in a flat array, two slots per character. It then splits the line
 * into bidi runs and visits them in order or in reverse. Within each run it binary-searches for
 * the character nearest the rectangle edge and walks segments outward through lineRunIndex,
 * testing each segment box with fn, and getSegmentEdge reads the right-edge slot of that array.
 */
package app.ui4

import android.graphics.RectF
import android.text.Layout
import androidx.compose.runtime.Composer
import app.callbacks.ScreenContentLambda
import components.ContentLambda
import app.dispatch2.ComposeLambda
import app.answers.state.ItemState
import androidx.compose.runtime.a
import androidx.compose.runtime.c
import androidx.compose.runtime.f
import androidx.compose.runtime.k
import androidx.compose.runtime.z
import androidx.compose.foundation.ScrollState
import kotlin.Function1

/** Screen composable and line offset lookup for text layouts. */
object TextSelectionHelper {

    /** Screen body: a scaffold whose two slots are filled from [state] and [performIntent]. */
    @JvmStatic
    fun TextSelectionScreen(state: ItemState, performIntent: Function1<Any?, Any?>, composer: Composer, changedFlags: Int) {
        // This group key is paired with endRestartGroup below; every path between the two must
        // leave the group balanced.
        composer.startRestartGroup(298559537)
        // state contributes bit 4 when changed or 2 when not, and performIntent contributes 32 or
        // 16; masked with 0x13, a result of 18 means neither input changed and bit 1 is clear, so
        // the body is skipped only if the composer is also skipping.
        if (((changedFlags or (
                if (composer.changed(state)) 4 else 2) or (
                if (composer.changedInstance(performIntent)) 32 else 16)) and 0x13) != 18 || !composer.skipping) {
            // The scroll state is obtained before the call and passed only to the second content
            // lambda, together with state.
            val scrollState: ScrollState = AddCardUi.rememberScrollState(composer)
            // The third argument wraps ContentLambda over state and performIntent and the
            // sixteenth wraps ComposeLambda over the scroll state and state, each through n2.c_2.g
            // with a fixed key; every other slot is null, zero or false.
            d2.r5_2.a(
                null,
                null,
                n2.c_2.g(-1028681780, ContentLambda(20, state, performIntent), composer),
                null,
                null,
                null,
                0,
                false,
                null,
                0.0f,
                0L,
                0L,
                0L,
                0L,
                0L,
                n2.c_2.g(1858776499, ComposeLambda(20, scrollState, state), composer),
                composer,
                384,
                131067
            )
        } else {
            // When inputs are unchanged and skipping is allowed, the previous output of this group
            // is kept.
            composer.skipToGroupEnd()
        }

        // A non-null scope receives a ScreenContentLambda built from the same flags and arguments,
        // which the runtime invokes to re-run just this group.
        composer.endRestartGroup()?.updateScope(
            ScreenContentLambda(
                changedFlags,
                29,
                state, performIntent
            ) as (Composer, Int) -> Unit
        )
    }

    /**
     * fArr stores a left and a right edge per character, so the right edge of a character is at
     * its line-relative index times two plus one; startOffset 5 with selStart 3 reads index 5.
     */
    @JvmStatic
    fun getSegmentEdge(
        fArr: FloatArray,
        startOffset: Int,
        selStart: Int
    ): Float {
        return fArr[(startOffset - selStart) * 2 + 1]
    }

    /**
     * Scans the bidi runs of [lineIndex] and returns the first segment offset whose bounds satisfy
     * [fn] against [rect]: a segment start when [searchStart] is true, a segment end otherwise.
     * Returns -1 when no segment matches.
     */
    @JvmStatic
    fun findOffsetInRect(
        textInfo: c4.m_2,
        textLayout: Layout,
        runIndex: ah0.f_2,
        lineIndex: Int,
        rect: RectF,
        lineRunIndex: d4.d_2,
        fn: (RectF, RectF) -> Boolean,
        searchStart: Boolean
    ): Int {
        var offset: Int
        var startOffset: Int
        val lineTop = textLayout.getLineTop(lineIndex)
        val lineBottom = textLayout.getLineBottom(lineIndex)
        val lineStart = textLayout.getLineStart(lineIndex)
        val lineEnd = textLayout.getLineEnd(lineIndex)
        // An empty line has no characters to hit, so -1 is returned before any array is built.
        if (lineStart == lineEnd) {
            return -1
        }
        // Array slots are counted from textLayout's line bounds, while the loop below fills them
        // from textInfo.f's line, starting at slot 0 for that line's first character.
        val fArr = FloatArray((lineEnd - lineStart) * 2)
        val textLayout2 = textInfo.f
        val start = textLayout2.getLineStart(lineIndex)
        val end = textInfo.f(lineIndex)
        // When the array holds fewer than two slots per character of the textInfo line, h4.a_2.a
        // is called with a message stating that requirement.
        if (fArr.size < (end - start) * 2) {
            h4.a_2.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
        }
        val lineSpanCache2 = c4.c_2(textInfo)
        // getParagraphDirection returns 1 for a left-to-right paragraph.
        val isLeftToRightLine = textLayout2.getParagraphDirection(lineIndex) == 1
        offset = 0
        startOffset = start
        // Left and right edge of every character on the line.
        while (startOffset < end) {
            val isCharRightToLeft2 = textLayout2.isRtlCharAt(startOffset)
            // The last argument is true only when the character's direction matches the line's,
            // and for right-to-left characters the pair is swapped, so the value computed at
            // startOffset lands in the odd (right) slot.
            val lineSpanCache = if (isLeftToRightLine && !isCharRightToLeft2) {
                lineSpanCache2.a(startOffset, false, false, true) to lineSpanCache2.a(startOffset + 1, true, true, true)
            } else if (isLeftToRightLine && isCharRightToLeft2) {
                val right = lineSpanCache2.a(startOffset, false, false, false)
                lineSpanCache2.a(startOffset + 1, true, true, false) to right
            } else if (isCharRightToLeft2) {
                val right = lineSpanCache2.a(startOffset, false, false, true)
                lineSpanCache2.a(startOffset + 1, true, true, true) to right
            } else {
                lineSpanCache2.a(startOffset, false, false, false) to lineSpanCache2.a(startOffset + 1, true, true, false)
            }
            fArr[offset] = lineSpanCache.first
            fArr[offset + 1] = lineSpanCache.second
            offset += 2
            startOffset++
        }

        // Bidi runs come from the Layout in runIndex.b; the value from runIndex.z is subtracted
        // from the line bounds because createLineBidi takes paragraph-relative offsets, and adding
        // lineStart2 turns run starts back into text offsets.
        val bidiRuns = (runIndex.b as Layout).let {
            val lineStart2 = it.getLineStart(lineIndex)
            val lineEnd2 = it.getLineEnd(lineIndex)
            val paragraphIndex = runIndex.y(lineStart2, false)
            val paragraphStartIndex = runIndex.z(paragraphIndex)
            val bidi = runIndex.k(paragraphIndex)?.let { paragraphBidi ->
                paragraphBidi.createLineBidi(lineStart2 - paragraphStartIndex, lineEnd2 - paragraphStartIndex)
            }
            val lineLayoutRuns = if (bidi != null) {
                Array(bidi.runCount) { runIdx ->
                    val runStart = lineStart2 + bidi.getRunStart(runIdx)
                    val runEnd = lineStart2 + bidi.getRunLimit(runIdx)
                    // An odd embedding level is right-to-left: level 1 gives true and level 2
                    // gives false, and run bounds are text offsets with an exclusive end.
                    c4.e_2(runStart, runEnd, bidi.getRunLevel(runIdx) % 2 == 1)
                }
            } else {
                // Without bidi data the whole line is one run, whose direction is taken from its
                // first character.
                arrayOf(
                    c4.e_2(lineStart2, lineEnd2, it.isRtlCharAt(lineStart2))
                )
            }
            return@let lineLayoutRuns
        }

        // Start searches visit runs first to last and end searches last to first; the first run
        // that gives a non-negative result wins.
        val range = if (searchStart) 0..(bidiRuns.size - 1) else (bidiRuns.size - 1) downTo 0

        for (idx in range) {
            val lineLayoutRun2 = bidiRuns[idx]
            val runRtl = lineLayoutRun2.c
            val runStart = lineLayoutRun2.a
            val runEnd = lineLayoutRun2.b
            // A right-to-left run's left edge comes from its last character and its right edge
            // from its first; for a left-to-right run 10..15 with lineStart 10, left is fArr[0]
            // and right is fArr[9].
            val runLeft = if (runRtl) fArr[(runEnd - 1 - lineStart) * 2] else fArr[(runStart - lineStart) * 2]
            val runRight = if (runRtl) getSegmentEdge(fArr, runStart, lineStart) else getSegmentEdge(fArr, runEnd - 1, lineStart)
            val runRtl2 = lineLayoutRun2.c

            val searchOffset = if (searchStart) {
                // A run lying wholly left or right of the rectangle gives -1, and the loop moves
                // on to the next run.
                if (runRight < rect.left || runLeft > rect.right) -1 else {
                    // When the rectangle already covers the run's leading edge, the search starts
                    // at runStart; otherwise a binary search is needed.
                    val startSearch = if (!runRtl2 && rect.left <= runLeft || runRtl2 && rect.right >= runRight) {
                        runStart
                    } else {
                        var left = runStart
                        var right = runEnd
                        // The loop keeps the character at left with a left edge at or before
                        // rect.left (left-to-right); with lefts 0, 10, ..., 70 and rect.left 35 it
                        // narrows 0..8 to 3.
                        while (right - left > 1) {
                            val mid = (left + right) / 2
                            val left3 = fArr[(mid - lineStart) * 2]
                            if (!runRtl2 && left3 > rect.left || runRtl2 && left3 < rect.right) {
                                right = mid
                            } else {
                                left = mid
                            }
                        }
                        if (runRtl2) right else left
                    }
                    // The value from s is used as the end of the segment holding startSearch, and
                    // r of that end as its start; -1 from s ends the search in this run.
                    val segmentEnd = lineRunIndex.s(startSearch)
                    if (segmentEnd == -1) {
                        -1
                    } else {
                        val runOffsetStart = lineRunIndex.r(segmentEnd)
                        if (runOffsetStart >= runEnd) {
                            -1
                        } else {
                            // The segment is clamped to the run so that edges are read only from
                            // this run's characters.
                            val boundStart = if (runOffsetStart < runStart) runStart else runOffsetStart
                            var boundEnd = if (segmentEnd > runEnd) runEnd else segmentEnd
                            val rectF = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                            var boundariesOffset = boundStart
                            while (true) {
                                rectF.left = if (runRtl2) {
                                    fArr[(boundEnd - 1 - lineStart) * 2]
                                } else {
                                    fArr[(boundariesOffset - lineStart) * 2]
                                }
                                rectF.right = if (runRtl2) {
                                    getSegmentEdge(fArr, boundariesOffset, lineStart)
                                } else {
                                    getSegmentEdge(fArr, boundEnd - 1, lineStart)
                                }
                                // On a match the segment start is returned; otherwise n gives the
                                // next segment start, and reaching -1 or runEnd gives -1.
                                if (fn(rectF, rect)) {
                                    break
                                }
                                boundariesOffset = lineRunIndex.n(boundariesOffset)
                                if (boundariesOffset == -1 || boundariesOffset >= runEnd) {
                                    boundariesOffset = -1
                                    break
                                }
                                boundEnd = lineRunIndex.s(boundariesOffset)
                                if (boundEnd > runEnd) {
                                    boundEnd = runEnd
                                }
                            }
                            boundariesOffset
                        }
                    }
                }
            }
            else if (runRight < rect.left || runLeft > rect.right) -1 else {
                var searchResult: Int
                // When the rectangle reaches past the run's trailing edge the last character is
                // used; otherwise the binary search runs against rect.right, or rect.left for
                // right-to-left runs.
                val end2 = if (!runRtl2 && rect.right >= runRight || runRtl2 && rect.left <= runLeft) {
                    runEnd - 1
                } else {
                    var left5 = runStart
                    var right = runEnd
                    while (right - left5 > 1) {
                        val mid = (left5 + right) / 2
                        val left6 = fArr[(mid - lineStart) * 2]
                        if (!runRtl2 && left6 > rect.right || runRtl2 && left6 < rect.left) {
                            right = mid
                        } else {
                            left5 = mid
                        }
                    }
                    if (runRtl2) {
                        right
                    } else {
                        left5
                    }
                }
                // The segment containing the found character is located through r(end2 + 1) and
                // then s; a segment ending at or before runStart gives -1.
                val segmentStart = lineRunIndex.r(end2 + 1)
                val segmentEnd2 = if (segmentStart != -1) lineRunIndex.s(segmentStart) else -1
                if (segmentStart != -1 && segmentEnd2 > runStart) {
                    val runOffsetStart2 = if (segmentStart < runStart) runStart else segmentStart
                    var runOffsetEnd = if (segmentEnd2 > runEnd) runEnd else segmentEnd2
                    val rectF2 = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                    var boundariesOffset = runOffsetStart2
                    while (true) {
                        rectF2.left = if (runRtl2) {
                            fArr[(runOffsetEnd - 1 - lineStart) * 2]
                        } else {
                            fArr[(boundariesOffset - lineStart) * 2]
                        }
                        rectF2.right = if (runRtl2) {
                            getSegmentEdge(fArr, boundariesOffset, lineStart)
                        } else {
                            getSegmentEdge(fArr, runOffsetEnd - 1, lineStart)
                        }
                        if (fn(rectF2, rect)) {
                            // The end search returns the segment's exclusive end, while the start
                            // search returns a segment start.
                            searchResult = runOffsetEnd
                            break
                        }

                        // Segments are walked backward through o, stopping at -1 or at runStart,
                        // and each new start is clamped to the run.
                        val next = lineRunIndex.o(runOffsetEnd)
                        if (next == -1 || next <= runStart) {
                            searchResult = -1
                            break
                        }
                        val bound = lineRunIndex.r(next)
                        runOffsetEnd = next
                        boundariesOffset = if (bound < runStart) runStart else bound
                    }
                    searchResult
                } else {
                    -1
                }

            }
            // The first run with a match supplies the result; -1 means no segment on the line
            // satisfied fn.
            if (searchOffset >= 0) return searchOffset
        }
        return -1
    }

}
