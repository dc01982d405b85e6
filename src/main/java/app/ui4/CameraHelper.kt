/*
 * Groups four unrelated static helpers: a Compose screen renderer, a case-folding lookup of named
 * entries, a camera id chooser, and a cached event-logger factory. renderScreen turns a
 * ScreenState into nested columns and boxes, folds per-argument change checks into a dirty
 * bitmask, slices that mask for child calls, and remembers two callbacks across runs. findByName
 * and findCameraId keep no state and answer misses with a fallback value rather than an exception.
 * build ends in getInstance; both are synchronized on this object, and getInstance lazily creates
 * loggerCache, the one cache both paths share.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui4

import android.hardware.Camera
import android.util.Log

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement

import actions.IntentAction
import cache.KeyedCache
import callbacks.ActionCallback
import checks.Requirements
import container.CompositeContainer
import graphics.DefaultShapes
import keys.KeyHashes
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.Spacers
import material.Dividers
import model.TotalStates
import node.NodeSetters
import picker.OptionPicker
import registry.NamedEntry
import restart.RecomposeBlock
import screen.ScreenState
import settings.AppSettings
import shape.RoundedShapes
import theme.Palette
import ui.Alignments
import ui.BaseModifier
import ui.Modifiers
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.b0
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import androidx.compose.runtime.d
import androidx.compose.runtime.Composer

object CameraHelper {
    /**
     * Created on the first getInstance call as KeyedCache(1); within this object only getInstance
     * reads or assigns it, and it does so under the object's lock.
     */
    @JvmField
    var loggerCache: KeyedCache? = null

    /**
     * Builds the whole screen in one pass unless the skip test passes, and on both paths finishes
     * by attaching a RecomposeBlock. Each container repeats one sequence: capture a measure
     * policy, composer.P, composer.m() and a materialized modifier, then hand policy, local map,
     * key hash and modifier to their NodeSetters setters in that order. The code pairs its seven
     * composer.b0() calls with seven composer.p(true) calls, and its four composer.X calls with
     * four composer.p(false) calls; adding a container or group means keeping those counts equal.
     */
    @JvmStatic
    fun renderScreen(
        state: ScreenState,
        compositeContainer: CompositeContainer,
        performIntent: (Any?) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        composer.Z(-642516637)
        // Each argument contributes one of two bits, OR'd onto changed: state gives 4 or 2,
        // compositeContainer 32 or 16, performIntent 256 or 128. With changed = 0 and all three
        // checks false, dirty = 2 | 16 | 128 = 146.
        val dirty = changed or (if (composer.i(state)) 4 else 2) or (if (composer.g(compositeContainer)) 32 else 16) or (if (composer.i(performIntent)) 256 else 128)
        // Mask 0x93 keeps the 1, 2, 16 and 128 bits, so the test needs all three "false" bits set
        // and the 1 bit clear. Any check returning true drops its "false" bit (state gives 4
        // instead of 2), so the test fails unless changed already supplies that bit.
        if ((dirty and 0x93) == 146 && composer.B()) {
            composer.R()
        } else {
            val modifier = BaseModifier.INSTANCE
            val fillMax: FillElement = androidx.compose.foundation.layout.c_2.c
            val arrangement = Arrangements.DEFAULT_VERTICAL
            val horizontal = Alignments.COLUMN_HORIZONTAL
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, horizontal, composer, 0)
            val hash = composer.P
            val localMap = composer.m()
            val materialized = Modifiers.materialize(composer, fillMax)
            val factory = NodeSetters.CONSTRUCTOR
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
            androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = NodeSetters.SET_LOCAL_MAP
            androidx.compose.runtime.b_2.E(composer, localMap, setLocalMap)
            val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
            // The key hash reaches its setter only when composer.O is true or composer.L() differs
            // from the value read from composer.P before materializing; every container below uses
            // the same guard.
            if (composer.O || composer.L() != hash) {
                KeyHashes.update(hash, composer, hash, setKeyHash)
            }
            val setModifier = NodeSetters.SET_MODIFIER
            androidx.compose.runtime.b_2.E(composer, materialized, setModifier)
            if (!(1.0f > 0.0)) {
                Requirements.reportInvalid("invalid weight; must be greater than zero")
            }
            // Weight 1.0 with fill true; this spacer is the only child of the outer column given a
            // LayoutWeightElement.
            Spacers.spacer(composer, LayoutWeightElement(1.0f, true))
            composer.X(1762708300)
            // Keeps performIntent's bits (128, 256 and 512); the result equals 256 only when the
            // check on performIntent returned true and changed set neither 128 nor 512.
            val intentChanged = dirty and 0x380
            val intentInvalid = intentChanged == 256
            var remembered = composer.L()
            val empty = androidx.compose.runtime.k_2.a
            // The IntentAction is rebuilt when performIntent is flagged as changed or when
            // composer.L() returns the empty marker from k_2.a; otherwise the stored instance is
            // reused.
            if (intentInvalid || remembered === empty) {
                remembered = IntentAction(17, performIntent)
                composer.i0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val headerAction = remembered as () -> Unit
            composer.p(false)
            MkDefaultScreenKt.Content(state.header, headerAction, composer, 0)
            val padding = 16f
            val topPadded = androidx.compose.foundation.layout.b_2.o(modifier, 0.0f, padding, 0.0f, 0.0f, 13)
            val frameColor = Palette.frameBackground()
            val corner = 10f
            // Only the first two corner radii are 10; the last two are 0.
            val framed = androidx.compose.foundation.a_2.b(topPadded, frameColor, RoundedShapes.corners(corner, corner, 0.0f, 0.0f, 12))
            val framePolicy = ColumnPolicies.columnMeasurePolicy(arrangement, horizontal, composer, 0)
            val frameHash = composer.P
            val frameLocalMap = composer.m()
            val frameMaterialized = Modifiers.materialize(composer, framed)
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, framePolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, frameLocalMap, setLocalMap)
            if (composer.O || composer.L() != frameHash) {
                KeyHashes.update(frameHash, composer, frameHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, frameMaterialized, setModifier)
            val boxAlignment = Alignments.BOX_CONTENT
            val boxPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false)
            val boxHash = composer.P
            val boxLocalMap = composer.m()
            val boxMaterialized = Modifiers.materialize(composer, modifier)
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, boxLocalMap, setLocalMap)
            if (composer.O || composer.L() != boxHash) {
                KeyHashes.update(boxHash, composer, boxHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, boxMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.a_2.a
            val selection = state.selection
            // Falls back to index 0 when selection or its option is null.
            val selectedIndex = selection?.option?.index ?: 0
            // Forwards performIntent's change bits with 6 OR'd in.
            OptionPicker.render(selectedIndex, 6 or intentChanged, composer, performIntent)
            val innerPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, horizontal, composer, 0)
            val innerHash = composer.P
            val innerLocalMap = composer.m()
            val innerMaterialized = Modifiers.materialize(composer, modifier)
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, innerPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, innerLocalMap, setLocalMap)
            if (composer.O || composer.L() != innerHash) {
                KeyHashes.update(innerHash, composer, innerHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, innerMaterialized, setModifier)
            composer.X(-1803286994)
            if (state.showContainer) {
                // Called only when showContainer is true, with dirty masked by 0x70 to
                // compositeContainer's bits (16, 32 and 64).
                compositeContainer.Content(AppSettings.getInstance().containerKey, composer, dirty and 0x70)
            }
            composer.p(false)
            val gap = 8f
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap))
            val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val actionBoxPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false)
            val actionBoxHash = composer.P
            val actionBoxLocalMap = composer.m()
            val actionBoxMaterialized = Modifiers.materialize(composer, fullWidth)
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, actionBoxPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, actionBoxLocalMap, setLocalMap)
            if (composer.O || composer.L() != actionBoxHash) {
                KeyHashes.update(actionBoxHash, composer, actionBoxHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, actionBoxMaterialized, setModifier)
            val actionModifier = androidx.compose.foundation.layout.c_2.o(boxScope.a(modifier, Alignments.ACTION_POSITION), 40f, 4)
            composer.X(-834409558)
            var rememberedCallback = composer.L()
            // Unlike the intent action, this callback is built from the constant
            // ActionCallback(24) and takes no argument of renderScreen. It is therefore created
            // only when the slot holds the empty marker and is never rebuilt when arguments
            // change.
            if (rememberedCallback === empty) {
                rememberedCallback = ActionCallback(24)
                composer.i0(rememberedCallback)
            }
            @Suppress("UNCHECKED_CAST")
            val onAction = rememberedCallback as (Any?) -> Unit
            composer.p(false)
            OverlayButton.Content(48, composer, actionModifier, onAction)
            composer.p(true)
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap))
            // The value 74 goes in the fourth slot of b_2.o. That result passes through
            // SystemInsets.pad, and Scrolling.vertical pairs it with a state from
            // Scrolling.rememberState.
            val scrolling = Scrolling.vertical(
                SystemInsets.pad(androidx.compose.foundation.layout.b_2.o(modifier, 0.0f, 0.0f, 0.0f, 74f, 7)),
                Scrolling.rememberState(composer), false, 14
            )
            val scrollPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, horizontal, composer, 0)
            val scrollHash = composer.P
            val scrollLocalMap = composer.m()
            val scrollMaterialized = Modifiers.materialize(composer, scrolling)
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, scrollPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, scrollLocalMap, setLocalMap)
            if (composer.O || composer.L() != scrollHash) {
                KeyHashes.update(scrollHash, composer, scrollHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, scrollMaterialized, setModifier)
            // The 16 in padding fills the first and third slots of b_2.o. The result is clipped
            // with RoundedShapes.all(8), then given Palette.cardBackground() on a rectangle.
            val card = androidx.compose.foundation.a_2.b(
                Clipping.clip(androidx.compose.foundation.layout.b_2.o(modifier, padding, 0.0f, padding, 0.0f, 10), RoundedShapes.all(gap)),
                Palette.cardBackground(), DefaultShapes.RECTANGLE
            )
            val cardPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, horizontal, composer, 0)
            val cardHash = composer.P
            val cardLocalMap = composer.m()
            val cardMaterialized = Modifiers.materialize(composer, card)
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, cardPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, cardLocalMap, setLocalMap)
            if (composer.O || composer.L() != cardHash) {
                KeyHashes.update(cardHash, composer, cardHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, cardMaterialized, setModifier)
            RaitingText(selection?.rating, composer, 0)
            Dividers.horizontal(androidx.compose.foundation.layout.b_2.o(modifier, padding, padding, padding, 0.0f, 8), Palette.dividerColor(), 0.0f, 0.0f, composer, 0, 12)
            // dirty and 0xe keeps only state's change bits (2, 4 and 8).
            CostRows(state, composer, dirty and 0xe)
            Dividers.horizontal(androidx.compose.foundation.layout.b_2.o(modifier, padding, padding, padding, 0.0f, 8), Palette.dividerColor(), 0.0f, 0.0f, composer, 0, 12)
            val total = state.total
            TotalRow(total, composer, 0)
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, padding))
            composer.p(true)
            composer.X(-834337541)
            // FilterRow appears only when total is TotalStates.FILTERED and filterText is
            // non-null. The group around it is entered on every run, whether or not either
            // condition holds.
            if (total == TotalStates.FILTERED) {
                val filterText = state.filterText
                if (filterText != null) {
                    FilterRow(filterText, composer, 0)
                }
            }
            composer.p(false)
            // Null image lists become empty lists before reaching ImageGrid; gridOptions passes
            // through unchanged, null or not.
            val images = state.images ?: emptyList()
            val extraImages = state.extraImages ?: emptyList()
            // Shifting dirty left by 6 moves performIntent's bits 128, 256 and 512 to 8192, 16384
            // and 32768, and 0xE000 keeps exactly those. For example, performIntent's 256 becomes
            // 16384.
            ImageGrid(state.selection, images, state.gridOptions, extraImages, performIntent, composer, 0xe000 and (dirty shl 6))
            ScreenFooter(state.footerPrimary, state.footerSecondary, composer, 0)
            composer.p(true)
            composer.p(true)
            composer.p(true)
            composer.p(true)
            composer.p(true)
        }
        // Runs on both the skipped and the drawn path. The RecomposeBlock captures the original
        // changed value, not dirty, along with the same three arguments.
        val scope = composer.t()
        if (scope != null) {
            scope.d = RecomposeBlock(state, compositeContainer, performIntent, changed, 28)
        }
    }

    // Lowercases the name (ASCII directly, other chars via Character.toLowerCase) and returns the
    // registered entry for it, or a new entry when none is registered.
    @JvmStatic
    fun findByName(name: String): NamedEntry {
        val length = name.length
        var index = 0
        // The first pass finds the index of the first character that lowercasing would change. It
        // ends with -1 when the name is already lowercase, an empty name included, so that case
        // builds no new string.
        while (true) {
            if (index >= length) {
                index = -1
                break
            }
            val ch = name[index]
            // Characters from 'A' up to but excluding '[' are the 26 ASCII capitals, and adding 32
            // maps each to its lowercase form, e.g. 'C' (67) to 'c' (99). Other ASCII characters
            // pass unchanged.
            val lower = if ('A' <= ch && ch < '[') ch + 32
            else if (ch >= '\u0000' && ch < '\u0080') ch
            else Character.toLowerCase(ch)
            if (lower != ch) {
                break
            }
            index++
        }
        var key = name
        if (index != -1) {
            val builder = StringBuilder(name.length)
            // Copies the unchanged prefix, then lowercases from the first differing character to
            // the end. For example, "abC" gives the prefix "ab" plus "c", which is "abc".
            builder.append(name, 0, index)
            val last = name.lastIndex
            if (index <= last) {
                while (true) {
                    var code = name[index].code
                    if (65 <= code && code < 91) {
                        code += 32
                    } else if (code < 0 || code >= 128) {
                        // Non-ASCII code units go through Character.toLowerCase one char at a
                        // time.
                        code = Character.toLowerCase(code.toChar()).code
                    }
                    builder.append(code.toChar())
                    if (index == last) {
                        break
                    }
                    index++
                }
            }
            key = builder.toString()
        }
        // A miss returns a fresh NamedEntry(key, 0) built from the lowercased key.
        val entry = NamedEntry.BY_NAME.get(key) as NamedEntry?
        return entry ?: NamedEntry(key, 0)
    }

    // Uses the requested id if given; otherwise picks the first back-facing camera, falling back to 0.
    @JvmStatic
    fun findCameraId(requestedId: Int): Int {
        val numberOfCameras = Camera.getNumberOfCameras()
        // With no cameras the result is -1, even when a non-negative id was requested.
        if (numberOfCameras == 0) {
            Log.w("di.sg", "No cameras!")
            return -1
        }
        var id = requestedId
        // Any negative requestedId triggers the search; 0 or above is taken as given and only
        // range-checked at the end.
        val explicit = id >= 0
        if (!explicit) {
            id = 0
            while (id < numberOfCameras) {
                val cameraInfo = Camera.CameraInfo()
                Camera.getCameraInfo(id, cameraInfo)
                // Facing 0 is Camera.CameraInfo.CAMERA_FACING_BACK; the first such camera stops
                // the scan.
                if (cameraInfo.facing == 0) {
                    break
                }
                id++
            }
        }
        // Worked cases with 3 cameras: requested 5 returns -1. Requested -1 with camera 1 as the
        // first back-facing camera returns 1. Requested -1 with no back-facing camera ends the
        // scan at 3 and returns 0.
        return if (id < numberOfCameras) id else if (explicit) -1 else 0
    }

    @JvmStatic
    @Synchronized
    fun getInstance(options: LoggerOptions): EventLogger {
        // Lazy creation happens under the object's lock, so concurrent first calls create a single
        // cache.
        if (loggerCache == null) {
            loggerCache = KeyedCache(1)
        }
        // A null or non-EventLogger result from the cache fails the cast rather than being
        // returned.
        return loggerCache!!.get(options) as EventLogger
    }

    @JvmStatic
    @Synchronized
    fun build(name: String): EventLogger {
        // Bit 1 marks enableFirelog as set, bit 2 marks firelogEventType as set.
        val flags = ((0 or 1).toByte().toInt() or 2).toByte()
        if (flags.toInt() != 3) {
            val sb = StringBuilder()
            if ((flags.toInt() and 1) == 0) {
                sb.append(" enableFirelog")
            }
            if ((flags.toInt() and 2) == 0) {
                sb.append(" firelogEventType")
            }
            throw IllegalStateException("Missing required properties:" + sb.toString())
        }
        // Wraps name in LoggerOptions with 1 and delegates to getInstance. That call re-enters the
        // same lock, which a JVM monitor allows.
        val options = LoggerOptions(name, 1)
        return getInstance(options)
    }
}
