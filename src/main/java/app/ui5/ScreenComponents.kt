/*
 * Builds two screen pieces and two byte helpers. LabelWithValue emits a row node holding a label
 * text and a value text. SettingsScreen emits nested layout nodes: one measured by columnPolicy
 * holds a box with the handle, two cards and a button whose click handler is an IntentClick built
 * around performIntent. Both composables compute a dirty mask from their arguments, take the
 * composer.R() path when that mask and composer.B() allow it, and end by storing a restart object
 * on the scope from composer.t(). putIntLittleEndian and getIntLittleEndian are inverses over the
 * same four-byte little-endian layout.
 */
@file:JvmName("ScreenComponents")

package app.ui5

import app.bonus.state.BonusSumState
import y2.a
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.b0
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.f
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import r2.j
import bonusui.BonusSheetSingletons
import bonusui.LabelWithValueRestart
import cards.CardContentLambda
import clicks.IntentClick
import config.BuildFlags
import app.ui4.ec_2
import app.ui4.tc_2
import app.ui4.wf_2
import lambdas.RestartLambda
import outline.ComposerOutlines
import shared.SharedLambda
import theme.AppColors
import theme.AppFonts
import androidx.compose.runtime.Composer
import kotlin.Function0
import kotlin.Function1

/**
 * Label and value share one weight: bold selects f4.t_2.h and otherwise f4.t_2.f, and both texts
 * get size 16 and AppFonts.main. Bit 4 of defaults marks boldValue as not supplied, which forces
 * bold to false.
 */
