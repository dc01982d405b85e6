/*
 * Draws a profile-editing screen as one composable lambda: a root column holds a header element, a
 * title, a clickable card with the avatar, name and subtitle, a single text field, and a bottom
 * box that hosts ProfileFormContent. Every layout node is built with the same steps: a measure
 * policy, a captured key hash and locals, a materialized modifier, a branch on composer.O, four
 * setter calls and the children. Each group opened with composer.X or composer.b0 is closed later
 * by composer.p. The profile fields, the avatar, name, phone and error states, and onAction come
 * from the constructor and are read or forwarded while rendering.
 */
package app.profile.ui

import android.content.Context
import android.graphics.Bitmap

import ne0.f_2 as RowScopeInstance
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.b0
import androidx.compose.runtime.g
import androidx.compose.runtime.i0
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.v0_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.B
import androidx.compose.runtime.a
import androidx.compose.runtime.i
import androidx.compose.runtime.k
import androidx.compose.runtime.l

import b4.o0

import app.ui3.b0_2
import app.ui3.m_2
import app.ui3.p_2

import backhandler.i

import app.pipeline2.g8_2
import app.pipeline2.i5_2
import app.pipeline2.j7_2
import app.pipeline2.x7_2

import dev.icerock.moko.resources.StringResource

import app.ui4.ec_2
import app.ui4.fe_2
import app.ui4.uc_2
import app.ui4.wc_2
import app.ui4.wf_2
import app.ui4.yd_2

import kz.taksiregion.client.R

import app.profile.ProfileState

import r1.e1_2
import r1.s_2

import y1.y0_2

import y2.g0_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.Arrangement.Vertical
import androidx.compose.material.TextFieldColors
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.ContentScale
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ProvidedValue
import coil.request.ImageRequest
import kotlin.Function0

/**
 * A Function2 that captures its parameters. navigator is used only by the card click,
 * contentPadding only by the bottom box padding, and listener, isEditable and errorState only by
 * ProfileFormContent.
 */
