/*
 * Builds a path from shape items and can cut out a fractional stretch of it, then fills and
 * strokes that stretch in a DrawScope. Setters flip the dirty flags, and draw rebuilds only what
 * they mark. trimmedPath and path are the same object until a partial trim is asked for.
 */
package app.drawing

import android.graphics.Path
import app.draw.RequestFactory
import app.draw.StrokeStyle
import app.graphics.Brush
import app.graphics.ShapePath
import app.graphics.ShapePathFactory
import app.graphics.TrimPathMeasure
import androidx.compose.ui.graphics.drawscope.DrawScope

class TrimPathContent : DrawableContent() {

    /**
     * Cast to List<Any?> whenever draw rebuilds the path, so it must hold a list while pathDirty
     * is true.
     */
    var shapeItems: Any =
        emptyList<Any?>()
    var fillPaint: Brush? =
        null
    var strokePaint: Brush? =
        null
    var fillOpacity: Float =
        1f

    var strokeWidth: Float = 1f
    /**
     * While true, the next stroke draw builds a new StrokeStyle from dashOffset, miterLimit,
     * lineCap and lineJoin and caches it in dashStyle.
     */
    var dashDirty: Boolean = true
    var dashOffset: Float = 0f
    var miterLimit: Float = 4f
    var lineCap: Int = 0
    var lineJoin: Int = 0

    var dashStyle: StrokeStyle? =
        null

    /**
     * pathDirty rebuilds the path from shapeItems and then re-trims. contentDirty only re-trims
     * the existing path.
     */
    var pathDirty: Boolean = true
    var contentDirty: Boolean =
        false

    /**
     * Created only when a partial trim is first measured. NONE mode does no locking, so it must be
     * used from one thread.
     */
    val pathMeasure: Lazy<TrimPathMeasure> =
        lazy(
            mode =
                LazyThreadSafetyMode.NONE,
            initializer =
                AddressType.newPathMeasure
        )

    val path: ShapePath = ShapePathFactory.create()

    var trimStart: Float = 0f
    var trimEnd: Float = 1f
    var trimOffset: Float = 0f

    /**
     * Points at path itself when the trim covers the whole path, and at a separate path otherwise.
     */
    var trimmedPath: ShapePath = path

    /**
     * The rebuild runs before either paint so both draw the current trimmed path. Both flags are
     * cleared even when neither was set.
     */
    override fun draw(drawContext: DrawScope) {
        if (pathDirty) {
            ContentUtils.buildPath(
                items = shapeItems as List<Any?>,
                outPath = path
            )
            rebuildPath()
        } else if (contentDirty) {
            rebuildPath()
        }
        pathDirty = false
        contentDirty = false

        fillPaint?.let { brush ->
            RequestFactory.drawPath(
                drawContext,
                trimmedPath,
                brush,
                fillOpacity
            )
        }
        strokePaint?.let { brush ->
            val style =
                dashStyle.takeIf {
                    // The cached style is reused until dashDirty is set again.
                    !dashDirty
                } ?: StrokeStyle(
                    dashPhase = dashOffset,
                    miterLimit = miterLimit,
                    lineCap = lineCap,
                    lineJoin = lineJoin
                ).also {
                    dashStyle = it
                    dashDirty = false
                }
            RequestFactory.drawPath(
                drawContext,
                trimmedPath,
                brush,
                strokeWidth,
                style
            )
        }
    }

    fun rebuildPath() {
        val trimStart = trimStart
        val path = path
        // Full range needs no cutting, so the untrimmed path is shared.
        if (trimStart == 0f && trimEnd == 1f) {
            trimmedPath = path
            return
        }
        // The first partial trim gets its own path so trimming never overwrites path. Later trims
        // reuse that path after a rewind.
        if (trimmedPath == path) {
            trimmedPath = ShapePathFactory.create()
        } else {
            // The fill type is read as 1 for even-odd and 0 otherwise, then set again on the
            // rewound path.
            val fillType = if (trimmedPath.androidPath.fillType == Path.FillType.EVEN_ODD) 1 else 0
            trimmedPath.androidPath.rewind()
            trimmedPath.setFillType(fillType)
        }
        val value = pathMeasure.value
        value.androidMeasure.setPath(path.androidPath, false)

        val lengthToTrim = value.androidMeasure.length
        // For example, trimStart 0.5, trimEnd 0.9, trimOffset 0.3 and length 200 give a start of
        // about 160 and an end of about 40. Also, an end of exactly 1 wraps to 0.
        val startingLength = (trimStart + trimOffset).rem(1f) * lengthToTrim
        val endingLength = (trimEnd + trimOffset).rem(1f) * lengthToTrim
        // The trimmed range wraps past the end of the path, so it is taken in two parts.
        if (startingLength > endingLength) {
            // With start 160 and end 40 of 200, the pieces 160..200 and 0..40 both go into
            // trimmedPath.
            value.getSegment(
                startingLength,
                lengthToTrim,
                trimmedPath
            )
            value.getSegment(
                0f,
                endingLength,
                trimmedPath
            )
        } else {
            value.getSegment(
                start = startingLength,
                end = endingLength,
                path = trimmedPath
            )
        }
    }

    /**
     * Describes the untrimmed path, not trimmedPath.
     */
    override fun toString(): String {
        return path.toString()
    }
}
