/*
 * Builds the scooter activation screen by emitting two layout nodes by hand: a background box that
 * centres its child, and a column inside it. The column stacks a progress indicator, a spacer and
 * a heading caption. Both nodes go through the same sequence: read the key hash and locals,
 * materialize the modifier, create or reuse the node, then set the policy, locals, key hash and
 * modifier. Each node starts with composer.b0(), and the block ends with one composer.p(true) per
 * node, so these counts must stay matched.
 */
package app.stops.preview

import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.pipeline2.ButtonKt
import app.pipeline2.ProgressIndicators
import app.ui3.AppTheme
import app.ui4.ConfiguratorLoader
import argcheck.ArgumentsChecker
import fenralia.ComposeHelpers
import functions.ComposableFunction
import graphics.ColorUtils
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.Spacers
import modifier.Alignments
import modifier.EmptyModifier
import modifier.ModifierMaterializer
import node.NodeOps
import text.FontWeights
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.b0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.Composer

/**
 * Full-screen state shown while the scooter is turning on:
 * a progress indicator above a caption, centred in a box.
 */
object ScooterActivationContent : ComposableFunction {

  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
    val valueHolder = p1 as ValueHolder<*>
    val renderer = p2 as ComponentRenderer
    val composer = p3 as Composer
    // Neither argument is used, so only the changed bits taken from p4 matter.
    val changed = ArgumentsChecker.checkedInt(
      p4 as Number,
      valueHolder,
      "\$unused\$var\$",
      renderer,
      "\$unused\$var\$"
    )
    // The test passes when bit 128 is set and bit 1 is clear, as with 128; if composer.B() is also
    // true, composer.R() runs instead of emitting the nodes.
    if ((changed and 0x81) == 128 && composer.B()) {
      composer.R()
    } else {
      // The empty modifier serves only as the base for the spacer.
      val modifier = EmptyModifier.instance
      val fillMaxSize = androidx.compose.foundation.layout.c_2.c
      // The box gets the theme background with ColorUtils.defaultShape, while the column later
      // reuses the plain fillMaxSize value without a background.
      val boxModifier = androidx.compose.foundation.a_2.b(fillMaxSize, AppTheme.backgroundColor(), ColorUtils.defaultShape)

      // Box node
      val boxPolicy = BoxPolicies.forAlignment(Alignments.center, false)
      // The key hash is read before the node is emitted so that the later check can compare
      // against it.
      val boxKeyHash = composer.P
      val boxLocals = composer.m()
      val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
      val constructor = NodeOps.constructor
      composer.b0()
      // composer.O chooses between building a new node from the shared constructor and calling
      // composer.l0().
      if (composer.O) {
        composer.l(constructor)
      } else {
        composer.l0()
      }
      val setMeasurePolicy = NodeOps.setMeasurePolicy
      androidx.compose.runtime.b_2.E(composer, boxPolicy, setMeasurePolicy)
      val setLocalMap = NodeOps.setLocalMap
      androidx.compose.runtime.b_2.E(composer, boxLocals, setLocalMap)
      val setCompositeKeyHash = NodeOps.setCompositeKeyHash
      // The key hash is written only when composer.O is true or composer.L() differs from the
      // saved hash.
      if (composer.O || composer.L() != boxKeyHash) {
        ComposeHelpers.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
      }
      val setModifier = NodeOps.setModifier
      androidx.compose.runtime.b_2.E(composer, boxMaterialized, setModifier)

      // Column node inside the box
      val columnPolicy = ColumnPolicies.forArrangement(Arrangements.center, Alignments.centerHorizontally, composer, 54)
      val columnKeyHash = composer.P
      val columnLocals = composer.m()
      // The column uses the same fillMaxSize value, so it fills the whole box.
      val columnMaterialized = ModifierMaterializer.materialize(composer, fillMaxSize)
      composer.b0()
      if (composer.O) {
        composer.l(constructor)
      } else {
        composer.l0()
      }
      androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
      androidx.compose.runtime.b_2.E(composer, columnLocals, setLocalMap)
      if (composer.O || composer.L() != columnKeyHash) {
        ComposeHelpers.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
      }
      androidx.compose.runtime.b_2.E(composer, columnMaterialized, setModifier)

      ProgressIndicators.indicator(null, AppTheme.accentColor(), 0.0f, 0L, 0, composer, 0, 29)
      // The spacer, built from the empty modifier and 24f, separates the indicator from the
      // caption.
      Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, 24f))
      val fontSize = ConfiguratorLoader.textSize(21)
      val fontWeight = FontWeights.heading
      // The caption uses the accent colour, the size from textSize(21) and the heading weight; all
      // other slots are null or zero.
      ButtonKt.text(
        "Самокат включается",
        null, AppTheme.accentColor(), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
        composer, 199686, 0,
        131026
      )
      // Two calls, one for each node opened above, so they must change together with the node
      // count.
      composer.p(true)
      composer.p(true)
    }
    return Unit
  }
}
