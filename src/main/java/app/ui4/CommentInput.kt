/*
 * Provides a comment input with a leading icon, and a pager entry point that fills in defaults.
 * CommentInputField leaves the text to the caller: each edit goes out through onCommentChanged and
 * must come back as comment, which drives the field value, the hint and the colour animation.
 * CommentInputLayout takes a bitmask of arguments to replace with defaults and resolves each
 * missing one. It then hands the resolved set and repacked flags to PagerImpl.pager, and
 * afterwards records the same arguments through composer.t(). buildStyledText is separate from
 * both and only wraps text layout inputs.
 */
package app.ui4

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.R
import androidx.compose.runtime.T
import androidx.compose.runtime.Z
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.q
import androidx.compose.runtime.t
import androidx.compose.runtime.z
import n4.a
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.d
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.LayoutDirection

object CommentInput {

    fun buildStyledText(
        text: String,
        style: TextStyle,
        constraints: Long,
        density: Density,
        fontFamilyResolver: f4.h_2,
        maxLines: Int,
        defaultsMask: Int,
    ): b4.a_2 {
        // One empty list serves both list arguments of j4.d_2.
        val noRanges = emptyList<Nothing>()
        return b4.a_2(
            j4.d_2(text, style, noRanges, noRanges, fontFamilyResolver, density),
            maxLines,
            1,
            constraints
        )
    }

