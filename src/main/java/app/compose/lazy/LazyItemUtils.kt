/*
 * Renders one item of a lazy layout inside a layout node, and raises it above its siblings when it
 * matches the current or previously current item of an n_2 state. It also holds small helpers for
 * writing to stderr and copying characters. AnimatedItem builds fade and placement specs into a
 * LazyLayoutAnimateItemElement and passes everything on to ItemContainer. Before doing so, it
 * remaps its change flags to ItemContainer's parameter order. ItemContainer matches the item
 * against the state by index when one is given and by key otherwise, emits a node, and calls
 * content with the result of that match. Both functions register a restart lambda, built from
 * their original arguments, on the scope returned by composer.t().
 */
package app.compose.lazy

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
import androidx.compose.runtime.k_2
import androidx.compose.runtime.v0_2
import androidx.compose.ui.ZIndexElement
import ui.lazy.f_2
import ui.lazy.n_2
import k1.e_2
import q3.j_2
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import kotlin.Function1

abstract class LazyItemUtils {
  companion object {
    @JvmField
    var cachedState: wk0.c_2? = null

    @JvmField
    var enabled: Boolean = false

    // Places the item content in a box; the current and the previously current item are drawn above the others.
    @JvmStatic
    fun ItemContainer(
      state: n_2,
      key: String?,
      modifier: Modifier,
      animateModifier: Modifier,
      index: Int?,
      content: n2.b_2,
      composer: Composer,
      changed: Int,
    ) {
      composer.Z(1742445909)
      // Each parameter owns a bit slot in changed. Where a slot is zero, the composer is queried
      // and one of two flags is ORed in: state's slot, for example, gets 4 when composer.i(state)
      // returns true and 2 otherwise.
      var dirty = if ((changed and 6) == 0) (if (composer.i(state)) 4 else 2) or changed else changed
      if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.i(key)) 32 else 16
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.g(modifier)) 256 else 128
      }
      var itemModifier: Modifier = animateModifier
      if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.g(animateModifier)) 2048 else 1024
      }
      if ((changed and 0x6000) == 0) {
        // This slot is filled by checking the constant true rather than a parameter, and the
        // layer-block checks below read it back through the mask 0xe000.
        dirty = dirty or if (composer.h(true)) 16384 else 8192
      }
      if ((0x30000 and changed) == 0) {
        dirty = dirty or if (composer.g(index)) 131072 else 65536
      }
      if ((0x180000 and changed) == 0) {
        dirty = dirty or if (composer.i(content)) 1048576 else 524288
      }
      // The body is skipped only when these masked flags equal 599186 and composer.B() is also
      // true; in that case only composer.R() is called, and the restart lambda below is still
      // registered.
      if ((0x92493 and dirty) == 599186 && composer.B()) {
        composer.R()
      } else {
        val isCurrentItem: Boolean
        // With an index, the item matches when it equals state.f(). Without one, the value in
        // state.i is mapped through state.k and compared with key; a null value yields null, which
        // matches only a null key.
        if (index != null) {
          isCurrentItem = index == state.f()
        } else {
          val value = (state.i as MutableState).value
          isCurrentItem = key == (if (value != null) state.k(value) else null)
        }
        // k_2.a is the marker that the remembered-block checks below treat as an empty slot.
        val empty: v0_2 = k_2.a
        if (isCurrentItem) {
          composer.X(748420768)
          val zIndex = ZIndexElement(1.0f)
          composer.X(716881798)
          // The block is rebuilt with id.h_2(state, 0) and stored through composer.i0 in three
          // cases: the 0x6000 slot holds 16384, composer.i(state) is true, or composer.L()
          // returned the empty marker. Otherwise the stored block is reused.
          val invalid = ((dirty and 0xe000) == 16384) or composer.i(state)
          var layerBlock = composer.L()
          if (invalid || layerBlock === empty) {
            layerBlock = id.h_2(state, 0)
            composer.i0(layerBlock)
          }
          val block = layerBlock as Function1<Any?, Any?>
          composer.p(false)
          // This replaces animateModifier rather than adding to it, so a matched item carries only
          // the z-index and the modifier from graphics.a_2.a.
          itemModifier = androidx.compose.ui.graphics.a_2.a(zIndex, block)
          composer.p(false)
        } else {
          composer.X(748777888)
          // state.d.c holds an f_2 whose a field is compared with index and whose b field is
          // compared with key, mirroring the current-item test; a null value matches only a null
          // key.
          val previous = state.d.c as MutableState
          val wasCurrentItem: Boolean
          if (index != null) {
            val value = (previous as MutableState).value as f_2?
            wasCurrentItem = index == value?.a
          } else {
            val value = (previous as MutableState).value as f_2?
            wasCurrentItem = key == value?.b
          }
          if (wasCurrentItem) {
            val zIndex = ZIndexElement(1.0f)
            composer.X(716900497)
            val invalid = ((dirty and 0xe000) == 16384) or composer.i(state)
            var layerBlock = composer.L()
            if (invalid || layerBlock === empty) {
              // Uses the same caching rule as the current-item branch, but builds the block with 1
              // instead of 0.
              layerBlock = id.h_2(state, 1)
              composer.i0(layerBlock)
            }
            val block = layerBlock as Function1<Any?, Any?>
            composer.p(false)
            itemModifier = androidx.compose.ui.graphics.a_2.a(zIndex, block)
          }
          composer.p(false)
        }
        val combined = modifier.j(itemModifier)
        val measurePolicy = r1.n_2.d(r2.c_2.a, false)
        val hash = composer.P
        val locals = composer.m()
        val materialized = r2.a_2.c(composer, combined)
        val factory: q3.i = j_2.b
        composer.b0()
        // composer.O selects between composer.l(factory) and composer.l0() before the policy, the
        // locals and the materialized modifier are written through b_2.E.
        if (composer.O) {
          composer.l(factory)
        } else {
          composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, measurePolicy, j_2.g)
        androidx.compose.runtime.b_2.E(composer, locals, j_2.f)
        val setHash: q3.h_2 = j_2.j
        // The hash setter runs only when composer.O is true or the value from composer.L() differs
        // from the current hash.
        if (composer.O || composer.L() != hash) {
          cy.a_2.u(hash, composer, hash, setHash)
        }
        androidx.compose.runtime.b_2.E(composer, materialized, j_2.d)
        // Shifting dirty right by 12 moves content's flags from 0x180000 down into 0x380 (for
        // example 1048576 becomes 256), and 6 fills the first slot. isCurrentItem is passed as the
        // second argument.
        content.e(androidx.compose.foundation.layout.a_2.a, isCurrentItem, composer, ((dirty shr 12) and 0x380) or 6)
        composer.p(true)
      }
      val scope = composer.t()
      if (scope != null) {
        // The restart lambda receives changed, not the computed dirty flags.
        scope.d = az.a0_2(state, key, modifier, animateModifier, index, content, changed)
      }
    }

    @JvmStatic
    fun LazyItemScope.AnimatedItem(
      state: n_2,
      key: String?,
      modifier: r2.n_2,
      index: Int?,
      itemEnabled: Boolean,
      content: n2.b_2,
      composer: Composer,
      changed: Int,
    ) {
      composer.Z(-1313910137)
      // The receiver, state, key, index and content are checked against the composer, while the
      // modifier and itemEnabled slots are forced to 0xc00 and 0x30000 without any check.
      var dirty = if ((changed and 6) == 0) (if (composer.g(this)) 4 else 2) or changed else changed
      if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.i(state)) 32 else 16
      }
      val withKey = (if ((changed and 0x180) == 0) dirty or (if (composer.i(key)) 256 else 128) else dirty) or 0xc00
      var withIndex = (if ((changed and 0x6000) == 0) withKey or (if (composer.g(index)) 16384 else 8192) else withKey) or 0x30000
      if ((0x180000 and changed) == 0) {
        withIndex = withIndex or if (composer.i(content)) 1048576 else 524288
      }
      val resolvedModifier: r2.n_2
      var resolvedEnabled = itemEnabled
      if ((0x92493 and withIndex) == 599186 && composer.B()) {
        composer.R()
        resolvedModifier = modifier
      } else {
        // The modifier argument is not used on this path: the box gets r2.n_2.a, and the restart
        // lambda receives that same value.
        resolvedModifier = r2.n_2.a
        // Fade-in and fade-out both use e_2.r(5, null), while placement passes 1 together with the
        // packed offset.
        val fadeInSpec = e_2.r(5, null)
        val one = 1L
        // offset (1, 1) packed into a single long
        val placementSpec = e_2.r(1, n4.j_2((one shl 32) or (one and 0xffffffffL)))
        val fadeOutSpec = e_2.r(5, null)
        // The flags are moved into ItemContainer's slots. State, key and modifier shift down 3
        // bits (0x30 becomes 0x6), and itemEnabled's 0x30000 lands on the 0x6000 slot. Index
        // shifts up 3 bits (16384 becomes 131072), and content stays at 0x380000.
        ItemContainer(
          state, key, resolvedModifier, LazyLayoutAnimateItemElement(fadeInSpec, placementSpec, fadeOutSpec), index, content, composer,
          ((withIndex shr 3) and 0xe3fe) or (0x70000 and (withIndex shl 3)) or (withIndex and 0x380000)
        )
        // After a full run the restart lambda gets true for itemEnabled; on the skip path it keeps
        // the value that was passed in.
        resolvedEnabled = true
      }
      val scope = composer.t()
      if (scope != null) {
        scope.d = id.g_2(this, state, key, resolvedModifier, index, resolvedEnabled, content, changed)
      }
    }

    @JvmStatic
    fun logInfo(message: String) {
      // Prefixes the message and writes it to standard error only.
      System.err.println("SLF4J: " + message)
    }

    @JvmStatic
    fun fatal(message: String?, e: Throwable) {
      // Writes the message, a fixed header line and the stack trace, all to System.err, and
      // rethrows nothing.
      System.err.println(message)
      System.err.println("Reported exception:")
      e.printStackTrace()
    }

    @JvmStatic
    fun toCharArray(s: String): CharArray {
      // Copies one character at a time into a new array of the same length, so an empty string
      // yields an empty array.
      val length = s.length
      val chars = CharArray(length)
      for (i in 0 until length) {
        chars[i] = s[i]
      }
      return chars
    }
  }
}
