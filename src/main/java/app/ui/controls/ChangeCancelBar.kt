/*
 * Builds a full-width row holding a change control and a cancel control, and converts image frames
 * into an NV21 byte buffer. changeCancelBar folds each argument into a dirty mask, applies
 * defaults, emits a row node whose modifier chain uses an 8 top inset and top corners of radius 8
 * on the surface color, then hands each of its two child lambdas to b_2.a paired with a different
 * TopBarStyles border value for ContentLocals.style. toNv21Buffer either copies the Y, V and U
 * planes of a planar frame, calling copyPlane when the chroma is not already interleaved, or
 * converts bitmap pixels to YUV with integer arithmetic.
 */
package app.ui.controls

import android.graphics.Bitmap
import android.media.Image
import android.os.Build
import app.favorites.ui.FavoritesScreenContent
import app.paymentsheet.ChangeCancelFactory
import checks.Preconditions as NullChecks
import r00.ChangeCancelContent
import fenralia.ComposeHelpers
import functions.ClickAction
import java.nio.ByteBuffer
import lambdas.ComposableLambdaFactory
import layouts.Arrangements
import layouts.RowMeasurePolicies
import app.pipeline2.ContentLocals
import modifiers.AlignmentCompanion
import modifiers.ContentModifier
import modifiers.ModifierMaterializer
import nodes.KeyHashSetter
import nodes.NodeFactory
import nodes.UiNodeOps
import shapes.RoundedCorners
import app.ui3.AppTheme
import app.ui3.TopBarStyles
import vision.ImageFrame
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.Z
import androidx.compose.runtime.a
import androidx.compose.runtime.b0
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import androidx.compose.runtime.d
import androidx.compose.ui.layout.MeasurePolicy
import com.google.mlkit.common.MlKitException
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.material.RippleConfiguration

/** The change and cancel buttons as a composable: hands on to [changeCancelBar] with the change button shown and enabled. */
@androidx.compose.runtime.Composable
fun ChangeCancelBar(onChangeClick: () -> Unit, onCancelClick: () -> Unit) =
    changeCancelBar(true, true, onChangeClick, onCancelClick, androidx.compose.runtime.currentComposer, 0, 0)

/**
 * The changed argument carries caller-supplied dirty bits, and defaults has bit 1 set when
 * changeVisible should take its default and bit 2 when enabled should; ChangeCancelBar passes 0
 * for both, so its own values are kept.
 */
