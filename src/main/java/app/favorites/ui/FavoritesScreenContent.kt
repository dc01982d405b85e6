/*
 * Renders one of twelve click layouts from a single ClickAction, exposed as a two-argument
 * function that takes a Composer and a number of change flags. Each invoke call reads variant once
 * and runs exactly one branch, and every branch first checks the low flag bits and composer.B(),
 * calling only composer.R() when both match. Variants 0 and 4 call IconButtons.iconButton, 1, 3,
 * 7, 8 and any unlisted value call Buttons.button, 2, 5, 6 and 10 call SurfaceButton.render, and 9
 * assembles a row itself. The file-wide suppression lets the code reference otherwise hidden
 * declarations such as LayoutWeightElement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.favorites.ui

import androidx.compose.foundation.layout.LayoutWeightElement

import bottombutton.BottomButtonContent

import callbacks.ClickCallback

import checks.Requirements

import compactbutton.CompactButtonContent

import components.ButtonStyles
import components.Buttons
import components.IconButtons
import components.Images
import app.pipeline2.SurfaceButton
import components.Texts

import fenralia.ComposeHelpers

import controls.SmallFabContent
import controls.WideButtonContent

import fab.CenteredFabContent

import functions.ClickAction
import functions.ComposableFunction

import graphics.ColorUtils

import insetbutton.InsetButtonContent

import kz.taksiregion.client.R

import layout.Arrangements
import layout.RowLayout

import modifier.Alignments
import modifier.EmptyModifier
import modifier.ModifierMaterializer

import node.NodeSetters

import plainfab.PlainFabContent

import app.ui4.AppResources
import app.ui4.ComposeUtils2
import app.ui4.ConfiguratorLoader
import app.ui4.PointLabelKt

import secondary.SecondaryButtonContent

import shape.ShapeFactory

import startfab.StartFabContent

import text.TextStyleSpec

import app.ui3.AppTheme
import app.ui3.FontFamilies

import toolbar.ToolbarIconContent
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.b0
import androidx.compose.runtime.g
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.Composer

/**
 * Composable content that renders one of several button layouts, chosen by [variant],
 * all wired to the same [onClick] action.
 */