fun LabelWithValue(
    text: String,
    value: String,
    boldValue: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var bold = boldValue
    composer.Z(1009148063)
    val boldDefaulted = defaults and 4
    // A defaulted bold sets 0x180 in dirty, so 0x180 and 0x93 leaves 128 for the test below; a
    // supplied bold adds 256 or 128 from composer.h. text and value contribute no bits, so 16 and
    // 2 must come from changed.
    val dirty = if (boldDefaulted != 0) {
        changed or 0x180
    } else if ((changed and 0x180) == 0) {
        (if (composer.h(bold)) 256 else 128) or changed
    } else {
        changed
    }
    if ((dirty and 0x93) == 146 && composer.B()) {
        composer.R()
    } else {
        // bold is reset only on the emitting path, and the restart object below receives that
        // possibly reset value together with the original defaults.
        if (boldDefaulted != 0) {
            bold = false
        }
        val rowModifier = androidx.compose.foundation.layout.b_2.m(
            androidx.compose.foundation.layout.c_2.d(r2.n_2.a, 1.0f),
            0.0f, 4f, 1
        )
        val measurePolicy = r1.e1_2.a(r1.j_2.g, r2.c_2.j, composer, 6)
        val keyHash = composer.P
        val localMap = composer.m()
        val materializedModifier = r2.a_2.c(composer, rowModifier)
        val nodeConstructor = q3.j_2.b
        composer.b0()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
        androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
        val setKeyHash = q3.j_2.j
        if (composer.O || composer.L() != keyHash) {
            ComposerOutlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        androidx.compose.runtime.b_2.E(composer, materializedModifier, q3.j_2.d)
        val fontSize = wf_2.c(16)
        val fontFamily = AppFonts.main
        d2.g8_2.b(
            text, null, 0L, fontSize, null, if (bold) f4.t_2.h else f4.t_2.f, fontFamily, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 3078, 0, 130966
        )
        d2.g8_2.b(
            value, null, 0L, wf_2.c(16), null, if (bold) f4.t_2.h else f4.t_2.f, fontFamily, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 3078, 0, 130966
        )
        composer.p(true)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = LabelWithValueRestart(text, value, bold, changed, defaults, 0)
    }
}

/** Sheet with a drag handle, two cards and an action button. */
fun SettingsScreen(
    state: BonusSumState,
    performIntent: Function1<Any?, Any?>,
    composer: Composer,
    changed: Int
) {
    composer.Z(-1614821173)
    // state adds 4 or 2 and performIntent adds 32 or 16. The composer.R() path needs 18, so both
    // composer.i calls must return false, with bit value 1 clear.
    val dirty = changed or (if (composer.i(state)) 4 else 2) or (if (composer.i(performIntent)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.R()
    } else {
        val modifier = r2.n_2.a
        val backgroundModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
            AppColors.background(),
            y2.g0_2.a
        )
        val bottomSpacing = 24f
        val columnModifier = androidx.compose.foundation.layout.b_2.o(
            backgroundModifier, 0.0f, 0.0f, 0.0f, bottomSpacing, 7
        )
        val columnPolicy = r1.s_2.a(r1.j_2.c, r2.c_2.m, composer, 0)
        val columnKeyHash = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = r2.a_2.c(composer, columnModifier)
        // nodeConstructor and the q3.j_2 setters are read once and reused for the nested box, so
        // both nodes go through the same b0, l or l0, and b_2.E sequence.
        val nodeConstructor = q3.j_2.b
        composer.b0()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.l0()
        }
        val setMeasurePolicy = q3.j_2.g
        androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
        val setLocals = q3.j_2.f
        androidx.compose.runtime.b_2.E(composer, columnLocals, setLocals)
        val setKeyHash = q3.j_2.j
        if (composer.O || composer.L() != columnKeyHash) {
            ComposerOutlines.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = q3.j_2.d
        androidx.compose.runtime.b_2.E(composer, columnMaterialized, setModifier)

        // Drag handle area
        val handleAreaWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
        val sideSpacing = 16f
        val handleAreaModifier = androidx.compose.foundation.layout.c_2.f(handleAreaWidth, sideSpacing)
        val boxPolicy = r1.n_2.d(r2.c_2.a, false)
        val boxKeyHash = composer.P
        val boxLocals = composer.m()
        val boxMaterialized = r2.a_2.c(composer, handleAreaModifier)
        composer.b0()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, boxPolicy, setMeasurePolicy)
        androidx.compose.runtime.b_2.E(composer, boxLocals, setLocals)
        if (composer.O || composer.L() != boxKeyHash) {
            ComposerOutlines.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        androidx.compose.runtime.b_2.E(composer, boxMaterialized, setModifier)
        val handleBounds = androidx.compose.foundation.layout.a_2.a.a(
            androidx.compose.foundation.layout.c_2.o(modifier, 40f, 4f),
            r2.c_2.b
        )
        val handleSpacing = 6f
        val handleModifier = androidx.compose.foundation.layout.b_2.o(handleBounds, 0.0f, handleSpacing, 0.0f, 0.0f, 13)
        composer.X(1151488236)
        var rememberedDraw = composer.L()
        val empty = androidx.compose.runtime.k_2.a
        // drawHandle is created once as SharedLambda(23) and reused, so tc_2.a receives the same
        // function object on every recomposition.
        if (rememberedDraw === empty) {
            rememberedDraw = SharedLambda(23)
            composer.i0(rememberedDraw)
        }
        val drawHandle = rememberedDraw as Function1<Any?, Any?>
        composer.p(false)
        tc_2.a(48, composer, handleModifier, drawHandle)
        composer.p(true)
        r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, handleSpacing))

        // First card
        val firstCardWidth = androidx.compose.foundation.layout.b_2.m(
            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
            sideSpacing, 0.0f, 2
        )
        val cardCorner = 12f
        val firstCardModifier = ec_2.b(firstCardWidth, x1.f_2.a(cardCorner))
        val cardColor = AppColors.surface().value.toLong()
        val noElevation = 0f
        // The first card uses the fixed BonusSheetSingletons.cardContent; only the second card's
        // content is built from state and performIntent, through CardContentLambda.
        d2.e2_2.c(
            firstCardModifier, null, cardColor, 0L, null, noElevation, BonusSheetSingletons.cardContent,
            composer, 1769472, 26
        )
        r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, sideSpacing))

        // Second card, showing the state
        d2.e2_2.c(
            ec_2.b(
                androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                    sideSpacing, 0.0f, 2
                ),
                x1.f_2.a(cardCorner)
            ),
            null, AppColors.surface().value.toLong(), 0L, null, noElevation,
            n2.c_2.g(-694949125, CardContentLambda(14, state, performIntent), composer),
            composer, 1769472, 26
        )
        r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, bottomSpacing))

        // Action button
        val buttonEnabled = BuildFlags.buttonEnabled
        val buttonModifier = androidx.compose.foundation.layout.c_2.f(
            ec_2.b(
                androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                    sideSpacing, 0.0f, 2
                ),
                x1.f_2.a(10f)
            ),
            52f
        )
        val defaultContentPadding = d2.f1_2.a
        val buttonColors = d2.f1_2.a(AppColors.accent().value.toLong(), AppColors.surface().value.toLong(), 0L, 0L, composer, 0, 12)
        val contentPadding = r1.a1_2(noElevation, noElevation, noElevation, noElevation)
        composer.X(-2084567565)
        // intentChanged is true when the performIntent bits equal 32, meaning
        // composer.i(performIntent) returned true: dirty 0x20 gives 32, while 0x10 gives 16. A new
        // IntentClick then replaces the stored one, so a new performIntent gets a new handler; one
        // is also built when the slot equals k_2.a.
        val intentChanged = (dirty and 0x70) == 32
        var rememberedClick = composer.L()
        if (intentChanged || rememberedClick === empty) {
            rememberedClick = IntentClick(13, performIntent)
            composer.i0(rememberedClick)
        }
        val onClick = rememberedClick as Function0<Any?>
        composer.p(false)
        d2.e2_2.b(
            onClick, buttonModifier, buttonEnabled, null, null, null, buttonColors, contentPadding,
            BonusSheetSingletons.buttonContent, composer, 905969664, 120
        )
        composer.p(true)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = RestartLambda(changed, 20, state, performIntent)
    }
}

/** Writes [value] as four little-endian bytes at [offset]. */
fun putIntLittleEndian(value: Int, offset: Int, bytes: ByteArray) {
    // toByte keeps the low 8 bits of each shifted value, so 0x12345678 at offset 0 writes 0x78,
    // 0x56, 0x34, 0x12. Writes happen in order, so an index failure at offset + 3 leaves the first
    // three bytes already changed.
    bytes[offset] = value.toByte()
    bytes[offset + 1] = (value ushr 8).toByte()
    bytes[offset + 2] = (value ushr 16).toByte()
    bytes[offset + 3] = (value ushr 24).toByte()
}

/** Reads four little-endian bytes at [offset] as an int. */
fun getIntLittleEndian(offset: Int, bytes: ByteArray): Int {
    // Each of the three low bytes is masked with 0xff because toInt sign-extends: byte 0x80 would
    // otherwise become 0xFFFFFF80 and spill into the higher bytes.
    val lowBytes = (bytes[offset].toInt() and 0xff) or
        ((bytes[offset + 1].toInt() and 0xff) shl 8) or
        ((bytes[offset + 2].toInt() and 0xff) shl 16)
    // The top byte needs no mask, since shl 24 pushes the sign-extended bits past bit 31. Bytes
    // 0x78, 0x56, 0x34, 0x12 read back as 0x12345678, and a top byte of 0xFF makes the result
    // negative.
    return (bytes[offset + 3].toInt() shl 24) or lowBytes
}