fun changeCancelBar(
    changeVisible: Boolean,
    enabled: Boolean,
    changeClick: ClickAction,
    cancelClick: ClickAction,
    composer: Composer,
    changed: Int,
    defaults: Int,
){
    // These are vars because defaulted arguments are replaced below, before the child lambda and
    // the ChangeCancelFactory capture them.
    var showChange = changeVisible
    var isEnabled = enabled
    composer.Z(735594081)
    // Each argument owns one slot of the dirty mask: changeVisible uses 2 and 4, enabled 16 and
    // 32, changeClick 128 and 256, cancelClick 1024 and 2048, with the higher value when
    // composer.h or composer.i returns true.
    val changeVisibleDefault = defaults and 1
    val dirtyFirst = if (changeVisibleDefault != 0) {
        // A defaulted argument gets both values of its slot (6, or 48 for enabled) without
        // consulting the composer.
        changed or 6
    } else {
        changed or (if (composer.h(showChange)) 4 else 2)
    }
    val enabledDefault = defaults and 2
    val dirtySecond = if (enabledDefault != 0) {
        dirtyFirst or 48
    } else {
        dirtyFirst or (if (composer.h(isEnabled)) 32 else 16)
    }
    val dirty = dirtySecond or (if (composer.i(changeClick)) 256 else 128) or (if (composer.i(cancelClick)) 2048 else 1024)
    // 1171 keeps bit 0 plus the lower value of every slot, whose sum is 1170, so equality needs
    // bit 0 clear and each slot's lower value set; for example changed 0 with all checks false
    // gives 1170, and then composer.B() decides whether composer.R() runs instead of the row.
    if ((dirty and 1171) == 1170 && composer.B()) {
        composer.R()
    } else {
        // Defaults are substituted only on this branch, so on the other branch the factory below
        // receives the arguments as given.
        if (changeVisibleDefault != 0) {
            showChange = true
        }
        if (enabledDefault != 0) {
            isEnabled = false
        }
        val fullWidth: Modifier = androidx.compose.foundation.layout.c_2.d(ContentModifier.empty, 1.0f)
        val topInset = 8f
        val padded: Modifier = androidx.compose.foundation.layout.b_2.o(fullWidth, 0.0f, topInset, 0.0f, 0.0f, 13)
        val background = AppTheme.surfaceColor()
        val bottomRadius = 0f
        // The same 8 serves as the top inset and as the radius of the two top corners passed to
        // RoundedCorners.corners, while both bottom corners get 0.
        val styled: Modifier = androidx.compose.foundation.a_2.b(padded, background, RoundedCorners.corners(topInset, topInset, bottomRadius, bottomRadius))
        val measurePolicy: MeasurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, AlignmentCompanion.rowAlignment, composer, 0)
        // The key hash is read before the node is started; it is compared with composer.L() below,
        // and ComposeHelpers.setIntAndCompose runs when they differ or composer.O is true.
        val keyHash = composer.P
        val localMap: CompositionLocalMap = composer.m()
        val materialized: Modifier = ModifierMaterializer.materialize(composer, styled)
        val factory: NodeFactory = UiNodeOps.constructor
        composer.b0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
        androidx.compose.runtime.b_2.E(composer, localMap, UiNodeOps.setCompositionLocals)
        val setKeyHash: KeyHashSetter = UiNodeOps.setCompositeKeyHash
        if (composer.O || composer.L() != keyHash) {
            ComposeHelpers.setIntAndCompose(keyHash, composer, keyHash, setKeyHash)
        }
        androidx.compose.runtime.b_2.E(composer, materialized, UiNodeOps.setModifier)
        val styleLocal: ProvidableCompositionLocal<RippleConfiguration?> = ContentLocals.style
        // The change content captures showChange, isEnabled and changeClick and is paired with
        // pressedBorder; the cancel content gets only cancelClick with the constant 7 and is
        // paired with normalBorder.
        androidx.compose.runtime.b_2.a(styleLocal.a(TopBarStyles.pressedBorder), ComposableLambdaFactory.composableLambda(-908803817, ChangeCancelContent(showChange, isEnabled, changeClick), composer), composer, 56)
        androidx.compose.runtime.b_2.a(styleLocal.a(TopBarStyles.normalBorder), ComposableLambdaFactory.composableLambda(-1887498354, FavoritesScreenContent(7, cancelClick), composer), composer, 56)
        composer.p(true)
    }
    // When composer.t() returns null the function ends without setting scope.d; otherwise the
    // factory keeps every argument, including the original changed and defaults masks.
    val scope: ScopeUpdateScope = composer.t() ?: return

    scope.d = ChangeCancelFactory(showChange, isEnabled, changeClick, cancelClick, changed, defaults)
}

