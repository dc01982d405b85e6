/*
 * Draws one of eleven numbered UI fragments, or a fallback for any other index, picked by the
 * index fixed at construction. Most branches wrap the shared onClick in an action object, each
 * with its own class-and-number pair, and attach it to a surface button, clickable text, icon or
 * ActionButton. That object is created only when g(onClick) is true or L returned the k_2.a
 * marker; otherwise the value L returned is used. Indices 1, 5 and 7 instead pass a
 * ProvidedContent to b_2.a under the normalBorder style, and indices 3 and 7 emit a box layout
 * node directly.
 */
package app.ui.payment

import ui.layout.LayoutScopes
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.b0
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.foundation.layout.RowScope
import app.actions.InvokeAction
import app.addresses.AddressAction
import checks.Preconditions
import app.color.ColorValue
import app.commands.CommandAction
import fenralia.ComposeHelpers
import app.composables.ProvidedContent
import app.events.IndexedAction
import app.forms.FormAction
import app.functions.ClickAction
import app.functions.ComposeFunction3
import app.functions.IntentHandler
import app.handlers.CallbackAction
import app.input.InputAction
import ui.layout.BoxLayout
import app.node.NodeSetters
import material.ButtonElevations as ButtonDefaults
import app.pipeline2.ContentLocals
import app.pipeline2.SmoothQuadSegment
import app.pipeline2.SurfaceButton
import app.runtime.ComposableLambdaFactory
import app.shapes.CornerShapes
import textlayout.TextAlignment
import app.ui.scroll.ScrollToTopLambdas
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui3.TopBarStyles
import app.ui4.AppResources
import app.ui4.ClipModifiers
import app.ui4.ContentPadding
import uikit.Images as IconImages
import app.ui4.PainterResources
import app.ui4.ShadowModifiers
import app.ui4.TextUnits
import app.ui5.ActionButton
import app.uicore.AlignmentCompanion
import app.uicore.ModifierMaterializer
import app.uicore.QuadSegment
import androidx.compose.ui.Modifier as UiModifier
import kz.taksiregion.client.R
import androidx.compose.runtime.a
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

/**
 * index selects the fragment drawn by invoke, and onClick is the one handler that every created
 * action and ProvidedContent is built around.
 */
