/*
 * Holds order-screen helpers: two composables, a coordinate check and a routine that draws a
 * DrawLayer. The composables combine probe results with changed into a bit set and only call
 * composer.R() when it matches and composer.B() is true; otherwise they emit a button, or a box
 * holding a title and a surface. drawRenderNode works in nested steps. On software canvases it
 * applies the layer's offset, alpha and blend, and its clip itself. It records the layer as a
 * child of the layer being drawn into. It then draws through impl or through a temporarily swapped
 * scope context, and undoes each save in reverse order.
 */
package app.ui4

import android.graphics.Canvas
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.Z
import androidx.compose.runtime.b0
import androidx.compose.runtime.d
import androidx.compose.runtime.f
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import app.anim.ColorAnimations
import app.avatar.ButtonLabelContent
import app.avatar.Favorite
import app.avatar.ThreeArgComposableAdapter
import app.collections.LayerSet
import app.collections.SetConstants
import app.compose.render.ComposableLambdaFactory
import app.dispatch.ClickAction
import app.dispatch.IntentHandler
import app.drawscope.LayerDrawScope
import app.drawscope.ScopeImpl
import app.favorites.ui.Audio
import app.geo.GeoPoint
import app.graphics.Checks
import app.graphics.ColorUtils
import app.graphics.PathOutline
import app.graphics.RectOutline
import app.graphics.RoundedOutline
import app.graphics.ShapeOutline
import app.graphics.ShapePathFactory
import app.layer.DrawLayer
import app.layouts.BoxPolicies
import app.layouts.PaddingBox
import app.logging.AppLogger
import app.material.ButtonStyles
import app.material.TextViews
import app.material.Widgets
import app.modifier.AlignmentCompanion
import app.modifier.ModifierMaterializer
import app.node.NodeSetters
import app.orders.OrderTypeSelection
import app.pathops.PathOps
import app.shapes.CornerShapes
import app.ui3.AppTheme
import app.ui3.FontFamilies
import fenralia.ComposeHelpers
import kz.taksiregion.client.R
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

/**
 * UI helper functions: SwitchOption, OrderTypeSection, makeCoordinateOrNull, drawRenderNode.
 */
object OrderUiHelpers {