// Converts the frame to NV21: a full Y plane followed by interleaved V/U samples.
fun ImageFrame.toNv21Buffer(): ByteBuffer {
    val imageFormat = this.format
    // -1 marks a frame that carries a bitmap instead of planes. Among plane formats only 35 is
    // converted, and unknown formats throw MlKitException.
    if (imageFormat != -1) {
        if (imageFormat == 17) {
            NullChecks.checkNotNull(null)
            throw NullPointerException()
        }
        if (imageFormat != 35) {
            if (imageFormat != 842094169) {
                throw MlKitException("Unsupported image format", 13)
            }
            NullChecks.checkNotNull(null)
            throw NullPointerException()
        }
        val planes = this.planes
        NullChecks.checkNotNull(planes)
        val frameWidth = this.width
        val frameHeight = this.height
        // For a 640x480 frame, ySize is 307200 and quarter 76800, so yuv holds 460800 bytes: the Y
        // plane followed by 153600 chroma bytes, which is also uvSize.
        val ySize = frameWidth * frameHeight
        val quarter = ySize / 4
        val yuv = ByteArray(quarter + quarter + ySize)
        val uBuffer = planes[1].buffer
        val vBuffer = planes[2].buffer
        // V is advanced by one byte and U trimmed by one so that, when both planes view the same
        // interleaved memory, their remaining bytes line up and compareTo returns 0; for 640x480
        // the V remainder must also be 153598. Position and limit are restored right after the
        // test.
        val vPosition = vBuffer.position()
        val uLimit = uBuffer.limit()
        vBuffer.position(vPosition + 1)
        uBuffer.limit(uLimit - 1)
        val vRemaining = vBuffer.remaining()
        val uvSize = (ySize + ySize) / 4
        // the U and V planes already share one interleaved VU buffer
        val interleaved = vRemaining == uvSize - 2 && vBuffer.compareTo(uBuffer) == 0
        vBuffer.position(vPosition)
        uBuffer.limit(uLimit)
        if (interleaved) {
            // These relative gets advance the plane buffers; Y is copied in one block, the first V
            // byte goes to ySize, and the U plane's uvSize - 1 bytes follow from ySize + 1, giving
            // V,U,V,U order.
            planes[0].buffer.get(yuv, 0, ySize)
            val uPlaneBuffer = planes[1].buffer
            planes[2].buffer.get(yuv, ySize, 1)
            uPlaneBuffer.get(yuv, ySize + 1, uvSize - 1)
        } else {
            // Otherwise Y is written densely from 0, U to every second byte from ySize + 1 and V
            // to every second byte from ySize.
            copyPlane(planes[0], frameWidth, frameHeight, yuv, 0, 1)
            copyPlane(planes[1], frameWidth, frameHeight, yuv, ySize + 1, 2)
            copyPlane(planes[2], frameWidth, frameHeight, yuv, ySize, 2)
        }
        return ByteBuffer.wrap(yuv)
    }
    val source = this.bitmap
    NullChecks.checkNotNull(source)
    // A hardware-config bitmap is copied to ARGB_8888 first, so getPixels reads from a software
    // copy.
    val bitmap = if (Build.VERSION.SDK_INT >= 26 && source.config == Bitmap.Config.HARDWARE) {
        source.copy(Bitmap.Config.ARGB_8888, source.isMutable)
    } else {
        source
    }
    val width = bitmap.width
    val height = bitmap.height
    // uvIndex starts at width * height, the first byte after the Y plane, and advances by 2 for
    // each chroma pair.
    var uvIndex = width * height
    val pixels = IntArray(uvIndex)
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
    val halfHeight = Math.ceil(height / 2.0).toInt()
    // Capacity is the Y size plus 2 * ceil(height / 2) * ceil(width / 2); a 5x3 bitmap gives 15 +
    // 4 * 3 = 27 bytes.
    val alloc = ByteBuffer.allocateDirect((halfHeight + halfHeight) * Math.ceil(width / 2.0).toInt() + uvIndex)
    var yIndex = 0
    var pixelIndex = 0
    for (row in 0..<height) {
        var column = 0
        while (column < width) {
            val c = pixels[pixelIndex]
            val blue = c and 0xff
            val nextY = yIndex + 1
            val red = (c shr 16) and 0xff
            val green = (c shr 8) and 0xff
            // Absolute puts leave alloc's position at 0, so the returned buffer reads from the
            // start. Luma weights R, G, B by 66, 129, 25: white gives ((255 * 220 + 128) shr 8) +
            // 16 = 235.
            alloc.put(
                yIndex,
                Math.min(255, ((blue * 25 + (green * 129 + red * 66) + 128) shr 8) + 16).toByte()
            )
            // The value weighting red by 112 goes to uvIndex and the one weighting blue by 112
            // goes to uvIndex + 1; a gray pixel with R = G = B = 100 gives 128 for both.
            if (row % 2 == 0 && pixelIndex % 2 == 0) {
                val vIndex = uvIndex + 1
                alloc.put(
                    uvIndex,
                    Math.min(255, ((red * 112 - green * 94 - blue * 18 + 128) shr 8) + 128).toByte()
                )
                uvIndex += 2
                alloc.put(
                    vIndex,
                    Math.min(255, ((red * -38 - green * 74 + blue * 112 + 128) shr 8) + 128).toByte()
                )
            }
            pixelIndex++
            column++
            yIndex = nextY
        }
    }
    return alloc
}

/**
 * Copies one plane into yuv from offset, writing every pixelStride bytes while reading every
 * plane.pixelStride bytes along each row.
 */
fun copyPlane(
    plane: Image.Plane,
    frameWidth: Int,
    frameHeight: Int,
    yuv: ByteArray,
    offset: Int,
    pixelStride: Int,
){
    val alloc = plane.buffer
    alloc.rewind()
    val limit = alloc.limit()
    // The buffer limit divided by rowStride, rounded up, because the last row may stop short of a
    // full stride; limit 153599 with rowStride 640 gives 240 rows.
    val rows = (plane.rowStride + limit - 1) / plane.rowStride
    // Returning here also keeps the division by rows below from seeing 0.
    if (rows == 0) {
        return
    }
    var written = 0
    var rowStart = 0
    // Width is scaled by the plane's vertical subsampling: a 640x480 frame with 240 rows gives 480
    // / 240 = 2, so 320 columns.
    val columns = frameWidth / (frameHeight / rows)
    for (row in 0..<rows) {
        var readIndex = rowStart
        for (column in 0..<columns) {
            yuv[offset + written] = alloc.get(readIndex)
            written += pixelStride
            readIndex += plane.pixelStride
        }
        rowStart += plane.rowStride
    }
}
