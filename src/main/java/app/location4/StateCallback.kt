/*
 * Acts as one callback whose variant number picks the job: it stores focus or bitmap results into
 * the shared MutableState, shrinks a stored Dp while the text's last line overflows, or draws a
 * line whose colour follows a Boolean state. Each variant expects its own argument type and state
 * value type, so a wrong pairing fails with a cast exception.
 */
package app.location4

import android.graphics.Bitmap
import textlayout.isLineOverflowing
import textlayout.layout
import androidx.compose.ui.unit.Dp as AddressType
import androidx.compose.ui.focus.FocusState
import app.ui3.AppTheme
import app.ui4.ConfiguratorLoader
import fenralia.ComposeHelpers
import drawing.size
import drawing.toPx
import drawing.RequestFactory
import functions.IntentHandler
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.runtime.MutableState

class StateCallback(val state: MutableState<Any?>, val variant: Int) : IntentHandler {

  override fun invoke(p1: Any?): Any {
    when (variant) {
      // Variants 0 and 11 store the Boolean isFocused directly.
      0, 11 -> state.value = (p1 as FocusState).isFocused
      2 -> ComposeHelpers.setValue(
        if ((p1 as FocusState).isFocused) {
            ConfiguratorLoader.textSize(12)
          } else ConfiguratorLoader.textSize(16),
        state
      )
      3 -> {
        // Shrinks the size step by step while the last line still overflows
        if ((p1 as TextLayoutResult).isLineOverflowing(p1.layout.lineCount - 1)) {
          val asType = state
          // Subtracts 2 only while the value is above 2, so 5 becomes 3, then 1, and then stops.
          if ((asType.value as AddressType).value.compareTo(2f) > 0) {
            asType.value = AddressType((asType.value as AddressType).value - 2f)
          }
        }
      }
      // Seven variants share the same bitmap store.
      4, 5, 6, 7, 8, 9, 10 -> state.value = p1 as Bitmap
      else -> {
        // Line along the top edge, from (0, 0) to (width, 0)
        val drawScope = p1 as DrawScope
        // Points are packed as raw float bits, with x in the high 32 bits and y in the low 32
        // bits; the end point copies the width from the high half of size().
        RequestFactory.drawLine(
          drawScope,
          if (state.value as Boolean) {
              AppTheme.accentColor()
            } else {
              AppTheme.inactiveColor()
            },
          (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL),
          (Float.fromBits((drawScope.size() shr 32).toInt()).toRawBits().toLong() shl 32)
              or (0xffffffffL and 0.0f.toRawBits().toLong()),
          drawScope.toPx(1),
          0,
          496
        )
      }
    }
    return Unit
  }
}
