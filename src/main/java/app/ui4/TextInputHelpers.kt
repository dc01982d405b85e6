/*
 * Provides a bonus-unavailable dialog, byte helpers that write the hex digits of a long and read a
 * big-endian long, and helpers for TextInputLayout icons. The two tint helpers resolve a stateful
 * ColorStateList against the layout's drawable state followed by the icon's own, then apply one
 * fixed tint, so they must be called again after either state changes. Further helpers map an
 * integer to an ImageView scale type and sync an icon button's flags with its listeners.
 */
package app.ui4

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import app.address2.SingleButtonDialog
import app.ui5.showDialog
import app.ui4.AppResources.getString2
import java.util.Arrays
import kz.taksiregion.client.R
import app.map.MapIntent
import text.BYTE_TO_HEX_DIGITS

@Composable
fun showBonusUnavailableDialog(
    performIntent: (MapIntent) -> Unit
) {
    // The only button sends ProceedBonusUnavailableDialog. Its lambda is remembered per
    // performIntent, so the dialog gets a stable callback.
    showDialog(
        title = getString2(R.string.auto_confirm_bonuses_unavailable_title),
        subtitle = getString2(R.string.auto_confirm_bonuses_unavailable_message),
        cancelable = true,
        clickAction = {},
        dialogStyle = SingleButtonDialog(
            getString2(R.string.understand),
            remember(performIntent) {{ performIntent(MapIntent.RequestRideIntent.ProceedBonusUnavailableDialog) }},
        )
    )
}

// Writes the hex digits of the lowest [size] bytes of [value], last byte first.
fun encodeLongToBytes(
    value: Long,
    dest: ByteArray,
    offset: Int,
    size: Int
) {
    var value = value
    // Writing runs from the end backwards. With offset 0 and size 2, the lowest byte fills dest[2]
    // and dest[3] and the next byte fills dest[0] and dest[1], so the text reads most significant
    // byte first.
    var lastOffset = offset + 2 * size

    var i = 0
    while (i < size) {
        val index = (0xFFL and value).toInt()
        // Each entry holds the first digit above bit 8 and the second in its low byte. dest must
        // have room up to offset + 2 * size - 1.
        val entry = BYTE_TO_HEX_DIGITS[index]
        dest[lastOffset - 1] = entry.toByte()
        lastOffset -= 2
        dest[lastOffset] = (entry shr 8).toByte()
        value = value shr 8
        ++i
    }
}

fun readLongFromBytes(offset: Int, src: ByteArray): Long {
    // src[offset] is read as the most significant byte. Masking with 0xFF stops sign extension, so
    // byte -1 adds 0xFF instead of setting every high bit. offset + 7 must be inside src.
    val h = (src[offset].toLong() and 0xFFL shl 56
            or (src[offset + 1].toLong() and 0xFFL shl 48)
            or (src[offset + 2].toLong() and 0xFFL shl 40)
            or (src[offset + 3].toLong() and 0xFFL shl 32)
            or (src[offset + 4].toLong() and 0xFFL shl 24)
            or (src[offset + 5].toLong() and 0xFFL shl 16)
            or (src[offset + 6].toLong() and 0xFFL shl 8)
            or (src[offset + 7].toLong() and 0xFFL))
    return h
}

fun setColorStateListAndMode(
    layout: TextInputLayout, iconView: CheckableImageButton,
    iconColor: ColorStateList?, iconMode: PorterDuff.Mode?
) {
    var icon: Drawable? = iconView.drawable
    if (icon != null) {
        // Mutating the wrapped drawable keeps the tint from reaching other users of the same
        // drawable state.
        val newIcon: Drawable = CompatUtils.wrapDrawable(icon).mutate()
        if (iconColor != null && iconColor.isStateful) {
            val layoutState = layout.drawableState
            val iconState = iconView.drawableState
            val certainState = Arrays.copyOf(layoutState, layoutState.size + iconState.size)
            System.arraycopy(
                iconState,
                0,
                certainState,
                layoutState.size,
                iconState.size
            )
            val iconColorForState = iconColor.getColorForState(
                certainState,
                iconColor.defaultColor
            )
            newIcon.setTintList(ColorStateList.valueOf(iconColorForState))
        } else {
            // A list that is null or not stateful is applied as it is; a null list clears the
            // tint.
            newIcon.setTintList(iconColor)
        }
        if (iconMode != null) {
            newIcon.setTintMode(iconMode)
        }
        icon = newIcon
    }
    // Skips the set call when nothing changed, such as when the icon had no drawable.
    if (iconView.drawable != icon) {
        iconView.setImageDrawable(icon)
    }
}

fun getScaleTypeFromInt(scaleTypeInt: Int): ImageView.ScaleType {
    when (scaleTypeInt) {
        0 -> return ImageView.ScaleType.FIT_XY
        1 -> return ImageView.ScaleType.FIT_START
        2 -> return ImageView.ScaleType.FIT_CENTER
        3 -> return ImageView.ScaleType.FIT_END
        5 -> return ImageView.ScaleType.CENTER_CROP
        6 -> return ImageView.ScaleType.CENTER_INSIDE
    }
    // The value 4, and any value not listed above, including negative ones, gives CENTER.
    return ImageView.ScaleType.CENTER
}

fun tintEndIconOnError(layout: TextInputLayout, iconView: CheckableImageButton, iconColor: ColorStateList?) {
    val icon = iconView.drawable
    // Unlike setColorStateListAndMode, nothing changes here when the list is null or not stateful,
    // and no tint mode is set.
    if (iconView.drawable != null && iconColor != null && iconColor.isStateful) {
        val layoutState = layout.drawableState
        val iconState = iconView.drawableState
        val certainState = Arrays.copyOf(layoutState, layoutState.size + iconState.size)
        System.arraycopy(
            iconState,
            0,
            certainState,
            layoutState.size,
            iconState.size
        )
        val iconColorForState = iconColor.getColorForState(
            certainState,
            iconColor.defaultColor
        )
        val newIcon = CompatUtils.wrapDrawable(icon).mutate()
        newIcon.setTintList(ColorStateList.valueOf(iconColorForState))
        iconView.setImageDrawable(newIcon)
    }
}

fun updateIconViewClickable(v: CheckableImageButton, onLongClickListener: View.OnLongClickListener?) {
    val hasOnClickListeners = v.hasOnClickListeners()
    val hasOnLongClickListener = onLongClickListener != null
    // A long-click listener on its own makes the icon focusable but not clickable or pressable.
    val isFocusable = hasOnClickListeners || hasOnLongClickListener
    v.setFocusable(isFocusable)
    v.setClickable(hasOnClickListeners)
    v.setPressable(hasOnClickListeners)
    v.setLongClickable(hasOnLongClickListener)
    // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO and 1 is YES, so an icon with no listeners is hidden
    // from accessibility services.
    v.setImportantForAccessibility(if (!isFocusable) 2 else 1)
}
