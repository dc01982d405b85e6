/*
 * Composable layouts for a cancelled-order dialog and a surface preview, plus two round-rect
 * helpers. CancelledOrderContent loads two strings and a drawable, remembers two click handlers
 * built from performIntent and shows a painter dialog with them. BoxedContent emits a clipped box
 * node and, inside a group keyed on the SurfaceRequest, passes the request's size and mode and a
 * remembered intent wrapper to RotatedFitSurface. RotatedFitSurface picks a hosting panel by
 * implementation mode; for ordinal 1 it also builds a counter-rotation matrix from the display
 * rotation. All three composables record per-argument change flags, may skip their body, and
 * register a restart lambda that repeats the call with the same arguments.
 */
@file:JvmName("OrderCancelLayouts")

package app.ui4

import app.actions.ActionFunction2
import android.content.res.Configuration
import android.graphics.Matrix
import android.graphics.RectF
import android.view.Surface
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import box.BoxMeasurePolicies
import app.callbacks.SwitchCallback
import fenralia.ComposeHelpers
import dialogs.PainterDialogs
import app.events2.EventDispatcher
import functions.ClickAction
import functions.ComposeFunction3
import functions.IntentHandler
import app.geometry2.RoundRect
import graphics.MatrixConversions
import graphics.MatrixHolder
import imagefit.ImageComposable
import imagefit.ScaledBitmapLayout
import compose.ui.InteropUtils
import kz.taksiregion.client.R
import layout.ContentScales
import node.NodeSetters
import restart.BoxedContentRestarter
import camera.surface.UnitBounds
import ui.AlignmentCompanion
import ui.ModifierMaterializer
import viewfinder.ImplementationMode
import viewfinder.SurfaceRequest
import viewfinder.SurfaceSource
import ui.INSTANCE
import androidx.compose.ui.Modifier

/**
 * Shows the cancelled-order dialog; performIntent is the only tracked argument, and both dialog
 * buttons are routed through it.
 */
fun CancelledOrderContent(performIntent: IntentHandler, composer: Composer, changed: Int) {
    val localcomposer = composer;
    localcomposer.startRestartGroup(-1193874784);
    // performIntent's flag is 4 when its instance changed and 2 otherwise, merged with the
    // caller's bits. With changed = 0 and an unchanged handler, localChanged is 2, so the low two
    // bits equal 2 and the body is skipped when the composer is skipping. With a new handler,
    // localChanged is 4, the low bits are 0 and the body runs.
    val localChanged = (if (localcomposer.changedInstance(performIntent)) 4 else 2) or changed;
    if (((localChanged and 0x3) == 2) && localcomposer.skipping)
        localcomposer.skipToGroupEnd()
    else {

        val title = AppResources.getString(R.string.order_cancel_order_cancelled_title, localcomposer);
        val painter = PainterResources.painterResource(R.drawable.canceled, localcomposer)
        val okText = AppResources.getString(R.string.close, localcomposer);

        // Both dialog callbacks are recreated only when performIntent changed.
        localcomposer.startReplaceableGroup(-2111718744);
        // True only when the 4 flag from changedInstance is set, so a new performIntent forces
        // both remembered handlers to be rebuilt.
        val focusAction = (localChanged and 0xe) == 4;
        var next: Any? = localcomposer.rememberedValue();
        if (focusAction || next === Composer.Empty) {

            // The two handlers differ only in the first number given to EventDispatcher; each is
            // cached in its own replaceable group so the two remembered slots stay separate.
            next = EventDispatcher(24, performIntent);
            localcomposer.updateRememberedValue(next);
        }
        val onFocused = next as ClickAction;
        localcomposer.endReplaceableGroup();
        localcomposer.startReplaceableGroup(-2111716184);
        next = localcomposer.rememberedValue();
        if (focusAction || next === Composer.Empty) {
            next = EventDispatcher(25, performIntent);
            localcomposer.updateRememberedValue(next);
        }
        val onDismiss = next as ClickAction;
        localcomposer.endReplaceableGroup();

        // The fixed trailing arguments and flag words are passed through unchanged. The two
        // remembered handlers fill the dialog's two click slots in this order.
        PainterDialogs.showPainterDialog(title, null, painter, okText, onFocused, onDismiss, false, false, 0.0f, 0.0f, localcomposer, 0, 962);
    }
    // endRestartGroup returns null when nothing in this group was read that can invalidate it.
    // Otherwise the scope is given a lambda that reruns the composable with the same performIntent
    // and changed.
    val updateScope = localcomposer.endRestartGroup()
    if (updateScope != null)
        updateScope.updateScope(ActionFunction2(performIntent, changed, 18))
};




