/*
 * Packs many small callbacks over one MutableState into a single function object. The index fixed
 * at construction picks which branch every call runs. Some branches register a BooleanStateSetter
 * and return a DisposeCallback. Others copy focus flags, a Uri or a SheetValue into s, shrink a
 * text size or text when the last-line check passes, draw a line, record layout positions, or
 * return a map controller's view. Most branches cast p1 or s.value without checks, so a wrong type
 * throws ClassCastException.
 */
package app.telrono.ui

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.animation4.mapPadding
import app.bottomsheet.SheetValue
import app.bridge.DisposeCallback
import app.calendar.ListenerRegistry
import app.map.BaseMapController
import app.ui3.AppTheme
import app.ui4.tf_2
import app.ui4.vf_2
import app.ui4.wf_2
import state.StateSetters
import y2.q_2
import y2.a
import x2.a
import n4.a
import b4.b
import b4.f
import b4.j
import a3.R
import a3.e
import o3.B
import o3.d
import o3.m
import o3.u
import ui.focus.a
import ui.focus.b
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class MapStateLambda(private val s: MutableState<Any?>, private val index: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                // This branch uses setter index 0; indexes 9, 11 and the else branch use 1, 2 and
                // 3, and they return DisposeCallback tags 9, 14 and 24 against this tag 4.
                val listener = BooleanStateSetter(s, 0)
                ListenerRegistry.register(listener)
                DisposeCallback(4, listener)
            }
            1 -> {
                val layout = p1 as TextLayoutResult
                // lastLine is layout.b.f minus one, so an f of 0 passes -1 to layout.j.
                val lastLine = layout.b.f - 1
                if (layout.j(lastLine)) {
                    val packed = (s.value as n4.o_2).a
                    // The mask keeps bits 32 to 39 of the packed value, and those same bits are
                    // passed on as the unit of the new value; when they are zero, n4.i.a is called
                    // with the message first.
                    val unitType = packed and 0xFF00000000L
                    if (unitType == 0L) {
                        n4.i.a("Cannot perform operation for Unspecified type.")
                    }
                    // Each pass stores 0.9 times the float from TextUnitOps.c: 20 becomes 18, and
                    // a later pass that still meets the check gives 16.2.
                    StateSetters.setLongStateValue(wf_2.d(unitType, n4.TextUnitOps.c(packed) * 0.9f), s)
                }
                Unit
            }
            // Runs the same steps as index 1.
            2 -> {
                val layout = p1 as TextLayoutResult
                val lastLine = layout.b.f - 1
                if (layout.j(lastLine)) {
                    val packed = (s.value as n4.o_2).a
                    val unitType = packed and 0xFF00000000L
                    if (unitType == 0L) {
                        n4.i.a("Cannot perform operation for Unspecified type.")
                    }
                    StateSetters.setLongStateValue(wf_2.d(unitType, n4.TextUnitOps.c(packed) * 0.9f), s)
                }
                Unit
            }
            // Indexes 3, 5, 20 and 25 all copy state.b() into s; index 10 copies state.a()
            // instead.
            3 -> {
                val state = p1 as FocusState
                s.value = state.b()
                Unit
            }
            4 -> {
                val state = p1 as FocusState
                s.value = q_2(
                    if (state.a()) AppTheme.styleTitle() else AppTheme.styleTag()
                )
                Unit
            }
            5 -> {
                val state = p1 as FocusState
                s.value = state.b()
                Unit
            }
            6 -> {
                val scope = p1 as DrawScope
                // s must hold a Boolean: true picks styleTitle, false picks styleTag.
                val color = if (s.value as Boolean) AppTheme.styleTitle() else AppTheme.styleTag()
                // Offsets are two floats packed into a Long: x in the high 32 bits, y in the low 32 bits
                val a = (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xFFFFFFFFL)
                // The end x comes from the high 32 bits of scope.e() and the end y is 0. If those
                // bits encode 120f, the line runs from (0, 0) to (120, 0).
                val b = (java.lang.Float.floatToRawIntBits(
                    java.lang.Float.intBitsToFloat((scope.e() shr 32).toInt())
                ).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xFFFFFFFFL)
                val strokeWidth = scope.R(1)
                a3.d_2.k(scope, color, a, b, strokeWidth, 0, 496)
                Unit
            }
            7 -> {
                val state = p1 as FocusState
                // state.b() true stores wf_2.c(12), false stores wf_2.c(16).
                val value = if (state.b()) wf_2.c(12) else wf_2.c(16)
                StateSetters.setLongStateValue(value, s)
                Unit
            }
            8 -> {
                val layout = p1 as n4.l_2
                s.value = x2.d_2(vf_2.g(layout.a))
                Unit
            }
            9 -> {
                val listener = BooleanStateSetter(s, 1)
                ListenerRegistry.register(listener)
                DisposeCallback(9, listener)
            }
            10 -> {
                val state = p1 as FocusState
                s.value = state.a()
                Unit
            }
            11 -> {
                val listener = BooleanStateSetter(s, 2)
                ListenerRegistry.register(listener)
                DisposeCallback(14, listener)
            }
            12 -> {
                // Registers nothing and hands s itself to DisposeCallback with tag 16.
                DisposeCallback(16, s)
            }
            // Indexes 13 to 15 read mapPadding and then return the controller's mapView. A null
            // controller or a null view throws RuntimeException naming the provider.
            13 -> {
                mapPadding
                (s.value as BaseMapController?)?.mapView ?: throw RuntimeException("DGIS view is null")
            }
            14 -> {
                mapPadding
                (s.value as BaseMapController?)?.mapView ?: throw RuntimeException("Google view is null")
            }
            15 -> {
                mapPadding
                (s.value as BaseMapController?)?.mapView ?: throw RuntimeException("Mapbox view is null")
            }
            // Indexes 16 to 18 do the same as 13 to 15 without reading mapPadding.
            16 -> {
                (s.value as BaseMapController?)?.mapView ?: throw RuntimeException("DGIS view is null")
            }
            17 -> {
                (s.value as BaseMapController?)?.mapView ?: throw RuntimeException("Google view is null")
            }
            18 -> {
                (s.value as BaseMapController?)?.mapView ?: throw RuntimeException("Mapbox view is null")
            }
            19 -> {
                val scope = p1 as DrawScope
                // Draws like index 6, but the color is read from the q_2 held in s rather than
                // chosen from a flag.
                val color = (s.value as q_2).a
                val a = (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xFFFFFFFFL)
                val b = (java.lang.Float.floatToRawIntBits(
                    java.lang.Float.intBitsToFloat((scope.e() shr 32).toInt())
                ).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xFFFFFFFFL)
                val strokeWidth = scope.R(1)
                a3.d_2.k(scope, color, a, b, strokeWidth, 0, 496)
                Unit
            }
            20 -> {
                val state = p1 as FocusState
                s.value = state.b()
                Unit
            }
            21 -> {
                // A null Uri leaves s unchanged.
                val uri = p1 as Uri?
                if (uri != null) s.value = uri
                Unit
            }
            22 -> {
                val scope = p1 as DrawScope
                // Draws only when s holds true.
                if (s.value as Boolean) {
                    val color = AppTheme.styleTitle()
                    val height = java.lang.Float.intBitsToFloat((scope.e() and 0xFFFFFFFFL).toInt())
                    // The start is (0, height) and the end is (width, height), both taken from the
                    // halves of scope.e(). A value encoding 300 by 40 draws from (0, 40) to (300,
                    // 40) with stroke 3.
                    val start = (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(height).toLong() and 0xFFFFFFFFL)
                    val width = java.lang.Float.intBitsToFloat((scope.e() shr 32).toInt())
                    val endHeight = java.lang.Float.intBitsToFloat((scope.e() and 0xFFFFFFFFL).toInt())
                    a3.d_2.k(
                        scope,
                        color,
                        start,
                        (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(endHeight).toLong() and 0xFFFFFFFFL),
                        3f,
                        0,
                        496
                    )
                }
                Unit
            }
            23 -> {
                val newValue = p1 as SheetValue
                s.value = newValue
                Unit
            }
            24 -> {
                val layout = p1 as TextLayoutResult
                val lastLine = layout.b.f - 1
                if (layout.j(lastLine)) {
                    val currentText = s.value as String
                    // The length minus 3, clamped at 0, goes to ki0.i.f0, and the same rule is
                    // applied to that result before "..." is appended. For "abcdefgh" the first
                    // argument is 5; a 2-character string gets 0 both times.
                    val firstLength = currentText.length - 3
                    val shortened = ki0.i.f0(if (firstLength < 0) 0 else firstLength, currentText)
                    val secondLength = shortened.length - 3
                    s.value = ki0.i.f0(if (secondLength < 0) 0 else secondLength, shortened).plus("...")
                }
                Unit
            }
            25 -> {
                val state = p1 as FocusState
                s.value = state.b()
                Unit
            }
            26 -> {
                val scope = p1 as LayoutCoordinates
                // Stores scope.m() in n4.l_2, the type that index 8 expects as p1.
                s.value = n4.l_2(scope.m())
                Unit
            }
            27 -> {
                // Returns n4.j_2 of tf_2.f applied to the value inside the x2.a_2 that index 28
                // stores in s.
                n4.j_2(tf_2.f((s.value as x2.a_2).a))
            }
            28 -> {
                val scope = p1 as LayoutCoordinates
                // The high and low 32 bits of scope.m() are each read as an Int, halved and
                // repacked as floats. For example, 200 and 100 become (100f, 50f) before going to
                // scope.d.
                val size = (scope.m() ushr 32).toInt() / 2.0f
                val scaled = (scope.m() and 0xFFFFFFFFL).toInt() / 2.0f
                val packed = java.lang.Float.floatToRawIntBits(size).toLong().shl(32)
                val packed2 = java.lang.Float.floatToRawIntBits(scaled).toLong().and(0xFFFFFFFFL)
                val packed3 = packed.or(packed2)
                val p = scope.d(packed3)
                val b = scope.B()
                // When scope.B() is null the stored offset is 0L; otherwise it is b.u(p).
                val orisetOffset = if (b != null) b.u(p) else 0L
                s.value = x2.a_2(orisetOffset)
                Unit
            }
            else -> {
                val listener = BooleanStateSetter(s, 3)
                ListenerRegistry.register(listener)
                DisposeCallback(24, listener)
            }
        }
    }
}