class AnimatedVisibilityContent(
   @JvmField val index : Int,
   @JvmField val onClick : IntentHandler
) : ComposeFunction3 {

   /**
    * `arg2` must be a `Composer` and `arg3` a `Number`. `arg1` is a `AnimatedVisibilityScope`, except
    * for index 3, where it is the `Boolean` selection flag, and index 8, where it is a
    * `LazyItemScope`. A wrong type throws `ClassCastException` before anything is emitted. The
    * result is always `Unit`.
    */
   override fun invoke(
      arg1 : Any?,
      arg2 : Any?,
      arg3 : Any?
   ) : Any? {
      when (index) {
         0 -> {
            arg1 as AnimatedVisibilityScope
            val composer = arg2 as Composer
            (arg3 as Number).toInt()

            val containerColor = AppTheme.colorBackground
            // All four elevation values are zero here, while index 6 passes 6 as the first one.
            val buttonStyle = ButtonDefaults.elevation(0f, 0f, 0f, 0f, composer, 6, 14)
            // The padded modifier, passed through c_2.n with 40, gets a coloured shadow made from
            // the text colour at alpha 0.01. The button itself is filled with the background
            // colour.
            val modifier = ShadowModifiers.drawColoredShadow(
               androidx.compose.foundation.layout.c_2.n(
                  ContentPadding.paddingWithDefaults(QuadSegment.instance, 8f, 16f, 0f, 12),
                  40f
               ),
               ColorValue.copyWithAlpha(AppTheme.colorText, 0.01f),
               0.05f, 0f, 15f, 0f, 52
            )
            composer.X(-614240797)
            val callback = onClick
            val changedCallback = composer.g(callback)
            var cached = composer.L()
            if (changedCallback || cached === androidx.compose.runtime.k_2.a) {
               cached = InvokeAction(19, callback)
               composer.i0(cached)
            }
            val action = cached as ClickAction
            composer.p(false)
            // The button's content is ApiCallTracingBlock.firstLambda and its shape argument is
            // null, unlike index 6, which passes a circle.
            SurfaceButton.render(
               action,
               modifier,
               null,
               containerColor,
               0L,
               buttonStyle,
               ApiCallTracingBlock.firstLambda,
               composer,
               12582912,
               44
            )
         }

         // Provides ProvidedContent 5 under normalBorder; indices 5 and 7 repeat this with 19 and
         // 28 and with different numbers for remember.
         1 -> {
            arg1 as AnimatedVisibilityScope
            val composer = arg2 as Composer
            (arg3 as Number).toInt()

            androidx.compose.runtime.b_2.a(
               ContentLocals.style.a(TopBarStyles.normalBorder),
               ComposableLambdaFactory.remember(-1072572211, ProvidedContent(5, onClick), composer),
               composer,
               56
            )
         }

         // Draws an R.string.clear label clipped to rounded corners of 4 and made clickable with
         // IndexedAction 9. Unlike indices 4, 9 and 10, it passes TextAlignment(6) and ends with
         // 120112 instead of 120624.
         2 -> {
            arg1 as AnimatedVisibilityScope
            val composer = arg2 as Composer
            (arg3 as Number).toInt()

            val clipped = ClipModifiers.clip(QuadSegment.instance, CornerShapes.rounded(4f))
            composer.X(-668326715)
            val callback = onClick
            val changedCallback = composer.g(callback)
            var cached = composer.L()
            if (changedCallback || cached === androidx.compose.runtime.k_2.a) {
               // This is the only IndexedAction built in this class.
               cached = IndexedAction(9, callback)
               composer.i0(cached)
            }
            val action = cached as ClickAction
            composer.p(false)
            // a_2.d receives 7, null, the clipped modifier, the action and false, and its result
            // is the modifier the text is drawn with.
            val clickable = androidx.compose.foundation.a_2.d(7, null, clipped, action, false)
            // The label text comes from R.string.clear via getString2 and is drawn in
            // AppTheme.colorText at 16 sp with the primary font family.
            val text = AppResources.getString2(R.string.clear, composer)
            val fontFamily = FontFamilies.primary
            SmoothQuadSegment(
               text, clickable, AppTheme.colorText, TextUnits.sp(16), null, null, fontFamily,
               TextUnits.sp(0), null, TextAlignment(6), 0L, 2, false, 1, 0, null, null,
               composer, 12585984, 3120, 120112
            )
         }

         3 -> {
            val selected = arg1 as Boolean
            val composer = arg2 as Composer
            val changed = (arg3 as Number).toInt()

            // dirty starts from the caller's bits. When changed has neither the 2 nor the 4 bit
            // set, 4 is added if h(selected) is true and 2 otherwise. For example, changed 0 with
            // h false gives 2, and changed 16 with h false gives 18.
            var dirty = changed
            if ((changed and 6) == 0) {
               dirty = changed or (if (composer.h(selected)) 4 else 2)
            }
            // R is called instead of drawing only when dirty masked with 0x13 equals 18 and B() is
            // true. Dirty 18 or 22 gives 18, while 2, 4 or 20 do not.
            if ((dirty and 0x13) == 18 && composer.B()) {
               composer.R()
            } else {
               val modifierCompanion = QuadSegment.instance
               val fill = androidx.compose.foundation.layout.c_2.c
               // The box measures with topStart alignment, and its modifier c_2.c is materialized
               // against this composer before the node is emitted.
               val measurePolicy = BoxLayout.measurePolicy(AlignmentCompanion.topStart, false)
               // keyHash and localMap are read before b0 and written onto the node through
               // NodeSetters after l or l0 runs, chosen by O.
               val keyHash = composer.P
               val localMap = composer.m()
               val nodeModifier = ModifierMaterializer.materialize(composer, fill)
               val factory = NodeSetters.factory
               // Emits the box layout node inline
               composer.b0()
               if (composer.O) {
                  composer.l(factory)
               } else {
                  composer.l0()
               }
               androidx.compose.runtime.b_2.E(composer, measurePolicy, NodeSetters.setMeasurePolicy)
               androidx.compose.runtime.b_2.E(composer, localMap, NodeSetters.setLocalMap)
               val setKeyHash = NodeSetters.setKeyHash
               // The key hash is written when O is true or L returns something other than keyHash,
               // so with O false a matching hash is not rewritten.
               if (composer.O || composer.L() != keyHash) {
                  ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
               }
               androidx.compose.runtime.b_2.E(composer, nodeModifier, NodeSetters.setModifier)
               val boxScope = androidx.compose.foundation.layout.a_2.a
               val empty = androidx.compose.runtime.k_2.a
               val center = AlignmentCompanion.center
               val callback = onClick
               // Both states draw an icon centred in the box, passed through c_2.n with 24 and
               // clipped to a circle. The selected state uses ic_check with CallbackAction 9, and
               // the other uses ic_edit with CallbackAction 10.
               if (selected) {
                  composer.X(49415787)
                  val iconModifier = ClipModifiers.clip(
                     androidx.compose.foundation.layout.c_2.n(boxScope.a(modifierCompanion, center), 24f),
                     CornerShapes.circle
                  )
                  composer.X(1525624639)
                  val changedCallback = composer.g(callback)
                  var cached = composer.L()
                  if (changedCallback || cached === empty) {
                     cached = CallbackAction(9, callback)
                     composer.i0(cached)
                  }
                  val action = cached as ClickAction
                  composer.p(false)
                  val clickable = androidx.compose.foundation.a_2.d(7, null, iconModifier, action, false)
                  // Both icons use fixed English content descriptions, "Check Payment" and "Edit
                  // Payment", not string resources.
                  IconImages.image(
                     PainterResources.painterResource(R.drawable.ic_check, composer, 6),
                     "Check Payment", clickable, null, null, composer, 48, 120
                  )
                  composer.p(false)
               } else {
                  composer.X(50218222)
                  val iconModifier = ClipModifiers.clip(
                     androidx.compose.foundation.layout.c_2.n(boxScope.a(modifierCompanion, center), 24f),
                     CornerShapes.circle
                  )
                  composer.X(1525650526)
                  val changedCallback = composer.g(callback)
                  var cached = composer.L()
                  if (changedCallback || cached === empty) {
                     cached = CallbackAction(10, callback)
                     composer.i0(cached)
                  }
                  val action = cached as ClickAction
                  composer.p(false)
                  val clickable = androidx.compose.foundation.a_2.d(7, null, iconModifier, action, false)
                  IconImages.image(
                     PainterResources.painterResource(R.drawable.ic_edit, composer, 6),
                     "Edit Payment", clickable, null, null, composer, 48, 120
                  )
                  composer.p(false)
               }
               // p is given true once here, after either icon branch, while each cached-action
               // block above ends with p(false).
               composer.p(true)
            }
         }

         4 -> {
            arg1 as AnimatedVisibilityScope
            val composer = arg2 as Composer
            (arg3 as Number).toInt()

            // The weight is a fixed 0.3 applied with fill true. It is capped at Float.MAX_VALUE,
            // which 0.3 does not reach, so the modifier receives 0.3.
            val weight = 0.3f
            if (!(0.3f > 0.0)) {
               Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            val weighted : UiModifier = with(LayoutScopes.row()) { UiModifier.weight(if (0.3f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true) }
            val centerVertically = AlignmentCompanion.centerVertically
            // The weighted modifier is centred vertically in the row and then passed to c_2.v with
            // start alignment and 2, before a_2.d makes it clickable.
            val aligned = androidx.compose.foundation.layout.c_2.v(
               with(LayoutScopes.row()) { weighted.align(centerVertically) },
               AlignmentCompanion.start,
               2
            )
            composer.X(-614076854)
            val callback = onClick
            val changedCallback = composer.g(callback)
            var cached = composer.L()
            if (changedCallback || cached === androidx.compose.runtime.k_2.a) {
               // CallbackAction 14 drives this R.string.clear label; index 9 builds the same
               // layout with InputAction 3 instead.
               cached = CallbackAction(14, callback)
               composer.i0(cached)
            }
            val action = cached as ClickAction
            composer.p(false)
            val clickable = androidx.compose.foundation.a_2.d(7, null, aligned, action, false)
            val text = AppResources.getString2(R.string.clear, composer)
            val fontFamily = FontFamilies.primary
            val fontSize = TextUnits.sp(16)
            SmoothQuadSegment(
               text, clickable, AppTheme.colorText, fontSize, null, null, fontFamily,
               TextUnits.sp(0), null, null, 0L, 2, false, 1, 0, null, null,
               composer, 12585984, 3120, 120624
            )
         }

         5 -> {
            arg1 as AnimatedVisibilityScope
            val composer = arg2 as Composer
            (arg3 as Number).toInt()

            androidx.compose.runtime.b_2.a(
               ContentLocals.style.a(TopBarStyles.normalBorder),
               ComposableLambdaFactory.remember(-2002906006, ProvidedContent(19, onClick), composer),
               composer,
               56
            )
         }

         6 -> {
            arg1 as AnimatedVisibilityScope
            val composer = arg2 as Composer
            (arg3 as Number).toInt()

            // A circle-shaped button whose modifier is c_2.n with 40. It has a first elevation
            // value of 6, taps through CommandAction 23 and shows ScrollToTopLambdas.fourthLambda.
            val shape = CornerShapes.circle
            val containerColor = AppTheme.colorBackground
            val buttonStyle = ButtonDefaults.elevation(6f, 0f, 0f, 0f, composer, 6, 14)
            val modifier = androidx.compose.foundation.layout.c_2.n(QuadSegment.instance, 40f)
            composer.X(-1128101784)
            val callback = onClick
            val changedCallback = composer.g(callback)
            var cached = composer.L()
            if (changedCallback || cached === androidx.compose.runtime.k_2.a) {
               cached = CommandAction(23, callback)
               composer.i0(cached)
            }
            val action = cached as ClickAction
            composer.p(false)
            SurfaceButton.render(
               action,
               modifier,
               shape,
               containerColor,
               0L,
               buttonStyle,
               ScrollToTopLambdas.fourthLambda,
               composer,
               12582960,
               36
            )
         }

         7 -> {
            arg1 as AnimatedVisibilityScope
            val composer = arg2 as Composer
            (arg3 as Number).toInt()

            val modifierCompanion = QuadSegment.instance
            val topStart = AlignmentCompanion.topStart
            // The box is aligned to topStart through a_2.a and padded with 8 followed by three 16
            // values before it is materialized.
            val aligned = androidx.compose.foundation.layout.a_2.a.a(modifierCompanion, topStart)
            val padding = 16f
            val padded = ContentPadding.padding(aligned, 8f, padding, padding, padding)
            val measurePolicy = BoxLayout.measurePolicy(topStart, false)
            // These are the same node emission steps as index 3, except that the modifier being
            // materialized is the padded topStart one.
            val keyHash = composer.P
            val localMap = composer.m()
            val nodeModifier = ModifierMaterializer.materialize(composer, padded)
            val factory = NodeSetters.factory
            // Emits the box layout node inline
            composer.b0()
            if (composer.O) {
               composer.l(factory)
            } else {
               composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, measurePolicy, NodeSetters.setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, localMap, NodeSetters.setLocalMap)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.O || composer.L() != keyHash) {
               ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, nodeModifier, NodeSetters.setModifier)
            // ProvidedContent 28 is supplied inside the box node, after the modifier is set and
            // before p(true).
            androidx.compose.runtime.b_2.a(
               ContentLocals.style.a(TopBarStyles.normalBorder),
               ComposableLambdaFactory.remember(-1532852253, ProvidedContent(28, onClick), composer),
               composer,
               56
            )
            composer.p(true)
         }

         8 -> {
            arg1 as LazyItemScope
            val composer = arg2 as Composer
            val changed = (arg3 as Number).toInt()

            // Only bits 16 and 1 are tested. Changed 16 leads to R when B() is true, while 17 or 0
            // draws the button.
            if ((changed and 0x11) == 16 && composer.B()) {
               composer.R()
            } else {
               val text = AppResources.getString2(
                  R.string.favorite_addresses_another_address,
                  composer,
               )
               composer.X(1903804486)
               val callback = onClick
               val changedCallback = composer.g(callback)
               var cached = composer.L()
               if (changedCallback || cached === androidx.compose.runtime.k_2.a) {
                  // AddressAction 8 is attached to an ActionButton labelled with
                  // R.string.favorite_addresses_another_address, and 48, 0 and false go straight
                  // to ActionButton.render.
                  cached = AddressAction(8, callback)
                  composer.i0(cached)
               }
               val action = cached as ClickAction
               composer.p(false)
               ActionButton.render(48, 0, composer, text, action, false)
            }
         }

         9 -> {
            arg1 as AnimatedVisibilityScope
            val composer = arg2 as Composer
            (arg3 as Number).toInt()

            val weight = 0.3f
            if (!(0.3f > 0.0)) {
               Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            val weighted : UiModifier = with(LayoutScopes.row()) { UiModifier.weight(if (0.3f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true) }
            val centerVertically = AlignmentCompanion.centerVertically
            val aligned = androidx.compose.foundation.layout.c_2.v(
               with(LayoutScopes.row()) { weighted.align(centerVertically) },
               AlignmentCompanion.start,
               2
            )
            composer.X(-1753547778)
            val callback = onClick
            val changedCallback = composer.g(callback)
            var cached = composer.L()
            if (changedCallback || cached === androidx.compose.runtime.k_2.a) {
               // This branch is identical to index 4 apart from this InputAction 3 and the number
               // passed to X.
               cached = InputAction(3, callback)
               composer.i0(cached)
            }
            val action = cached as ClickAction
            composer.p(false)
            val clickable = androidx.compose.foundation.a_2.d(7, null, aligned, action, false)
            // The text, font and trailing arguments match index 4 exactly.
            val text = AppResources.getString2(R.string.clear, composer)
            val fontFamily = FontFamilies.primary
            val fontSize = TextUnits.sp(16)
            SmoothQuadSegment(
               text, clickable, AppTheme.colorText, fontSize, null, null, fontFamily,
               TextUnits.sp(0), null, null, 0L, 2, false, 1, 0, null, null,
               composer, 12585984, 3120, 120624
            )
         }

         10 -> {
            arg1 as AnimatedVisibilityScope
            val composer = arg2 as Composer
            (arg3 as Number).toInt()

            // No weight, alignment or clip is applied here. The R.string.clear label is made
            // clickable directly on the modifier companion with FormAction 3.
            val modifierCompanion = QuadSegment.instance
            composer.X(-2074217015)
            val callback = onClick
            val changedCallback = composer.g(callback)
            var cached = composer.L()
            if (changedCallback || cached === androidx.compose.runtime.k_2.a) {
               cached = FormAction(3, callback)
               composer.i0(cached)
            }
            val action = cached as ClickAction
            composer.p(false)
            val clickable = androidx.compose.foundation.a_2.d(7, null, modifierCompanion, action, false)
            val text = AppResources.getString2(R.string.clear, composer)
            val fontFamily = FontFamilies.primary
            val fontSize = TextUnits.sp(16)
            SmoothQuadSegment(
               text, clickable, AppTheme.colorText, fontSize, null, null, fontFamily,
               TextUnits.sp(0), null, null, 0L, 2, false, 1, 0, null, null,
               composer, 12585984, 3120, 120624
            )
         }

         else -> {
            arg1 as AnimatedVisibilityScope
            val composer = arg2 as Composer
            (arg3 as Number).toInt()

            // Any index other than 0 to 10 lands here. It draws the R.string.delete label with
            // FormAction 4 and is otherwise laid out like index 10.
            val modifierCompanion = QuadSegment.instance
            composer.X(-2074170550)
            val callback = onClick
            val changedCallback = composer.g(callback)
            var cached = composer.L()
            if (changedCallback || cached === androidx.compose.runtime.k_2.a) {
               cached = FormAction(4, callback)
               composer.i0(cached)
            }
            val action = cached as ClickAction
            composer.p(false)
            val clickable = androidx.compose.foundation.a_2.d(7, null, modifierCompanion, action, false)
            val text = AppResources.getString2(R.string.delete, composer)
            val fontFamily = FontFamilies.primary
            val fontSize = TextUnits.sp(16)
            SmoothQuadSegment(
               text, clickable, AppTheme.colorText, fontSize, null, null, fontFamily,
               TextUnits.sp(0), null, null, 0L, 2, false, 1, 0, null, null,
               composer, 12585984, 3120, 120624
            )
         }
      }
      // Every branch reaches this return, and none returns early.
      return Unit
   }
}