/**
 * Builds a RoundRect whose four corners share one radius taken from radiusXY.
 */
fun roundRectFromCorners(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    radiusXY: Long                // x radius in the high 32 bits, y radius in the low 32 bits
): RoundRect {
    // Unpacks the x and y radii as floats from their 32-bit halves.
    val rx = java.lang.Float.intBitsToFloat((radiusXY ushr 32).toInt())
    val ry = java.lang.Float.intBitsToFloat((radiusXY and 0xffffffffL).toInt())
    // Repacks the radii in the same layout, x in the high half and y in the low half. The
    // identical value is used for all four corners, so isCircular holds for the result exactly
    // when the two halves' bits match.
    val packed = (java.lang.Float.floatToRawIntBits(rx).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(ry).toLong() and 0xffffffffL)
    return RoundRect(left, top, right, bottom, packed, packed, packed, packed)
}



/**
 * Hosts a SurfaceSource of the given pixel size in a panel chosen by implementationMode. Alignment
 * and content scale are fixed locals, but they are still fed through change tracking.
 */
fun RotatedFitSurface(
    width: Int,
    height: Int,
    source: SurfaceSource,
    implementationMode: ImplementationMode,
    composeUpdate: IntentHandler,
    composer: Composer,
    changed: Int,
) {
    val modifier = AlignmentCompanion.Center;
    val contentScale = ContentScales.Fill
    val localcomposer = composer
    localcomposer.startRestartGroup(1753438416);
    // Each argument owns a 3-bit slot starting at bit 1. A slot is only compared here when the
    // caller left it 0; otherwise the caller's flag is kept.
    var composableUpdate = changed;
    if ((changed and 0x6) == 0) {
        composableUpdate = changed or if (localcomposer.changed(width)) 0x4 else 0x2
    }
    if ((changed and 0x30) == 0) {
        composableUpdate = composableUpdate or if (localcomposer.changed(height)) 0x20 else 0x10
    }
    if ((changed and 0x180) == 0) {
        composableUpdate = composableUpdate or if (localcomposer.changedInstance(source)) 0x100 else 0x80
    }
    if ((changed and 0xc00) == 0) {
        composableUpdate = composableUpdate or if (localcomposer.changed(implementationMode.ordinal)) 0x800 else 0x400
    }
    if ((changed and 0x6000) == 0) {
        composableUpdate = composableUpdate or if (if ((changed and 0x8000) == 0) localcomposer.changed(null) else localcomposer.changedInstance(null)) 0x4000 else 0x2000
    }
    if ((changed and 0x30000) == 0) {
        composableUpdate = composableUpdate or if (localcomposer.changed(modifier)) 0x20000 else 0x10000
    }
    if ((changed and 0x180000) == 0) {
        composableUpdate = composableUpdate or if (localcomposer.changed(contentScale)) 0x100000 else 0x80000
    }
    if ((changed and 0xc00000) == 0) {
        composableUpdate = composableUpdate or if (localcomposer.changedInstance(composeUpdate)) 0x800000 else 0x400000
    }
    // If all eight slots report unchanged, the flags OR to 0x2 + 0x10 + 0x80 + 0x400 + 0x2000 +
    // 0x10000 + 0x80000 + 0x400000 = 0x492492. The masked compare then matches, with bit 0 clear,
    // and the body may be skipped.
    if ((composableUpdate and 0x492493) == 0x492492 && localcomposer.skipping) {
        localcomposer.skipToGroupEnd()
    } else {
        val configuration: Configuration = localcomposer.consume(LocalConfiguration);
        val layoutDirection = configuration.layoutDirection;
        val aspectRatioModifier = Modifier.INSTANCE
        // The layout is rebuilt when width, height, source, layout direction, the content-scale
        // slot, the modifier slot or the null slot reports a change. Otherwise the remembered
        // ScaledBitmapLayout is reused.
        val constraintAction = ((composableUpdate and 0xe) == 0x4) or ((composableUpdate and 0x70) == 0x20) or
                localcomposer.changedInstance(source) or localcomposer.changed(layoutDirection) or
                ((composableUpdate and 0x380000) == 0x100000) or ((composableUpdate and 0x70000) == 0x20000) or
                ((composableUpdate and 0xe000) == 0x4000 || (composableUpdate and 0x8000) != 0 && localcomposer.changedInstance(null))
        var next: Any? = localcomposer.rememberedValue();
        if (constraintAction || next === Composer.Empty) {
            next = ScaledBitmapLayout(width, height, source, layoutDirection);
            localcomposer.updateRememberedValue(next);
        }
        val constraintCompose =
            androidx.compose.ui.layout.a_2.b(aspectRatioModifier, next as ComposeFunction3)
        when (implementationMode.ordinal) {
            0 -> {
                localcomposer.startReplaceableGroup(1294519383)
                // The shift moves composeUpdate's change flag (0x800000 when changed) to 0x20000,
                // the part of the mask this panel receives.
                ComposeThemeHelper.HostedViewPanel(constraintCompose, false, composeUpdate, localcomposer, (composableUpdate shr 6) and 0x70000);
                localcomposer.endReplaceableGroup()
            }
            1 -> {
                localcomposer.startReplaceableGroup(1294676429)
                // The rotation is read inside a movable group keyed on the current Configuration.
                localcomposer.startMovableGroup(1427238202, localcomposer.consume(LocalConfiguration))
                val view: View = localcomposer.consume(LocalView)
                val surfaceRot = view.display.rotation
                // Maps the four Surface rotation constants to degrees; any other value throws
                // UnsupportedOperationException with the value in its message.
                val rotationDegrees: Int = when (surfaceRot) {
                    Surface.ROTATION_0 -> 0
                    Surface.ROTATION_90 -> 90
                    Surface.ROTATION_180 -> 180
                    Surface.ROTATION_270 -> 270
                    else -> throw UnsupportedOperationException(InteropUtils.concatWithInt(
                        surfaceRot,
                        "Unsupported surface rotation: "
                    ))
                }
                localcomposer.endMovableGroup()
                // The holder is created only on first composition and then reused. Its values
                // array is what copyInto receives on each pass and what the panel gets.
                next = localcomposer.rememberedValue()
                if (next === Composer.Empty) {
                    val identity = MatrixHolder.identity()
                    val holder = MatrixHolder(identity);
                    localcomposer.updateRememberedValue(holder);
                    next = holder
                }
                val values = (next as MatrixHolder).values
                // Map the surface into unit space, rotate against the display, then map back.
                val src = RectF(0f, 0f, width.toFloat(), height.toFloat());
                val m = Matrix()
                val unit = UnitBounds.unitRect
                val fit = Matrix.ScaleToFit.FILL
                // Normalises width x height into the unit rect, rotates against the display and
                // maps back. For example, ROTATION_90 gives rotationDegrees 90, so the transform
                // rotates by -90 degrees in unit space before scaling back to the surface size.
                m.setRectToRect(src, unit, fit)
                m.postRotate((-rotationDegrees).toFloat())
                val back = Matrix()
                back.setRectToRect(unit, src, fit)
                m.postConcat(back)
                MatrixConversions.copyInto(m, values)
                // Here composeUpdate's flag is shifted by 9, so 0x800000 becomes 0x4000 inside the
                // 0xe000 mask this panel receives.
                ComposeThemeHelper.AndroidViewPanel(
                constraintCompose,
                false,
                values, composeUpdate, localcomposer, (composableUpdate shr 9) and 0xe000);
                localcomposer.endReplaceableGroup();
            }
            else -> throw ComposeHelpers.unsupported(1427230945, localcomposer, false)
        }
    }
    val endRestartGroup = localcomposer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(ImageComposable(
            width,
            height,
            source,
            implementationMode,
            composeUpdate,
            changed
        ) as (Composer, Int) -> Unit)
    }
}

