/*
 * An Android TextPaint that caches the last alpha, decoration, shadow, colour, brush (with its
 * size and shader) and draw style applied to it. Each apply method compares the new value with the
 * cached one and changes the underlying paint only when they differ. applyColor and applyBrush
 * share the colour, brush and shader fields: setting a colour clears the brush and shader, and a
 * shader brush clears the cached colour, so at most one of the two stays set. Calls on nativePaint
 * go through an AndroidPaint built from this paint on first use.
 */
package app.text.paint

import a3.DrawStyle
import y2.a
import androidx.compose.runtime.d
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import a3.Fill
import a3.Stroke
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import app.ui4.je_2
import app.brush.TextDecoration
import app.geometry2.Size
import y2.AndroidPaint
import y2.Brush
import y2.Color
import y2.Shadow
import y2.ShaderBrush
import y2.SolidColor
import y2.g0_2

class ComposeTextPaint(flags: Int) : TextPaint(flags) {
    /**
     * Compose [AndroidPaint] wrapping this paint, created on the first access of [nativePaint].
     */
    @JvmField
    var paintField: AndroidPaint? = null
    /**
     * The wrapper is built once from this paint, stored in paintField and then reused.
     */
    val nativePaint: AndroidPaint
        get() = paintField
            ?: AndroidPaint(this).also { paintField = it }

    /**
     * Alpha starts at 0, so applyAlpha(0) on a new instance does nothing.
     */
    @JvmField
    var alpha: Int = 0
    @JvmField
    var textDecoration: TextDecoration? = null
    @JvmField
    var shadow: Shadow? = null
    @JvmField
    var color: Color? = null
    @JvmField
    var brush: Brush? = null
    /**
     * This holds the shader built for brush at brushSize; applying a colour or a null brush clears
     * it.
     */
    @JvmField
    var shaderState: State<Shader>? = null
    @JvmField
    var brushSize: Size? = null
    @JvmField
    var drawStyle: DrawStyle? = null

    /**
     * Apply the specified brush to this paint.
     * The brush can null which is changing the instance to plain Paint android.
     *
     * @param brush brand new brush to be set.
     */
    fun applyBrush(brush: Brush?, size: Long, alpha: Float) {
        // A null brush clears the brush fields and the shader but leaves the cached colour as it
        // is.
        if (brush == null) {
            shaderState = null
            this.brush = null
            this.brushSize = null
            setShader(null)
        } else when (brush) {
            is SolidColor -> {
                // The solid colour and alpha go through je_2.d and then applyColor, so they get
                // the same duplicate check and also clear any shader brush.
                val color = je_2.d(brush.value, alpha)
                applyColor(color)
            }

            is ShaderBrush -> {
                val brushChanged = this.brush != brush
                // The result is true when the brush differs, when no size is cached, or when the
                // cached packedValue differs; with the same brush and a cached size of 100 and
                // size 100, it is false and the existing shader is reused.
                val shaderSizeChanged =
                    brushChanged || brushSize?.let { it.packedValue == size } != true
                // For the single excluded size value, no new shader is built and any previous
                // shaderState is kept.
                if ((shaderSizeChanged) &&
                    size != 9205357640488583168L
                ) {
                    this.brush = brush
                    this.brushSize = Size(size)
                    // derivedStateOf delays createShader until the value is first read below and
                    // then caches the result.
                    shaderState = derivedStateOf {
                        brush.createShader(size)
                    }
                }
                // If no shader has ever been built, null is passed here.
                nativePaint.h(shaderState?.value)
                // Clearing the colour means a later applyColor with the old colour value is not
                // skipped.
                color = null
                TextPaintUtils.setAlpha(this, alpha)
            }
            // We don't support any other type of brush
            else -> {}
        }
    }

    fun applyAlpha(newAlpha: Int) {
        if (this.alpha != newAlpha) {
            nativePaint.d(newAlpha)
            this.alpha = newAlpha
        }
    }

    fun applyColor(color: Long) {
        // A colour equal to the cached one, or the value 16L, leaves colour, brush and shader
        // unchanged.
        if (this.color?.value != color && color != 16L) {
            this.color = Color(color)
            setColor(g0_2.w(color))
            shaderState = null
            brush = null
            brushSize = null
            setShader(null)
        }
    }

    /** Set a specified shadow to this paint **/
    fun applyShadow(newShadow: Shadow?) {
        // A null shadow is ignored, so the current shadow stays.
        if (newShadow != null && this.shadow != newShadow) {
            this.shadow = newShadow
            if (newShadow == Shadow.None) {
                clearShadowLayer()
            } else {
                setShadowLayer(
                    if (newShadow.blurRadius == 0.0f) {
                        // A blur radius of 0 is replaced by the smallest positive float, because
                        // Android's setShadowLayer removes the shadow layer when the radius is 0.
                        Float.MIN_VALUE
                    } else {
                        newShadow.blurRadius
                    },
                    // the offset packs x in the high and y in the low 32 bits
                    Float.fromBits((newShadow.offset shr 32).toInt()),
                    Float.fromBits((newShadow.offset and 0xffffffffL).toInt()),
                    g0_2.w(newShadow.color)
                )
            }
        }
    }

    /** Set a specified decoration to this paint **/
    fun applyTextDecoration(newTextDecoration: TextDecoration?) {
        // A null decoration is ignored, so the current flags stay.
        if (newTextDecoration != null && this.textDecoration != newTextDecoration) {
            this.textDecoration = newTextDecoration
            val mask = newTextDecoration.mask
            // Bit 1 of the mask controls underline and bit 2 controls strikethrough; for example,
            // mask 3 sets both, while mask 2 sets only strikethrough.
            isUnderlineText =
                (mask or 1) == mask
            isStrikeThruText =
                (mask or 2) == mask
        }
    }

    /**
     * Applies the stroke defined by [drawStyle] to this paint. If it is a [Fill], then sets
     * [android.graphics.Paint.Style.FILL].
     */
    fun applyDrawStyle(drawStyle: DrawStyle?) {
        // A null or unchanged draw style is skipped; a style that is neither Fill nor Stroke is
        // cached without changing the paint.
        if (drawStyle != null && this.drawStyle != drawStyle) {
            this.drawStyle = drawStyle
            if (drawStyle == Fill) {
                setStyle(Paint.Style.FILL)
            } else if (drawStyle is Stroke) {
                // The Fill branch leaves the stroke width, miter, join and cap at whatever values
                // a Stroke set earlier.
                nativePaint.l(1)
                nativePaint.k(drawStyle.width)
                nativePaint.a.strokeMiter = drawStyle.miter
                nativePaint.j(drawStyle.join)
                nativePaint.i(drawStyle.cap)
                // The path effect is cleared every time a Stroke is applied.
                nativePaint.a.pathEffect = null
            }
        }
    }
}
