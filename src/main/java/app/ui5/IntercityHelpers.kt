/*
 * Lays out a fixed-height card that hands every route argument to TelronoRoute. It renders a
 * Drawable into a Bitmap at a size worked out by di.ab_2.b, and reuses a BitmapDrawable's own
 * bitmap when no conversion is needed. lazySoftProperty checks for a null initializer before
 * building a dg0.x1_2.
 */
package app.ui5

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.graphics.createBitmap
import app.ticket.AddressUiModel
import intercity.DestinationUiModel
import intercity.IntercityMode
import intercity.IntercityModeUiModel
import kotlin.math.roundToInt

@Composable
fun IntercityModeSection(
  intercityMode: IntercityMode,
  originAddressUi: AddressUiModel?,
  destinationAddressUi: DestinationUiModel?,
  isInIntercityMode: Boolean = false,
  intercityModeUi: IntercityModeUiModel?,
  onAddressClick: (Any?, Any?, Any?) -> Unit,
  onDateClicked: () -> Unit,
) {
  Card(
    modifier = Modifier
      .fillMaxWidth()
      .height(144.dp)
      .padding(start = 16.dp, end = 16.dp),
    shape = RoundedCornerShape(10.dp),
    elevation = 0.dp,
    content = {
      TelronoRoute(
        isInIntercityMode = isInIntercityMode,
        onAddressClick = onAddressClick,
        originAddressUi = originAddressUi,
        destinationAddressUi = destinationAddressUi,
        onDateClicked = onDateClicked,
        intercityMode = intercityMode,
        intercityModeUi = intercityModeUi
      )
    }
  )
}

fun drawableToBitmap(
  drawable: Drawable,
  config: Bitmap.Config?,
  size: u8.f_2,
  scale: Int,
  allowInexactSize: Boolean
): Bitmap {
  // Fast path: the existing bitmap is returned only if its config matches, and only if inexact
  // size is allowed or the multiplier comes out exactly 1.0.
  if (drawable is BitmapDrawable) {
    val bitmap = drawable.bitmap
    // A null config becomes ARGB_8888. On API 26 and above, HARDWARE is also replaced by
    // ARGB_8888. Any other config passes through unchanged.
    val expectedConfig = config?.takeIf { Build.VERSION.SDK_INT < 26 || it != Bitmap.Config.HARDWARE }
      ?: Bitmap.Config.ARGB_8888
    if (bitmap.config == expectedConfig) {
      if (allowInexactSize) return bitmap
      // When size equals u8.f_2.c, the bitmap's own dimensions are the target, so no target
      // scaling is applied.
      val expectedWidth = if (size == u8.f_2.c) bitmap.width else x8.d_2.d(size.a, scale)
      val expectedHeight = if (size == u8.f_2.c) bitmap.height else x8.d_2.d(size.b, scale)
      val multiplier = di.ab_2.b(bitmap.width, bitmap.height, expectedWidth, expectedHeight, scale)
      if (multiplier == 1.0) {
        return bitmap
      }
    }
  }

  // Bounds are changed on the drawable returned by mutate(), which Android separates from the
  // constant state shared with other drawables from the same resource.
  val oldDrawable = drawable.mutate()
  // An unknown or non-positive size falls back to 512. For example, intrinsicWidth -1 gives
  // oldWidth 512.
  val oldWidth = ((oldDrawable as? BitmapDrawable)?.bitmap?.width ?: oldDrawable.intrinsicWidth)
    .let { if (it > 0) it else 512 }
  val oldHeight = ((oldDrawable as? BitmapDrawable)?.bitmap?.height ?: oldDrawable.intrinsicHeight)
    .let { if (it > 0) it else 512 }

  // Calculate the size of the decoded bitmap.
  val multiplier = di.ab_2.b(
    oldWidth,
    oldHeight,
    if (size == u8.f_2.c) oldWidth else x8.d_2.d(size.a, scale),
    if (size == u8.f_2.c) oldHeight else x8.d_2.d(size.b, scale),
    scale
  )
  val config = config?.takeIf { Build.VERSION.SDK_INT < 26 || it != Bitmap.Config.HARDWARE }
    ?: Bitmap.Config.ARGB_8888
  // The dimensions are rounded to the nearest pixel. For example, 512 × 0.5 gives 256, and 333 ×
  // 0.5 = 166.5 rounds to 167.
  val newWidth = (oldWidth * multiplier).roundToInt()
  val newHeight = (multiplier * oldHeight).roundToInt()
  val bitmap = createBitmap(newWidth, newHeight, config)

  // Draw the drawable onto the bitmap and restore its original bounds.
  val oldBounds = oldDrawable.bounds
  val left = oldBounds.left
  val top = oldBounds.top
  val right = oldBounds.right
  val bottom = oldBounds.bottom
  // The drawable is stretched over the whole bitmap for drawing. Its previous bounds are then
  // restored, so callers see it unchanged.
  oldDrawable.setBounds(0, 0, newWidth, newHeight)
  oldDrawable.draw(Canvas(bitmap))
  oldDrawable.setBounds(left, top, right, bottom)

  return bitmap
}

fun lazySoftProperty(
  thisRef: jg0.c_2?,
  initializer: (() -> Any?)?
): dg0.x1_2 {
  // A null initializer throws IllegalArgumentException. A null thisRef is passed through as is.
  if (initializer == null) {
    throw IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null")
  }
  return dg0.x1_2(thisRef, initializer)
}
