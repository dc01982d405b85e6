/*
 * Assembles a CursorAnchorInfo from cached text state and sends it through the InputMethodManager
 * taken from b. a() returns without effect unless the view is active in that manager and j, k, l,
 * m and n are all set; flags f, g, h and i pick which sections get added. Builder o, array p and
 * Matrix q are reused and overwritten on each call, and a send clears e.
 */
package a2

import android.graphics.Matrix
import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.InputMethodManager

import b4.n0_2

import app.ui4.na_2

import app.ui5.a8_2

import y2.g0_2
import androidx.compose.runtime.a
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.compose.runtime.h
import androidx.compose.runtime.k
import androidx.compose.runtime.p
import x2.a
import y2.a
import y2.k
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Builds a [CursorAnchorInfo] from the current text field state and reports it to the input method.
 */
class z_2(
    val a: e_2,
    val b: w_2,
) {
    var d = false
    var e = false
    /**
     * f, g, h and i are read by a() as the include flags for the insertion marker, character
     * bounds, editor bounds and line bounds.
     */
    var f = false
    var g = false
    var h = false
    var i = false
    /**
     * j, k, l, m and n are read by a() as the text field value, layout result, offset mapping,
     * inner rect and outer rect; any null makes a() return without sending.
     */
    var j: g4.z_2? = null
    var k: TextLayoutResult? = null
    var l: g4.t_2? = null
    var m: Rect? = null
    var n: Rect? = null

    val c = Any()
    val o = CursorAnchorInfo.Builder()
    val p: FloatArray = y2.a0_2.a()
    val q = Matrix()

    fun a() {
        val controller = b
        val im: InputMethodManager = controller.r()
        val v = controller.b as View
        if (im.isActive(v) &&
            j != null &&
            l != null &&
            k != null &&
            m != null &&
            n != null) {
            val transformMatrix = p
            y2.a0_2.d(transformMatrix)

            // a.a.r holds LayoutCoordinates in a MutableState; only a non-null value whose h() is
            // true is passed the array through k.
            val layoutCoordinates = (a.a.r as MutableState).value as LayoutCoordinates?
            if (layoutCoordinates != null && layoutCoordinates.h()) {
                layoutCoordinates.k(transformMatrix)
            }

            // The array is then offset by minus n.a and minus n.b, the outer rect's first two
            // coordinates.
            y2.a0_2.f(transformMatrix, -n!!.a, -n!!.b)

            val parentMatrix = q
            g0_2.p(parentMatrix, transformMatrix)

            val textFieldValue = j!!
            val offsetMapping = l!!
            val textLayoutResult = k!!
            val innerRect = m!!
            val outerRect = n!!
            val includeInsertionMarker = f
            val includeCharacterBounds = g
            val includeEditorBounds = h
            val includeLineBounds = i

            val infoBuilder = o
            infoBuilder.reset()
            infoBuilder.setMatrix(parentMatrix)
            val selection = textFieldValue.b
            val selectionStart = n0_2.e(selection)
            infoBuilder.setSelectionRange(selectionStart, n0_2.d(selection))
            val rtl = m4.j_2.Rtl

            // Flag bits: 1 = has a visible region, 2 = has an invisible region, 4 = right-to-left
            if (includeInsertionMarker && selectionStart >= 0) {
                val offset = offsetMapping.s(selectionStart)
                val cursorRect = textLayoutResult.c(offset)
                // The width bound handed to a8_2.d with 0f comes from textLayoutResult.c shifted
                // right by 32.
                val width = (textLayoutResult.c shr 32).toInt().toFloat()
                val x = a8_2.d(cursorRect.a, 0f, width)
                val topVisible = ci.u_2.b(innerRect, x, cursorRect.b)
                val bottomVisible = ci.u_2.b(innerRect, x, cursorRect.d)
                val isRtl = textLayoutResult.a(offset) == rtl
                // Traced: both ends inside gives 1, one end inside gives 1 or 2 = 3, neither gives
                // 2, and RTL adds 4, so a fully visible RTL caret reports 5.
                var flags = if (!topVisible && !bottomVisible) 0 else 1
                if (!topVisible || !bottomVisible) {
                    flags = flags or 2
                }
                if (isRtl) {
                    flags = flags or 4
                }
                // The caret bottom cursorRect.d is passed as both baseline and bottom.
                infoBuilder.setInsertionMarkerLocation(x, cursorRect.b, cursorRect.d, cursorRect.d, flags)
            }

            val multiParagraph = textLayoutResult.b
            val innerBottom = innerRect.d
            val innerTop = innerRect.b
            if (includeCharacterBounds) {
                val composition = textFieldValue.c
                var compositionStart = if (composition != null) n0_2.e(composition.a) else -1
                val compositionEnd = if (composition != null) n0_2.d(composition.a) else -1
                // No composition yields -1, and an empty one fails start < end, so neither adds
                // composing text or character bounds.
                if (compositionStart >= 0 && compositionStart < compositionEnd) {
                    infoBuilder.setComposingText(
                        compositionStart,
                        textFieldValue.a.b.subSequence(compositionStart, compositionEnd)
                    )
                    val startOffset = offsetMapping.s(compositionStart)
                    val endOffset = offsetMapping.s(compositionEnd)
                    // Four floats per transformed offset; e.g. offsets 3 to 5 give an 8-float
                    // array, and the character at offset 4 reads indices 4 to 7.
                    val bounds = FloatArray((endOffset - startOffset) * 4)
                    multiParagraph.a(na_2.b(startOffset, endOffset), bounds)
                    // The loop walks raw composition indices but indexes bounds by each one's
                    // mapped offset.
                    while (compositionStart < compositionEnd) {
                        val offset = offsetMapping.s(compositionStart)
                        val index = (offset - startOffset) * 4
                        val left = bounds[index]
                        val top = bounds[index + 1]
                        val right = bounds[index + 2]
                        val bottom = bounds[index + 3]
                        // Bit 1 needs overlap with innerRect on both axes, since the four tests
                        // are ANDed; bit 2 is added when ci.u_2.b is false for the top-left or
                        // bottom-right corner.
                        var flags = (if (innerRect.a < right) 1 else 0) and
                            (if (left < innerRect.c) 1 else 0) and
                            (if (innerTop < bottom) 1 else 0) and
                            (if (top < innerBottom) 1 else 0)
                        if (!ci.u_2.b(innerRect, left, top) || !ci.u_2.b(innerRect, right, bottom)) {
                            flags = flags or 2
                        }
                        if (textLayoutResult.a(offset) == rtl) {
                            flags = flags or 4
                        }
                        infoBuilder.addCharacterBounds(compositionStart, left, top, right, bottom, flags)
                        compositionStart++
                    }
                }
            }

            val sdk = Build.VERSION.SDK_INT
            // Editor and handwriting bounds both come from g0_2.v(outerRect), and only from API 33
            // on.
            if (sdk >= 33 && includeEditorBounds) {
                infoBuilder.setEditorBoundsInfo(
                    j_2.l()
                        .setEditorBounds(g0_2.v(outerRect))
                        .setHandwritingBounds(g0_2.v(outerRect))
                        .build()
                )
            }

            // Needs API 34, the flag, and innerRect.e() false; every line from the one at innerTop
            // to the one at innerBottom is added, both ends inclusive, and none when the first
            // exceeds the last.
            if (sdk >= 34 && includeLineBounds && !innerRect.e()) {
                var line = multiParagraph.e(innerTop)
                val lastLine = multiParagraph.e(innerBottom)
                if (line <= lastLine) {
                    while (true) {
                        o_2.q(
                            infoBuilder,
                            textLayoutResult.d(line),
                            multiParagraph.f(line),
                            textLayoutResult.e(line),
                            multiParagraph.b(line)
                        )
                        if (line == lastLine) {
                            break
                        }
                        line++
                    }
                }
            }

            val info = infoBuilder.build()
            controller.r().updateCursorAnchorInfo(v, info)
            e = false
        }
    }
}