    /**
     * Switch option button; it is disabled while selected and animates its text colour.
     */
    @JvmStatic
    fun SwitchOption(
        changed: Int,
        composer: Composer,
        label: String,
        onClick: ClickAction,
        selected: Boolean
    ) {
        composer.Z(403052521)
        // The bits follow the order selected, label, onClick (4/2, 32/16, 256/128), not the
        // parameter order. Callers building changed must use the same layout.
        val dirty = changed or (if (composer.h(selected)) 4 else 2) or (if (composer.g(label)) 32 else 16) or
            (if (composer.i(onClick)) 256 else 128)
        // 0x93 keeps the 1, 2, 16 and 128 bits. 146 is 2+16+128, so selected, label and onClick
        // must all give their lower values.
        if ((dirty and 0x93) == 146 && composer.B()) {
            composer.R()
        } else {
            // The text colour animates towards getStyleHero when selected and towards
            // getStyleButton otherwise.
            val textColor = ColorAnimations.animate(
                if (selected) AppTheme.getStyleHero() else AppTheme.getStyleButton(),
                null,
                "",
                composer,
                384,
                10
            )
            val fontFamily = if (selected) FontFamilies.medium else FontFamilies.regular
            val root = Modifier.root
            val f1 = 4f
            val modifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.b_2.o(root, f1, 0.0f, f1, 0.0f, 10),
                26f
            )
            val shape = CornerShapes.rounded(f1)
            val f2 = 0f
            // Every elevation value is 0.
            val elevation = ButtonStyles.elevation(f2, f2, f2, f2, f2, composer, 28086, 0)
            val colors = ButtonStyles.colors(
                AppTheme.getButtonColor(),
                0L,
                AppTheme.getButtonSelectedColor(),
                0L,
                composer,
                0,
                10
            )
            val f3 = 8f
            // The button is enabled only when not selected, so clicking the current option does
            // nothing. (dirty shr 6) and 0xe moves onClick's 256 or 128 down to 4 or 2 for the
            // first argument.
            Widgets.button(
                onClick,
                modifier,
                !selected,
                elevation,
                shape,
                null,
                colors,
                PaddingBox(f3, f2, f3, f2),
                ComposableLambdaFactory.create(1798688729, ButtonLabelContent(label, fontFamily, textColor, 0), composer),
                composer,
                ((dirty shr 6) and 0xe) or 0x30000030,
                72
            )
        }
        val scope = composer.t()
        if (scope != null) {
            // The holder captures selected, label, onClick and changed.
            scope.d = Audio(selected, label, onClick, changed, 2)
        }
    }

    /**
     * Order Type Section: a title and a surface listing the order types.
     */
    @JvmStatic
    fun OrderTypeSection(
        orderTypes: List<*>,
        selection: OrderTypeSelection,
        performIntent: IntentHandler,
        composer: Composer,
        changed: Int
    ) {
        composer.Z(-342962412)
        // This uses the same 0x93/146 test as SwitchOption, with orderTypes in the 4/2 slot,
        // selection in 32/16 and performIntent in 256/128.
        if (((changed or (if (composer.i(orderTypes)) 4 else 2) or (if (composer.g(selection)) 32 else 16) or
                (if (composer.i(performIntent)) 256 else 128)) and 0x93) == 146 && composer.B()
        ) {
            composer.R()
        } else {
            val root = Modifier.root
            val f1 = 16f
            // The box wraps both the title and the surface, and its children are placed from
            // topStart.
            val boxModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.b_2.o(root, 0.0f, f1, 0.0f, 0.0f, 13),
                    1.0f
                ),
                70f
            )
            val topStart = AlignmentCompanion.topStart
            val measureRule = BoxPolicies.policy(topStart, false)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = ModifierMaterializer.materialize(composer, boxModifier)
            val factory = NodeSetters.factory
            // Box layout node
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, measureRule, NodeSetters.setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, localMap, NodeSetters.setLocalMap)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.O || composer.L() != keyHash) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, materialized, NodeSetters.setModifier)

            val titleModifier = androidx.compose.foundation.layout.a_2.a.a(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.b_2.o(root, f1, 0.0f, f1, 0.0f, 10),
                    1.0f
                ),
                topStart
            )
            // The title comes from a string resource, uses getStyleLabel as its colour, and is set
            // in 16 sp medium type.
            TextViews.text(
                AppResources.getString(R.string.telrono_order_type, composer),
                titleModifier,
                AppTheme.getStyleLabel(),
                FontSizes.sp(16),
                null, null,
                FontFamilies.medium,
                0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3072, 0, 130992
            )

            val shape = CornerShapes.rounded(8f)
            // The surface content is ThreeArgComposableAdapter, which receives the order types,
            // the selection and performIntent.
            Widgets.surface(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.b_2.o(root, f1, 28f, f1, 0.0f, 8),
                        42f
                    ),
                    1.0f
                ),
                shape,
                0L,
                0L,
                null,
                0f,
                ComposableLambdaFactory.create(
                    -619094901,
                    ThreeArgComposableAdapter(orderTypes, selection, performIntent, 0),
                    composer
                ),
                composer,
                1769472,
                28
            )
            composer.p(true)
        }
        val scope = composer.t()
        if (scope != null) {
            // The holder captures orderTypes, selection, performIntent and changed.
            scope.d = Favorite(orderTypes, selection, performIntent, changed, 0)
        }
    }

    /**
     * Coordinate transform with validation.
     */
    @JvmStatic
    fun makeCoordinateOrNull(lat: Double, lon: Double): GeoPoint? {
        // The bounds are inclusive, so 90.0 and -180.0 pass while 90.0001 is logged and returns
        // null. NaN fails every comparison, so it passes this check and reaches convert.
        return if (lat < -90.0 || lat > 90.0 || lon < -180.0 || lon > 180.0) {
            AppLogger.log("CoordinateUtil", "transform latLon is not Valid Coordinates")
            null
        } else {
            // Only coordinates within range are passed on to CoordinateConverter.
            CoordinateConverter.convert(lat, lon, 1)
        }
    }

    /**
     * Render node to canvas.
     */
    @JvmStatic
    fun drawRenderNode(scope: LayerDrawScope, layer: DrawLayer) {
        // canvas and parentLayer are read from the scope's draw context before anything else.
        // parentLayer is the layer currently being drawn into, or null.
        val canvas = scope.drawContext().canvas()
        val parentLayer = scope.drawContext().layer as DrawLayer?
        if (layer.released) return
        // A released layer returns above before this point, so it is neither drawn nor registered
        // with parentLayer.
        layer.prepare()

        val impl = layer.impl
        // Recording happens only when impl has no display list yet; later draws reuse the one
        // already recorded.
        if (!impl.hasDisplayList()) {
            try {
                impl.record(layer.density, layer.layoutDirection, layer, layer.drawBlock)
            } catch (e: Throwable) {
            }
        }

        val hasShadow = impl.shadowElevation() > 0.0f
        // Z is enabled only for a positive shadow elevation and is disabled again near the end of
        // the method.
        if (hasShadow) {
            canvas.enableZ()
        }

        val nativeCanvas: Canvas = ColorUtils.nativeCanvas(canvas)
        val isHardwareAccelerated = nativeCanvas.isHardwareAccelerated
        // On a software canvas, offset, alpha, blend and the layer matrix are applied here by
        // hand. For a hardware canvas this block is skipped.
        if (!isHardwareAccelerated) {
            // Offset and size are packed as two 32-bit ints.
            val j = layer.topLeft
            // For example, topLeft = (10 shl 32) or 20 gives f1 = 10 and f2 = 20. A size of (100,
            // 50) then gives f3 = 110 and f5 = 70.
            val f1 = (j shr 32).toInt().toFloat()
            val f2 = (j and 0xFFFFFFFFL).toInt().toFloat()
            val k = layer.size
            val f3 = (k shr 32).toInt().toFloat() + f1
            val f5 = (k and 0xFFFFFFFFL).toInt().toFloat() + f2

            val alpha = impl.alpha()
            val blendModeInt = impl.blendMode()

            // An offscreen layer is saved when alpha is below 1, the blend mode is not 3, or the
            // compositing strategy is 1. For example, alpha 0.5 saves a layer over (10, 20, 110,
            // 70). Every other case uses a plain save.
            if (alpha < 1.0f || blendModeInt != 3 || impl.compositingStrategy() == 1) {
                var paint = layer.paint
                // The paint is created once and cached on the layer, then reset for each draw.
                if (paint == null) {
                    paint = ShapeOutline.createPaint()
                    layer.paint = paint
                }
                paint.setAlpha(alpha)
                paint.setBlendMode(blendModeInt)
                paint.setColorFilter(null)
                nativeCanvas.saveLayer(f1, f2, f3, f5, paint.paint)
            } else {
                nativeCanvas.save()
            }
            // Translation comes before the layer matrix, so the matrix acts in the layer's own
            // coordinates.
            nativeCanvas.translate(f1, f2)
            nativeCanvas.concat(impl.matrix())
        }

        // The clip is applied here only on software canvases, and only when layer.clip is set. It
        // is undone by the restore near the end.
        val drawWithClip = !isHardwareAccelerated && layer.clip
        if (drawWithClip) {
            canvas.save()
            val outline = layer.outline()
            if (outline is RectOutline) {
                canvas.clipRect(outline.bounds())
            } else if (outline is RoundedOutline) {
                // The outline path is cached on the layer and rewound before reuse, not rebuilt.
                var outlinePath = layer.outlinePath
                if (outlinePath != null) {
                    outlinePath.internalPath.rewind()
                } else {
                    outlinePath = ShapePathFactory.create()
                    layer.outlinePath = outlinePath
                }
                PathOps.addRoundRect(outlinePath, outline.roundRect)
                canvas.clipPath(outlinePath)
            } else if (outline is PathOutline) {
                canvas.clipPath(outline.path)
            }
        }

        // Register this layer as a child of the layer being drawn into.
        if (parentLayer != null) {
            val tracker = parentLayer.children
            // Children may be added only while the parent's tracker is tracking; otherwise
            // illegalState is raised.
            if (!tracker.tracking) {
                Checks.illegalState("Only add dependencies during a tracking")
            }
            // The first child is stored in single. A second child moves both into a new LayerSet
            // and clears single, and later children go straight into the set.
            val set = tracker.set as LayerSet?
            if (set != null) {
                set.add(layer)
            } else if ((tracker.single as DrawLayer?) != null) {
                val marker = SetConstants.marker
                val newSet = LayerSet()
                val single = tracker.single as DrawLayer?
                newSet.add(single!!)
                newSet.add(layer)
                tracker.set = newSet
                tracker.single = null
            } else {
                tracker.single = layer
            }
            // The layer counts as a new child unless it was in previousSet or was previousSingle.
            // Removing it there marks it as still present, so parentCount rises only for a new
            // parent link.
            val previousSet = tracker.previousSet as LayerSet?
            val isNewChild: Boolean
            if (previousSet != null) {
                isNewChild = !previousSet.remove(layer)
            } else if ((tracker.previousSingle as DrawLayer?) !== layer) {
                isNewChild = true
            } else {
                tracker.previousSingle = null
                isNewChild = false
            }
            if (isNewChild) {
                layer.parentCount++
            }
        }

        // impl draws directly on hardware canvases or when it supports software rendering;
        // otherwise the layer content is drawn through a draw scope.
        if (ColorUtils.nativeCanvas(canvas).isHardwareAccelerated || impl.supportsSoftwareRendering()) {
            impl.draw(canvas)
        } else {
            // The draw scope is created once per layer and cached.
            var drawScope = layer.drawScope
            if (drawScope == null) {
                drawScope = ScopeImpl()
                layer.drawScope = drawScope
            }
            val density = layer.density
            val layoutDirection = layer.layoutDirection
            val size = SizeConversions.toSize(layer.size)
            val context = drawScope.context
            // The context's density, direction, canvas, size and layer are saved so they can be
            // restored after drawing.
            val previousDensity = context.density()
            val previousDirection = context.layoutDirection()
            val previousCanvas = context.canvas()
            val previousSize = context.size()
            val previousLayer = context.layer as DrawLayer?

            context.setDensity(density)
            context.setLayoutDirection(layoutDirection)
            context.setCanvas(canvas)
            context.setSize(size)
            context.layer = layer

            canvas.save()
            try {
                layer.drawContent(drawScope)
            } finally {
                canvas.restore()
                context.setDensity(previousDensity)
                context.setLayoutDirection(previousDirection)
                context.setCanvas(previousCanvas)
                context.setSize(previousSize)
                context.layer = previousLayer
            }
        }

        // The unwinding runs in reverse order: clip restore, then disableZ, then the native save
        // or saveLayer made on the software path.
        if (drawWithClip) {
            canvas.restore()
        }
        if (hasShadow) {
            canvas.disableZ()
        }
        if (!isHardwareAccelerated) {
            nativeCanvas.restore()
        }
    }
}