class ProfileContent(
    val profile: ProfileState,
    val navigator: i,
    val onAction: Function1<Any?, Any?>,
    val contentPadding: Float,
    val avatarState: MutableState<Any?>,
    val placeholderResource: StringResource,
    val nameState: MutableState<Any?>,
    val phoneState: MutableState<Any?>,
    val listener: FocusManager,
    val isEditable: Boolean,
    val errorState: MutableState<Any?>
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 must be the composer (Composer) and p2 a Number of change bits; any other type throws
     * ClassCastException.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // Rendering is skipped only when the low two bits of changed equal 2 and composer.B() is
        // true. For example, changed = 2 gives 2 and 3 = 2, so B() is checked; changed = 3 gives 3
        // and does not skip.
        if ((changed and 0x3) == 0x2 && composer.B()) {
            composer.R()
        } else {
            // Every modifier chain below starts from this base value rather than from a modifier
            // passed in.
            val baseModifier = r2.n_2.a
            val rootModifier = androidx.compose.foundation.a_2.b(baseModifier, m_2.b(), g0_2.a)
            val verticalArrangement: Vertical = r1.j_2.c
            val horizontalAlignment = r2.c_2.m
            // The text column at 240 builds its policy from the same arrangement and alignment.
            val rootMeasurePolicy: MeasurePolicy = s_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            // The hash is read before the node starts and compared at 119, so it must be captured
            // first.
            val rootKeyHash = composer.P
            val rootLocals: CompositionLocalMap = composer.m()
            val rootMaterialized = r2.a_2.c(composer, rootModifier)
            // This factory and the four setters read at 114–122 are shared by all four nodes in
            // this lambda: root, card row, text column and bottom box.
            val nodeFactory = q3.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = q3.j_2.g
            androidx.compose.runtime.b_2.E(composer, rootMeasurePolicy, setMeasurePolicy)
            val setLocals = q3.j_2.f
            androidx.compose.runtime.b_2.E(composer, rootLocals, setLocals)
            val setKeyHash = q3.j_2.j
            // The key hash setter runs only when composer.O is true or the value from composer.L()
            // differs from the captured hash; otherwise it is left as is.
            if (composer.O || composer.L() != rootKeyHash) {
                cy.a_2.u(rootKeyHash, composer, rootKeyHash, setKeyHash)
            }
            val setModifier = q3.j_2.d
            androidx.compose.runtime.b_2.E(composer, rootMaterialized, setModifier)
            // This element is emitted as the root's first child, before the title.
            fe_2.a(m_2.n(), composer, 0)
            val titleText = yd_2.c(R.string.profile_change_data, composer)
            val smallSpacing = 8f
            val largeSpacing = 16f
            val titleModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.b_2.o(baseModifier, largeSpacing, smallSpacing, largeSpacing, 0.0f, 8),
                1.0f
            )
            val titleColor = m_2.i()
            val titleFont = p_2.c
            // The title uses font size 16 and takes the full-width, padded titleModifier.
            g8_2.b(
                titleText, titleModifier, titleColor, wf_2.c(16), null, null, titleFont, 0L, null, null, 0L, 2, false,
                1, 0, null, null, composer, 3072, 3120, 120752
            )

            // Header card with the avatar, the name and the subtitle
            val cardModifier = ec_2.b(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.b_2.o(baseModifier, largeSpacing, largeSpacing, largeSpacing, 0.0f, 8),
                        1.0f
                    ),
                    m_2.q(),
                    x1.f_2.a(smallSpacing)
                ),
                x1.f_2.a(smallSpacing)
            )
            // The same loading flag also disables the text field at 284, so both inputs go
            // inactive together.
            val cardEnabled = !profile.isLoading
            // Each composer.X call in this lambda is paired with a later composer.p(false). This
            // one closes at 161.
            composer.X(-608863729)
            val navigatorChanged = composer.i(navigator)
            var cardClick = composer.L()
            val empty: v0_2 = androidx.compose.runtime.k_2.a
            // The click lambda is rebuilt only when navigator has changed or the read-back value
            // equals the empty marker. Otherwise the stored instance is reused across
            // recompositions.
            if (navigatorChanged || cardClick == empty) {
                cardClick = androidx.activity.d_2(25, navigator)
                composer.i0(cardClick)
            }
            // The stored value must be a Function0; anything else makes this cast throw
            // ClassCastException.
            val onCardClick = cardClick as Function0<Any?>
            composer.p(false)
            // The click handler and the loading-based enabled flag are both applied to the card
            // modifier, and that modifier then becomes the card row's modifier at 166.
            val clickableCard = androidx.compose.foundation.a_2.d(6, null, cardModifier, onCardClick, cardEnabled)
            // The card is laid out as a row, using r1.j_2.a and r2.c_2.j instead of the column
            // policy.
            val rowMeasurePolicy: MeasurePolicy = e1_2.a(r1.j_2.a, r2.c_2.j, composer, 0)
            val rowKeyHash = composer.P
            val rowLocals: CompositionLocalMap = composer.m()
            val rowMaterialized = r2.a_2.c(composer, clickableCard)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, rowMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, rowLocals, setLocals)
            if (composer.O || composer.L() != rowKeyHash) {
                cy.a_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, rowMaterialized, setModifier)

            // Avatar: the picked bitmap if there is one, otherwise the image loaded from the profile
            val avatar: State<Any?> = avatarState
            val avatarValue = avatar.value
            val contentScale: ContentScale = ContentScale.Crop
            // A non-null avatarState takes priority over profile.avatar. Its value must be a
            // Bitmap, or the cast at 186 throws ClassCastException.
            if (avatarValue != null) {
                composer.X(-1907179049)
                val bitmap = avatar.value!! as Bitmap
                // The bitmap is drawn 48 wide after largeSpacing padding and is clipped with
                // x1.f_2.a, the same shape used by the loaded image.
                wc_2.d(
                    y2.e_2(bitmap), "avatar",
                    ec_2.b(
                        androidx.compose.foundation.layout.c_2.n(
                            androidx.compose.foundation.layout.b_2.k(baseModifier, largeSpacing),
                            48f
                        ),
                        x1.f_2.a
                    ),
                    composer, 24624, 232
                )
                composer.p(false)
            } else {
                composer.X(-1906727255)
                composer.X(-200054496)
                // The remembered int starts at 0. It is created once, with no change check, so it
                // keeps its value across recompositions.
                var rememberedSize = composer.L()
                if (rememberedSize == empty) {
                    rememberedSize = androidx.compose.runtime.b_2.x(0)
                    composer.i0(rememberedSize)
                }
                val avatarSize = rememberedSize as MutableIntState
                composer.p(false)
                val context = composer.k(LocalContext) as Context
                val requestBuilder = ImageRequest.Builder(context)
                requestBuilder.data(profile.avatar)
                // The request is given a size only when avatarSize is above 0. On the first
                // composition it is 0, so no size is set.
                if (avatarSize.k() > 0) requestBuilder.size(avatarSize.k())
                requestBuilder.crossfade(true)
                // Coil is asked to produce non-hardware bitmaps for this request.
                requestBuilder.allowHardware(false)
                // The memory cache key is profile.avatar alone, so requests for the same avatar
                // value share one entry whatever their size.
                requestBuilder.memoryCacheKey(profile.avatar)
                val request = requestBuilder.build()
                composer.X(-200035954)
                var rememberedOnState = composer.L()
                if (rememberedOnState == empty) {
                    // The state callback is built once around avatarSize. This is the only other
                    // place avatarSize is passed to.
                    rememberedOnState = f40.c_2(avatarSize, 4)
                    composer.i0(rememberedOnState)
                }
                val onImageState = rememberedOnState as (coil.compose.AsyncImagePainter.State) -> Unit
                composer.p(false)
                // The image uses ContentScale.Crop and has no content description; the bitmap
                // branch passes "avatar" instead.
                wc_2.b(
                    j8.m_2.c(request, onImageState, composer, 14155776), null,
                    ec_2.b(
                        androidx.compose.foundation.layout.c_2.n(
                            androidx.compose.foundation.layout.b_2.k(baseModifier, largeSpacing),
                            48f
                        ),
                        x1.f_2.a
                    ),
                    null, contentScale, 0.0f, null, composer, 24624, 104
                )
                composer.p(false)
            }
            val centerVertically = r2.c_2.k
            // The text column is vertically centred within the card row through
            // RowScopeInstance.J. Its modifier starts from the base modifier, with no padding.
            val alignElement = RowScopeInstance.J(centerVertically, r2.n_2.a)
            val textColumnPolicy: MeasurePolicy = s_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val textColumnKeyHash = composer.P
            val textColumnLocals: CompositionLocalMap = composer.m()
            val textColumnMaterialized = r2.a_2.c(composer, alignElement)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, textColumnPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, textColumnLocals, setLocals)
            if (composer.O || composer.L() != textColumnKeyHash) {
                cy.a_2.u(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, textColumnMaterialized, setModifier)
            composer.X(1686872969)
            val name = profile.name
            // A blank name falls back to the "your name" text
            val displayName = if (ki0.i.I(name)) yd_2.c(R.string.profile_profile_your_name, composer) else name
            composer.p(false)
            val nameModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.b_2.o(baseModifier, 0.0f, 0.0f, largeSpacing, 0.0f, 11),
                1.0f
            )
            val nameColor = m_2.i()
            val headerFont = p_2.b
            // The name is drawn at size 20 with line height 24. It is padded and takes the
            // column's full width.
            g8_2.b(
                displayName, nameModifier, nameColor, wf_2.c(20), null, null, headerFont, 0L, null, null, wf_2.c(24), 2,
                false, 1, 0, null, null, composer, 3120, 3126, 119728
            )
            // The subtitle text comes from placeholderResource.resourceId. It is drawn at size 16
            // with line height 20, in the m_2.h() color.
            g8_2.b(
                yd_2.c(placeholderResource.resourceId, composer),
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.b_2.o(baseModifier, 0.0f, smallSpacing, largeSpacing, 0.0f, 9),
                    1.0f
                ),
                m_2.h(), wf_2.c(16), null, null, headerFont, 0L, null, null, wf_2.c(20), 2, false, 1, 0,
                null, null, composer, 3120, 3126, 119728
            )
            // These two calls close the text column opened at 244 and the card row opened at 167.
            // They must stay paired with those composer.b0 calls.
            composer.p(true)
            composer.p(true)

            // Editable text field
            val fieldEnabled = !profile.isLoading
            val fieldTextColor = m_2.i()
            val fieldFont = p_2.a
            val fieldFontSize = wf_2.c(16)
            // The field's text style uses the same color source as the title and name, at size 16
            // with the p_2.a font.
            val fieldTextStyle = o0(fieldTextColor, fieldFontSize, null, null, fieldFont, 0L, null, 0, 0L, 0, 16777180)
            val fieldBaseModifier = androidx.compose.foundation.layout.b_2.k(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.b_2.o(baseModifier, largeSpacing, largeSpacing, largeSpacing, 0.0f, 8),
                        1.0f
                    ),
                    m_2.q(),
                    x1.f_2.a(smallSpacing)
                ),
                smallSpacing
            )
            composer.X(-608736524)
            var rememberedDraw = composer.L()
            if (rememberedDraw == empty) {
                // The draw block is built once from nameState with no change check. If nameState
                // is later replaced, the first instance is kept.
                rememberedDraw = bx.c_2(nameState, 22)
                composer.i0(rememberedDraw)
            }
            val drawBlock = rememberedDraw as (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit
            composer.p(false)
            // Wrapping order is padded background, then the draw block, then the focus callback at
            // 317.
            val drawnModifier = androidx.compose.ui.draw.a_2.a(fieldBaseModifier, drawBlock)
            composer.X(-608722481)
            var rememberedFocus = composer.L()
            if (rememberedFocus == empty) {
                // Like the draw block, the focus callback is built once, here from phoneState and
                // nameState.
                rememberedFocus = cd.i(phoneState, nameState, 2)
                composer.i0(rememberedFocus)
            }
            val onFocusChanged = rememberedFocus as (androidx.compose.ui.focus.FocusState) -> Unit
            composer.p(false)
            val fieldModifier = androidx.compose.ui.focus.a_2.b(drawnModifier, onFocusChanged)
            val keyboardOptions = y0_2(3, 0, 0, 126)
            val cursorColor = m_2.i()
            val clearColor = m_2.e
            // clearColor is passed three times. Cursor and other slots use m_2.i(), m_2.h() and
            // m_2.o().
            val fieldColors: TextFieldColors = j7_2.g(cursorColor, clearColor, clearColor, m_2.h(), clearColor, m_2.o(), 0L, composer, 2097040)
            composer.X(-608763920)
            val profileChanged = composer.g(profile)
            // The non-short-circuit or makes both composer.g checks run on every composition, even
            // when profile has already changed.
            val callbacksChanged = profileChanged or composer.g(onAction)
            var rememberedValueChange = composer.L()
            // The value-change handler is rebuilt when profile or onAction changes, so it always
            // captures the current pair.
            if (callbacksChanged || rememberedValueChange == empty) {
                rememberedValueChange = ko.a_2(14, profile, onAction)
                composer.i0(rememberedValueChange)
            }
            val onValueChange = rememberedValueChange as Function1<Any?, Any?>
            composer.p(false)
            // The label lambda is built from phoneState and the placeholder lambda from profile,
            // each under its own fixed key.
            val fieldLabel = n2.c_2.g(319990387, f9.e_2(phoneState, 1), composer)
            val fieldPlaceholder = n2.c_2.g(-380075983, ad.m_2(13, profile), composer)
            // The shown text comes from profile.inputValue, not from nameState or phoneState, and
            // the field is always single-line here.
            x7_2.b(
                profile.inputValue, onValueChange, fieldModifier, fieldEnabled, fieldTextStyle, fieldLabel, fieldPlaceholder,
                null, keyboardOptions, null, true, 0, 0, null, fieldColors, composer, 102236160, 24960, 503440
            )

            // Bottom sheet with the rest of the form
            val sheetModifier = uc_2.d(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.b_2.o(baseModifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13),
                        m_2.q(),
                        x1.f_2.c(smallSpacing, smallSpacing, 0.0f, 0.0f, 12)
                    ),
                    1.0f
                ),
                smallSpacing, largeSpacing, contentPadding + largeSpacing, largeSpacing
            )
            val boxMeasurePolicy: MeasurePolicy = r1.n_2.d(r2.c_2.a, false)
            val boxKeyHash = composer.P
            val boxLocals: CompositionLocalMap = composer.m()
            // In sheetModifier, the third of the four padding values is contentPadding +
            // largeSpacing. For example, contentPadding 24 gives 40; the other values are fixed.
            val boxMaterialized = r2.a_2.c(composer, sheetModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, boxMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, boxLocals, setLocals)
            if (composer.O || composer.L() != boxKeyHash) {
                cy.a_2.u(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, boxMaterialized, setModifier)
            // This value, built from b0_2.c, is provided only around ProfileFormContent.
            val providedValue: ProvidedValue<*> = i5_2.a.a(b0_2.c)
            // A new ProfileFormContent is constructed on every pass through this branch. It
            // receives listener, onAction, isEditable, errorState and profile.
            androidx.compose.runtime.b_2.a(
                providedValue,
                n2.c_2.g(1831304925, ProfileFormContent(listener, onAction, isEditable, errorState, profile), composer),
                composer,
                56
            )
            // These two calls close the bottom box opened at 355 and the root column opened at
            // 108. That balances the four composer.b0 calls.
            composer.p(true)
            composer.p(true)
        }
        // Unit is returned on both the skip path and the render path.
        return Unit
    }
}