/**
 * Emits a box holding a RotatedFitSurface for the request. Alignment and content scale are fixed
 * locals that still take part in change tracking.
 */
fun BoxedContent(
    request: SurfaceRequest,
    modifier: Modifier,
    source: SurfaceSource,
    performIntent: IntentHandler,
    composer: Composer, changed: Int) {
    val alignment = AlignmentCompanion.Center;
    val contentScale = ContentScales.Fill
    val localcomposer = composer;
    localcomposer.startRestartGroup(2052669900);
    var realChanged = changed;
    if ((changed and 0x6) == 0) {
        realChanged = changed or if (localcomposer.changedInstance(request)) 0x4 else 0x2
    }
    if ((changed and 0x30) == 0) {
        realChanged = realChanged or if (localcomposer.changed(modifier)) 0x20 else 0x10
    }
    if ((changed and 0x180) == 0) {
        realChanged = realChanged or if (localcomposer.changedInstance(source)) 0x100 else 0x80
    }
    if ((changed and 0xc00) == 0) {
        realChanged = realChanged or if (if ((changed and 0x1000) == 0) localcomposer.changed(null) else localcomposer.changedInstance(null)) 0x800 else 0x400
    }
    if ((changed and 0x6000) == 0) {
        realChanged = realChanged or if (localcomposer.changed(alignment)) 0x4000 else 0x2000
    }
    if ((changed and 0x30000) == 0) {
        realChanged = realChanged or if (localcomposer.changed(contentScale)) 0x20000 else 0x10000
    }
    if ((changed and 0x180000) == 0) {
        realChanged = realChanged or if (localcomposer.changedInstance(performIntent)) 0x100000 else 0x80000
    }
    // Seven slots that are all unchanged OR to 0x2 + 0x10 + 0x80 + 0x400 + 0x2000 + 0x10000 +
    // 0x80000 = 0x92492, which allows the skip.
    if ((realChanged and 0x92493) == 0x92492 && localcomposer.skipping) {
        localcomposer.skipToGroupEnd()
    } else {
        localcomposer.startDefaults()
        // Bit 0 of changed set with valid defaults means the defaults section is skipped.
        if ((changed and 0x1) != 0 && !localcomposer.defaultsInvalid) {
            localcomposer.skipToGroupEnd()
        }
        localcomposer.endDefaults();
        val shape = ClipModifiers.clip(modifier).then(androidx.compose.foundation.layout.c_2.c)
        val measurePolicy = BoxMeasurePolicies.measurePolicy(AlignmentCompanion.TopStart, false)
        val compositeKeyHash = localcomposer.compoundKeyHash
        val localMap = localcomposer.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(localcomposer, shape)
        // Emit the box node and apply its measure policy, locals, key hash and modifier.
        localcomposer.startReusableNode()
        // A new node is constructed only while inserting; on recomposition the existing node is
        // reused and only its properties are reapplied.
        if (localcomposer.inserting) {
            localcomposer.createNode(NodeSetters.Constructor)
        } else {
            localcomposer.useNode()
        }
        androidx.compose.runtime.b_2.E(localcomposer, measurePolicy, NodeSetters.SetMeasurePolicy)
        androidx.compose.runtime.b_2.E(localcomposer, localMap, NodeSetters.SetCompositionLocalMap)
        val setHash = NodeSetters.SetCompositeKeyHash
        // The key hash is written on insert, or when the remembered hash differs from the current
        // compound key.
        if (localcomposer.inserting || localcomposer.rememberedValue() != compositeKeyHash) {
            ComposeHelpers.updateHash(
                compositeKeyHash, localcomposer, compositeKeyHash, setHash
            )
        }
        androidx.compose.runtime.b_2.E(localcomposer, materialized, NodeSetters.SetModifier)
        // Keying this group on request makes the remembered state below follow the request
        // instance.
        localcomposer.startMovableGroup(-782854278, request)
        val width = request.width
        val requestedMode = request.implementationMode
        // A request without a mode falls back to EXTERNAL.
        val implementationMode = requestedMode ?: ImplementationMode.EXTERNAL
        // The wrapper is rebuilt when the request instance changes, or when performIntent's slot
        // (0x380000) reports 0x100000.
        val intentChanged = localcomposer.changedInstance(request) or ((realChanged and 0x380000) == 0x100000)
        var next = localcomposer.rememberedValue()
        if (intentChanged || next === Composer.Empty) {
            next = SwitchCallback(5, request, performIntent)
            localcomposer.updateRememberedValue(next)
        }
        val performIntentCompose = next as IntentHandler
        // RotatedFitSurface has implementationMode as an extra argument before the null, alignment
        // and scale slots, so those flags move up 3 bits. For example, a content scale reported
        // unchanged as 0x10000 becomes 0x80000, the unchanged value of the callee's scale slot.
        // Source keeps its 0x380 slot. Width, height, mode and the wrapper are left at 0 so the
        // callee compares them itself.
        val shifted = realChanged shl 3
        RotatedFitSurface(
            width,
            request.height,
            source,
            implementationMode,
            performIntentCompose,
            localcomposer,
            (realChanged and 0x380) or (0xe000 and shifted) or (0x70000 and shifted) or (shifted and 0x380000)
        )
        localcomposer.endMovableGroup()
        localcomposer.endNode()
    }
    val endRestartGroup = localcomposer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(BoxedContentRestarter(
            request,
            modifier,
            source,
            performIntent,
            changed
        ))
    }
}

// True when all four corners share one radius whose x and y halves are equal.
fun isCircular(rr: RoundRect): Boolean {
    // The check compares raw bit patterns, so halves that are equal as floats but differ in bits,
    // such as 0.0f and -0.0f, count as different. For the long built by roundRectFromCorners, all
    // four corners match by construction.
    val tl = rr.topLeftRadius
    return (tl ushr 32) == (0xffffffffL and tl) &&
            tl == rr.topRightRadius &&
            tl == rr.bottomRightRadius &&
            tl == rr.bottomLeftRadius
}