class FavoritesScreenContent(
    val variant: Int,
    val onClick: ClickAction,
) : (Any?, Any?) -> Any? {

    /**
     * Both parameters are typed Any? to fit the (Any?, Any?) -> Any? function type; every branch
     * casts composerObject to Composer and changedFlags to Number, so other argument types throw
     * ClassCastException before anything is drawn.
     */
    override fun invoke(composerObject: Any?, changedFlags: Any?): Any? {
        // The local copy is read only by branch 9 and the else branch; every other branch passes
        // onClick directly, which is the same object.
        val onClickAction = onClick
        // This is the same EmptyModifier.instance that branches 0, 2 and 6 and the locals rowBase
        // and buttonBase reference directly, so all chains start from one object.
        val baseModifier = EmptyModifier.instance
        // An Int when needs no exhaustive cases, so negative values and anything above 10 reach
        // the else branch.
        when (variant) {
            0 -> {
                val composer = composerObject as Composer
                // Skip recomposition when nothing changed
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // The chain is built inside out: b_2.o on the empty modifier, then clip with
                    // ShapeFactory.circle, then c_2.n with 40f, and a_2.b last with the primary
                    // color and ColorUtils.rectangleShape.
                    val buttonModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.n(
                            PointLabelKt.clip(
                                androidx.compose.foundation.layout.b_2.o(EmptyModifier.instance, 16f, 0.0f, 0.0f, 0.0f, 14),
                                ShapeFactory.circle
                            ),
                            40f
                        ),
                        AppTheme.primaryColor(),
                        ColorUtils.rectangleShape
                    )
                    // This branch takes FavoritesSingletons.iconContent, while the other
                    // helper-calling branches read a content property of a content object.
                    val content = FavoritesSingletons.iconContent
                    // onClick goes in unchanged; no remembered wrapper is built here, unlike the
                    // else branch.
                    IconButtons.iconButton(onClick, buttonModifier, false, content, composer, 24576, 12)
                }
            }
            1 -> {
                val composer = composerObject as Composer
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // spacing feeds both b_2.l and ShapeFactory.rounded, so editing it changes the
                    // modifier argument and the shape argument together.
                    val spacing = 8f
                    // Here c_2.f(48f) sits inside c_2.d(1.0f); branches 7 and 8 nest the same two
                    // calls the other way round.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.b_2.l(baseModifier, 16f, spacing),
                            48f
                        ),
                        1.0f
                    )
                    // Branches 1 and 3 share modifier, shape and elevation and differ in this
                    // color pair, the content padding and the content object.
                    val colors = ButtonStyles.colors(AppTheme.secondaryColor(), AppTheme.onPrimaryColor(), 0L, 0L, composer, 0, 12)
                    val shape = ShapeFactory.rounded(spacing)
                    val elevation = ButtonStyles.elevation(0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 6, 30)
                    // Only branch 1 passes a content padding; branches 3, 7, 8 and else pass null
                    // in that argument position.
                    val contentPadding = androidx.compose.foundation.layout.b_2.a(0.0f, 3)
                    val content = WideButtonContent.content
                    Buttons.button(onClick, buttonModifier, false, elevation, shape, null, colors, contentPadding, content, composer, 905969712, 76)
                }
            }
            2 -> {
                val composer = composerObject as Composer
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // zero fills all four floats; the trailing 3510, 0 differ from the 6, 14 that
                    // branches 5, 6 and 10 pass with the same zero floats.
                    val zero = 0f
                    val elevation = Buttons.floatingElevation(zero, zero, zero, zero, composer, 3510, 0)
                    val color = AppTheme.primaryColor()
                    // This chain matches branch 6 exactly; the two branches differ only in the
                    // elevation call and the content object.
                    val fabModifier = androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.b_2.o(EmptyModifier.instance, 16f, 0.0f, 0.0f, 0.0f, 14),
                        40f
                    )
                    val content = SmallFabContent.content
                    SurfaceButton.render(onClick, fabModifier, null, color, 0L, elevation, content, composer, 12582960, 44)
                }
            }
            3 -> {
                val composer = composerObject as Composer
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val spacing = 8f
                    val shape = ShapeFactory.rounded(spacing)
                    val elevation = ButtonStyles.elevation(0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 6, 30)
                    // The order is reversed against branch 1: onPrimaryColor comes first and
                    // primaryColor second, the same pair the else branch uses.
                    val colors = ButtonStyles.colors(AppTheme.onPrimaryColor(), AppTheme.primaryColor(), 0L, 0L, composer, 0, 12)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.b_2.l(baseModifier, 16f, spacing),
                            48f
                        ),
                        1.0f
                    )
                    val content = SecondaryButtonContent.content
                    // Unlike branch 1, null stands in the content padding position, and the
                    // trailing integers are 805306416, 332 instead of 905969712, 76.
                    Buttons.button(onClick, buttonModifier, false, elevation, shape, null, colors, null, content, composer, 805306416, 332)
                }
            }
            4 -> {
                val composer = composerObject as Composer
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val content = ToolbarIconContent.content
                    // This is the only branch that passes null instead of a modifier.
                    IconButtons.iconButton(onClick, null, false, content, composer, 24576, 14)
                }
            }
            5 -> {
                val composer = composerObject as Composer
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Branch 5 is the only one that puts an alignment into its modifier, applying
                    // a_2.a.a with Alignments.center before c_2.n(48f) wraps it.
                    val center = Alignments.center
                    val fabModifier = androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.a_2.a.a(baseModifier, center),
                        48f
                    )
                    val elevation = Buttons.floatingElevation(0f, 0.0f, 0.0f, 0.0f, composer, 6, 14)
                    val content = CenteredFabContent.content
                    // 0L stands where branches 2, 6 and 10 pass AppTheme.primaryColor(), and the
                    // trailing 12582912, 60 differ from their 12582960, 44.
                    SurfaceButton.render(onClick, fabModifier, null, 0L, 0L, elevation, content, composer, 12582912, 60)
                }
            }
            6 -> {
                val composer = composerObject as Composer
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val fabModifier = androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.b_2.o(EmptyModifier.instance, 16f, 0.0f, 0.0f, 0.0f, 14),
                        40f
                    )
                    // Branches 2, 6 and 10 make the same render call shape, primary color and
                    // trailing 12582960, 44, changing only modifier, elevation or content.
                    val color = AppTheme.primaryColor()
                    val elevation = Buttons.floatingElevation(0f, 0.0f, 0.0f, 0.0f, composer, 6, 14)
                    val content = StartFabContent.content
                    SurfaceButton.render(onClick, fabModifier, null, color, 0L, elevation, content, composer, 12582960, 44)
                }
            }
            7 -> {
                val composer = composerObject as Composer
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val horizontal = 16f
                    val vertical = 8f
                    // The four b_2.n values run horizontal, vertical, horizontal, vertical, so 16f
                    // lands first and third and 8f second and fourth; c_2.d(1.0f) wraps that, then
                    // c_2.f(50f) wraps the rest.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.n(baseModifier, horizontal, vertical, horizontal, vertical),
                            1.0f
                        ),
                        50f
                    )
                    // Branches 7 and 8 share this shape, the colors and the elevation; they differ
                    // in the modifier chain, the content object and 805306416 against 805306368.
                    val shape = ShapeFactory.rounded(10f)
                    val colors = ButtonStyles.colors(AppTheme.secondaryColor(), AppTheme.onPrimaryColor(), 0L, 0L, composer, 0, 12)
                    val zero = 0f
                    // Branches 1 and 3 pass 6, 30 with all-zero floats, while this call passes
                    // 390, 26.
                    val elevation = ButtonStyles.elevation(zero, 0.0f, zero, 0.0f, 0.0f, composer, 390, 26)
                    val content = CompactButtonContent.content
                    Buttons.button(onClick, buttonModifier, false, elevation, shape, null, colors, null, content, composer, 805306416, 332)
                }
            }
            8 -> {
                val composer = composerObject as Composer
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // b_2.m(16f, 0.0f, 2) runs first, then b_2.o with 8f second and 4f fourth,
                    // then c_2.d(1.0f) and c_2.f(50f) in branch 7's order.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.o(
                                androidx.compose.foundation.layout.b_2.m(baseModifier, 16f, 0.0f, 2),
                                0.0f, 8f, 0.0f, 4f, 5
                            ),
                            1.0f
                        ),
                        50f
                    )
                    val shape = ShapeFactory.rounded(10f)
                    val colors = ButtonStyles.colors(AppTheme.secondaryColor(), AppTheme.onPrimaryColor(), 0L, 0L, composer, 0, 12)
                    val zero = 0f
                    val elevation = ButtonStyles.elevation(zero, 0.0f, zero, 0.0f, 0.0f, composer, 390, 26)
                    val content = InsetButtonContent.content
                    Buttons.button(onClick, buttonModifier, false, elevation, shape, null, colors, null, content, composer, 805306368, 332)
                }
            }
            9 -> {
                val composer = composerObject as Composer
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Branch 9 calls no button helper: it builds the row modifier and measure
                    // policy, writes the node's properties, adds three children and ends with
                    // composer.p(true).
                    val rowBase = EmptyModifier.instance
                    // spacing feeds four places: the fourth b_2.o value, both ShapeFactory.rounded
                    // calls and the icon's first b_2.o value, so one edit changes them all.
                    val spacing = 8f
                    // onClickAction enters only through a_2.d, the outermost call of the chain;
                    // none of the three children receives it.
                    val rowModifier = androidx.compose.foundation.a_2.d(
                        7, null,
                        androidx.compose.foundation.a_2.b(
                            PointLabelKt.clip(
                                androidx.compose.foundation.layout.c_2.f(
                                    androidx.compose.foundation.layout.c_2.d(
                                        androidx.compose.foundation.layout.b_2.o(rowBase, 0.0f, 0.0f, 0.0f, spacing, 7),
                                        1.0f
                                    ),
                                    56f
                                ),
                                ShapeFactory.rounded(spacing)
                            ),
                            AppTheme.primaryColor(),
                            ShapeFactory.rounded(spacing)
                        ),
                        onClickAction, false
                    )
                    val verticalAlignment = Alignments.centerVertically
                    val measurePolicy = RowLayout.measurePolicy(Arrangements.start, verticalAlignment, composer, 48)
                    // The key hash, local map, materialized modifier and node factory are all read
                    // before composer.b0(); the hash read here is later compared with
                    // composer.L().
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = ModifierMaterializer.materialize(composer, rowModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    composer.b0()
                    // Exactly one of composer.l(nodeFactory) and composer.l0() runs; the same
                    // composer.O flag later forces the key-hash update.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    // The measure policy, local map and modifier each go through b_2.E with their
                    // own NodeSetters setter; only the key-hash setter is guarded by a condition.
                    androidx.compose.runtime.b_2.E(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // When composer.O is false and composer.L() equals the hash read earlier,
                    // updateCompositeKeyHash is not called at all.
                    if (composer.O || composer.L() != compositeKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materializedModifier, NodeSetters.setModifier)
                    // Children are added in call order: the favorite icon, the weighted title,
                    // then the next icon.
                    val iconModifier = androidx.compose.foundation.layout.b_2.o(rowBase, spacing, 0.0f, 0.0f, 0.0f, 14)
                    // Both icons pass null second and 432, 0 last; this one is tinted
                    // onPrimaryColor, the last one iconColor.
                    Images.icon(ComposeUtils2.painter(R.drawable.ic_favorite_addresses, composer), null, iconModifier, AppTheme.onPrimaryColor(), composer, 432, 0)
                    val title = AppResources.string(R.string.favorite_addresses_title, composer)
                    val titleModifier = androidx.compose.foundation.layout.b_2.o(rowBase, 10f, 0.0f, 0.0f, 0.0f, 14)
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    // The weight element comes after the title's b_2.o call, giving weight 1.0
                    // with fill true; the title is the only child with a weight.
                    val weightedModifier = titleModifier.then(LayoutWeightElement(1.0f, true))
                    // The 16 goes through ConfiguratorLoader.fontSize rather than straight into
                    // TextStyleSpec.
                    val fontSize = ConfiguratorLoader.fontSize(16)
                    val textColor = AppTheme.textColor()
                    val fontFamily = FontFamilies.defaultFamily
                    Texts.text(
                        title, weightedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        TextStyleSpec(textColor, fontSize, null, null, fontFamily, 0L, null, 0, 0L, 0, 16777180), composer, 0, 3120, 55292
                    )
                    val nextIconModifier = androidx.compose.foundation.layout.b_2.o(rowBase, 0.0f, 0.0f, 16f, 0.0f, 11)
                    Images.icon(ComposeUtils2.painter(R.drawable.ic_next, composer), null, nextIconModifier, AppTheme.iconColor(), composer, 432, 0)
                    composer.p(true)
                }
            }
            10 -> {
                val composer = composerObject as Composer
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Only c_2.n(40f) is applied, without the b_2.o(16f, …) step that branches 2
                    // and 6 add first.
                    val fabModifier = androidx.compose.foundation.layout.c_2.n(baseModifier, 40f)
                    val color = AppTheme.primaryColor()
                    val elevation = Buttons.floatingElevation(0f, 0.0f, 0.0f, 0.0f, composer, 6, 14)
                    val content = PlainFabContent.content
                    SurfaceButton.render(onClick, fabModifier, null, color, 0L, elevation, content, composer, 12582960, 44)
                }
            }
            else -> {
                val composer = composerObject as Composer
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Remembered click callback, recreated only when the action changes
                    composer.X(-217157006)
                    // A new ClickCallback(11, onClickAction) is built and passed to composer.i0
                    // when composer.g reports a change or composer.L() returns k_2.a; otherwise
                    // the object returned by composer.L() is reused.
                    val actionChanged = composer.g(onClickAction)
                    var callback = composer.L()
                    if (actionChanged || callback == androidx.compose.runtime.k_2.a) {
                        callback = ClickCallback(11, onClickAction)
                        composer.i0(callback)
                    }
                    // The cast throws ClassCastException if the object obtained from the composer
                    // is not a ClickAction.
                    val rememberedClick = callback as ClickAction
                    composer.p(false)
                    val buttonBase = EmptyModifier.instance
                    // corner feeds both the second b_2.o value and ShapeFactory.rounded, so
                    // changing 25f changes both.
                    val corner = 25f
                    // This is the only branch that uses c_2.h, here with 43f, after b_2.o and
                    // c_2.d(1.0f).
                    val buttonModifier = androidx.compose.foundation.layout.c_2.h(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.o(buttonBase, 0.0f, corner, 0.0f, 0.0f, 13),
                            1.0f
                        ),
                        43f, 0.0f, 2
                    )
                    val shape = ShapeFactory.rounded(corner)
                    // Only this call gives Buttons.button the remembered wrapper instead of
                    // onClick, and only it passes null for the elevation.
                    Buttons.button(
                        rememberedClick, buttonModifier, false, null, shape, null,
                        ButtonStyles.colors(AppTheme.onPrimaryColor(), AppTheme.primaryColor(), 0L, 0L, composer, 0, 12), null,
                        BottomButtonContent.content, composer, 805306416, 348
                    )
                }
            }
        }
        // Unit comes back on every path, including the ones that only call composer.R().
        return Unit
    }
}