    /**
     * The field always shows comment, so the caller must feed each onCommentChanged value back, or
     * typing appears to do nothing; onFocused fires on every gain of focus, not just the first.
     */
    @JvmStatic
    @Composable
    fun CommentInputField(
        commentHint: String,
        comment: String,
        icon: ImageVector,
        maxLines: Int,
        onFocused: () -> Unit,
        onCommentChanged: (String) -> Unit,
    ) {
        // Animates to the hint colour while comment is empty and to the accent colour once it has
        // text; the icon, the typed text and the hint share this one value, so they fade together.
        // Example: typing the first character starts the fade from hint to accent, and deleting
        // the last one fades back.
        val textColor by animateColorAsState(
            if (comment.isEmpty()) app.ui3.AppColors.hintColor() else app.ui3.AppColors.accentColor()
        )
        // Remembered at 12.sp and read by both the text style and the hint, so the hint and the
        // typed text match in size.
        val fontSize = remember { mutableStateOf(12.sp) }

        // Mirrors the field's focus; onFocusChanged below writes it, and leaving the composition
        // resets it to false.
        val hasFocus =
            remember { mutableStateOf(false) }

        // The key never changes, so the body runs once on entering the composition and onDispose
        // once on leaving; recompositions do not rerun it.
        DisposableEffect(null) {
            if (hasFocus.value) {
                onFocused()
            }
            onDispose {
                hasFocus.value = false
            }
        }

        // The selection handle colour depends on the app brand
        val handleColor = when (bd.BrandConfig.brand) {
            "Region" -> app.ui3.AppColors.accentColor()
            "FirstTaxi" -> app.ui3.AppColors.textColor()
            else -> app.ui3.AppColors.accentColor()
        }
        // copy keeps the accent's RGB and replaces only its alpha, giving a selection background
        // at 25% opacity next to the brand-chosen handle colour.
        val selectionColors = TextSelectionColors(
            handleColor = handleColor,
            backgroundColor = app.ui3.AppColors.accentColor().copy(alpha = 0.25f)
        )

        // The colours are provided only to this subtree, so only the field below picks them up.
        CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = textColor
                )
                // weight(1f) gives the field all the row width left after the icon.
                BasicTextField(
                    value = comment,
                    onValueChange = { newText ->
                        onCommentChanged(newText)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .onFocusChanged { state ->
                            hasFocus.value = state.isFocused
                            // Runs on each focus gain, so returning to the field after leaving it
                            // calls onFocused again; losing focus only updates hasFocus.
                            if (state.isFocused) {
                                onFocused()
                            }
                        },
                    textStyle = TextStyle(color = textColor, fontSize = fontSize.value),
                    maxLines = maxLines,
                    decorationBox = { innerTextField ->
                        if (comment.isEmpty()) {
                            // The hint is drawn only while comment is empty, but innerTextField is
                            // called after it on both paths, since a decorationBox that skips it
                            // leaves no editable text or cursor.
                            Text(
                                text = commentHint,
                                color = textColor,
                                fontSize = fontSize.value,
                                maxLines = maxLines
                            )
                        }
                        innerTextField()
                    }
                )
            }
        }
    }


    // Fills in the default pager arguments and delegates to the pager layout.
    fun CommentInputLayout(
        pageSpacing: Float,
        changed: Int,
        defaults: Int,
        composer: Composer,
        overscrollEffect: l1.n_2?,
        content: n2.b_2,
        flingBehavior: o1.h_2?,
        snapPosition: o1.m_2?,
        contentPadding: r1.a1_2?,
        verticalAlignment: Alignment.Vertical?,
        modifier: Modifier?,
        pageNestedScrollConnection: u1.a_2?,
        state: u1.d_2,
        pageSize: u1.j_2?,
        userScrollEnabled: Boolean,
    ) {
        // These are vars because the defaults branch may overwrite them before they reach the
        // pager and the u1.e_2 record.
        var spacing = pageSpacing
        var scrollEnabled = userScrollEnabled
        composer.Z(-1372972868)
        // Bits 1–3 describe state: changed's own bits plus 4 or 2, chosen by composer.g(state).
        var flags = changed or (if (composer.g(state)) 4 else 2)
        // As read below, defaults marks arguments to replace: 0x2 modifier, 0x4 padding, 0x8 page
        // size, 0x20 spacing, 0x40 alignment, 0x80 fling, 0x100 scroll enabled, 0x800 nested
        // scroll connection, 0x1000 snap position, 0x2000 overscroll. Example: defaults = 0x24
        // zeroes padding and spacing and keeps every other argument.
        val modifierDefault = 2 and defaults
        var currentModifier: Modifier?
        if (modifierDefault != 0) {
            // Bits 4–6 are the modifier's slot; a requested default sets them to 0x30 without
            // asking composer.g, otherwise 32 or 16 is added only when changed leaves those bits
            // at zero.
            flags = flags or 0x30
            currentModifier = modifier
        } else if ((changed and 0x30) == 0) {
            currentModifier = modifier
            flags = flags or (if (composer.g(modifier)) 32 else 16)
        } else {
            currentModifier = modifier
        }
        val stableFlags = 0x5b6d80 or flags
        // The scroll slot is bits 25–26: a requested default gives the fixed 0x65b6d80 pattern,
        // otherwise 67108864 (0x4000000) or 33554432 (0x2000000), chosen by
        // composer.h(scrollEnabled).
        val scrollDefault = defaults and 0x100
        val scrollFlags = if (scrollDefault != 0) {
            flags or 0x65b6d80
        } else {
            stableFlags or (if (composer.h(scrollEnabled)) 67108864 else 33554432)
        }
        val allFlags = scrollFlags or 0x30000000
        val currentOverscroll: l1.n_2?
        val currentFling: o1.h_2?
        val currentSnap: o1.m_2?
        val currentPadding: r1.a1_2?
        val currentAlignment: Alignment.Vertical?
        val currentConnection: u1.a_2?
        val currentPageSize: u1.j_2?
        if (composer.O(allFlags and 1, (0x12492493 and allFlags) != 306783378)) {
            composer.T()
            val pagerFlags: Int
            // On this path every passed argument is kept. Otherwise each argument whose defaults
            // bit is set gets its default value, and the others are kept.
            if ((changed and 1) != 0 && !composer.z()) {
                composer.R()
                // The mask clears bits 22–24 (0x01c00000) before the flags are repacked for the
                // pager.
                pagerFlags = allFlags and 0xfe3fffff.toInt()
                currentOverscroll = overscrollEffect
                currentFling = flingBehavior
                currentSnap = snapPosition
                currentPadding = contentPadding
                currentAlignment = verticalAlignment
                currentConnection = pageNestedScrollConnection
                currentPageSize = pageSize
            } else {
                currentModifier = if (modifierDefault != 0) r2.n_2.a else currentModifier
                val zero = 0f
                // The default padding is r1.a1_2 built from four zeros.
                currentPadding = if ((defaults and 4) != 0) r1.a1_2(zero, zero, zero, zero) else contentPadding
                currentPageSize = if ((defaults and 8) != 0) u1.j_2.a else pageSize
                // Spacing becomes 0 only when pageSpacing is left at its default.
                if ((defaults and 0x20) != 0) spacing = 0f
                currentAlignment = if ((defaults and 0x40) != 0) r2.c_2.k else verticalAlignment
                val flingFlags = allFlags and 0xe or 0x30000
                val snapDistance = u1.w_2()
                val decayAnimationSpec = j1.z0_2.a(composer)
                val defaultSpring = k1.z1_2.a
                val snapAnimationSpec = k1.e_2.r(1, 1f)
                val density = composer.k(r3.n1_2.h) as Density
                val layoutDirection = composer.k(r3.n1_2.n) as LayoutDirection
                // The state slot decides first. Worked through: with state bits 4, (4 xor 6) = 2
                // and (4 and 6) = 4, so it counts as changed. With 2, the results are 4 and 2, so
                // only the other composer.g checks count. With 0, 6 > 4, so composer.g(state)
                // decides.
                val flingChanged =
                    (((flingFlags and 0xe) xor 6) > 4 && composer.g(state) || (flingFlags and 6) == 4) or
                        composer.g(decayAnimationSpec) or composer.g(snapAnimationSpec) or
                        composer.g(snapDistance) or composer.g(density) or composer.g(layoutDirection)
                var rememberedFling = composer.L()
                val empty = androidx.compose.runtime.k_2.a
                // A new snapFlingBehavior is built and passed to composer.i0 when an input changed
                // or composer.L() returned the value held in empty; otherwise the composer.L()
                // value is used as is.
                if (flingChanged || rememberedFling == empty) {
                    val positionalThreshold = c2.h0_2(6, state, layoutDirection)
                    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
                    val layoutInfoProvider = androidx.compose.foundation.gestures.snapping
                        .SnapLayoutInfoProvider(state, snapDistance, positionalThreshold)
                    val snapThreshold = o1.k_2.a
                    val behavior = androidx.compose.foundation.gestures.snapping
                        .snapFlingBehavior(layoutInfoProvider, decayAnimationSpec, snapAnimationSpec)
                    composer.i0(behavior)
                    rememberedFling = behavior
                }
                // Bit 0x80 alone picks between that value and the caller's flingBehavior.
                currentFling = if ((defaults and 0x80) != 0) rememberedFling as o1.h_2 else flingBehavior
                // This is the same mask as the other branch, so both paths pass pager flags
                // without bits 22–24.
                pagerFlags = allFlags and 0xfe3fffff.toInt()
                // scrollEnabled becomes true when bit 0x100 is set.
                scrollEnabled = if (scrollDefault != 0) true else scrollEnabled
                val connectionFlags = allFlags and 0xe or 0x1b0
                // This is the same state-slot test as for the fling; only state feeds it, so the
                // u1.a_2 connection is rebuilt for a different state or when composer.L() yields
                // empty.
                val connectionChanged =
                    ((connectionFlags and 0xe) xor 6) > 4 && composer.g(state) || (connectionFlags and 6) == 4
                var rememberedConnection = composer.L()
                if (connectionChanged || rememberedConnection == empty) {
                    rememberedConnection = u1.a_2(state)
                    composer.i0(rememberedConnection)
                }
                currentConnection = if ((defaults and 0x800) != 0) rememberedConnection as u1.a_2 else pageNestedScrollConnection
                currentSnap = if ((defaults and 0x1000) != 0) o1.m_2.a else snapPosition
                // The default overscroll comes from l1.w1_2.a(composer).
                currentOverscroll = if ((defaults and 0x2000) != 0) l1.w1_2.a(composer) else overscrollEffect
            }
            composer.q()
            // Repacking swaps two 3-bit slots, bits 1–3 with bits 4–6, shifts bits 25–27 down to
            // 19–21 and ORs in fixed bits. Example: low bits 0x34 give (0x34 shl 3 and 0x70) =
            // 0x20 plus (0x34 shr 3 and 0xe) = 0x6.
            PagerImpl.pager(
                spacing,
                ((pagerFlags shr 3) and 0xe) or 0x6000 or ((pagerFlags shl 3) and 0x70) or 0xd80 or
                    ((pagerFlags shr 6) and 0x380000) or 0x36000000,
                1797510,
                composer,
                currentOverscroll,
                content,
                currentFling,
                currentSnap,
                currentPadding,
                currentAlignment,
                currentModifier,
                currentConnection,
                state,
                currentPageSize,
                scrollEnabled
            )
        } else {
            // PagerImpl.pager is not called on this path; the caller's arguments go unchanged to
            // the u1.e_2 record below.
            composer.R()
            currentOverscroll = overscrollEffect
            currentSnap = snapPosition
            currentPadding = contentPadding
            currentAlignment = verticalAlignment
            currentConnection = pageNestedScrollConnection
            currentPageSize = pageSize
            currentFling = flingBehavior
        }
        // Runs on both paths: when composer.t() is non-null, its d gets a u1.e_2 holding the
        // resolved arguments with the original changed and defaults, not the computed flags.
        composer.t()?.d = u1.e_2(
            state,
            currentModifier,
            currentPadding,
            currentPageSize,
            spacing,
            currentAlignment,
            currentFling,
            scrollEnabled,
            currentConnection,
            currentSnap,
            currentOverscroll,
            content,
            changed,
            defaults
        )
    }
}
