/*
 * Composes the ride sheet body from a ColumnScope as three nested blocks: an outer block capped by
 * the view height and shaped with the background colour, a column with alignment r2.c_2.n that
 * holds a handle divider and a surface showing SurfaceContent, and a footer block placed through
 * boxScope.a that shows a shimmer placeholder or LoadedContent. offsetState sets the bottom
 * padding of both inner blocks. All three blocks are built with the same sequence of composer
 * calls, and they must stay strictly nested.
 */
package app.answers.ui

import android.view.View

import androidx.compose.ui.platform.LocalView

import app.ui4.BonusSection
import app.ui4.DebugShimmer
import app.ui4.SectionDivider

import app.pipeline2.e2_2
import app.pipeline2.i5_2

import placeholder.LoadingPlaceholder

import r1.s_2

import ride.LocationModel

import theme.AppColors
import app.ui3.TopBarStyles

import y2.g0_2
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.a
import androidx.compose.runtime.b0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import n4.a
import r2.a
import r3.a
import y2.a
import y2.k
import y2.l
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

class RideBottomSheet(
    val offsetState: State<Dp>,
    val uiState: LocationModel,
    val onAction: (Any?) -> Any?,
    val visibleState: MutableState<Boolean>,
    val mode: Int,
    val scrollState: SoftwareKeyboardController,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The body is skipped, running only composer.R(), when changed has bit 0x10 set, bit 0x01
        // clear and composer.B() returns true: changed 16 can skip, while 17 or 1 always composes.
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.R()
        } else {
            // modifier is the base of every modifier chain here; the height cap reads the View
            // from LocalView through composer.k on each composition, so it follows the current
            // view height.
            val modifier = r2.n_2.a
            // The sheet takes at most 80% of the view height
            val sheetModifier = androidx.compose.foundation.layout.c_2.h(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0.0f,
                BonusSection.heightFraction((composer.k(LocalView) as View).height, 0.8f, composer), 1)
            val background = AppColors.background()
            // Only the first two corner values passed to x1.f_2.c are 10; the last two are 0, so
            // two corners stay square.
            val cornerRadius = 10f
            val shapedModifier = androidx.compose.foundation.a_2.b(sheetModifier, background,
                x1.f_2.c(cornerRadius, cornerRadius, 0.0f, 0.0f, 12))
            val topStart = r2.c_2.a
            val boxPolicy = r1.n_2.d(topStart, false)
            // From here to setModifier is one block sequence: composer.P and composer.m() are read
            // first, then b0, then l(factory) when composer.O is true or l0() otherwise, then
            // policy, locals, hash and modifier; the column and footer repeat it in the same
            // order, so an edit to one block must keep that order.
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxModifier = r2.a_2.c(composer, shapedModifier)
            val factory = q3.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = q3.j_2.g
            androidx.compose.runtime.b_2.E(composer, boxPolicy, setMeasurePolicy)
            val setLocals = q3.j_2.f
            androidx.compose.runtime.b_2.E(composer, boxLocals, setLocals)
            val setHash = q3.j_2.j
            // cy.a_2.u runs only when composer.O is true or the value from composer.L() differs
            // from the hash read before this block began.
            if (composer.O || composer.L() != boxHash) {
                cy.a_2.u(boxHash, composer, boxHash, setHash)
            }
            val setModifier = q3.j_2.d
            androidx.compose.runtime.b_2.E(composer, boxModifier, setModifier)
            val boxScope = androidx.compose.foundation.layout.a_2.a
            val offset = offsetState
            // The column's bottom padding is offset.value.a plus 64, while the footer's is
            // offset.value.a alone: with an offset of 20 the column gets 84 and the footer 20, so
            // the column always keeps 64 more.
            val columnModifierBase = androidx.compose.foundation.layout.c_2.u(
                androidx.compose.foundation.layout.b_2.o(modifier, 0.0f, 0.0f, 0.0f, offset.value.a + 64, 7), null, 3)
            val centerHorizontally = r2.c_2.n
            val columnPolicy = s_2.a(r1.j_2.c, centerHorizontally, composer, 48)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = r2.a_2.c(composer, columnModifierBase)
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, columnLocals, setLocals)
            if (composer.O || composer.L() != columnHash) {
                cy.a_2.u(columnHash, composer, columnHash, setHash)
            }
            androidx.compose.runtime.b_2.E(composer, columnModifier, setModifier)
            SectionDivider.Divider(AppColors.handle(), composer, 0)
            val surfaceModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.b_2.o(modifier, 0.0f, 8f, 0.0f, 0.0f, 13), 1.0f))
            val surfaceColor = AppColors.background()
            val visible = visibleState
            val state = uiState
            val actions = onAction
            // state, actions and visible are captured into SurfaceContent through n2.c_2.g, and
            // the surface uses the same background colour as the sheet.
            e2_2.c(surfaceModifier, null, surfaceColor, 0L, null, 0,
                n2.c_2.g(-1322474803, SurfaceContent(state, actions, visible, 1), composer), composer, 1769478, 26)
            // This p(true) follows the surface and comes before the footer's b0; the file pairs
            // its three b0 calls with three p(true) calls, so adding or removing a block needs
            // both.
            composer.p(true)
            // The footer is placed through boxScope.a with r2.c_2.h, painted with
            // AppColors.background and padded only by offset.value.a.
            val footerModifier = androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.t(
                    androidx.compose.foundation.layout.c_2.d(boxScope.a(modifier, r2.c_2.h), 1.0f)),
                    AppColors.background(), g0_2.a),
                0.0f, 0.0f, 0.0f, offset.value.a, 7)
            val footerPolicy = r1.n_2.d(topStart, false)
            val footerHash = composer.P
            val footerLocals = composer.m()
            val footerNodeModifier = r2.a_2.c(composer, footerModifier)
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, footerPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, footerLocals, setLocals)
            if (composer.O || composer.L() != footerHash) {
                cy.a_2.u(footerHash, composer, footerHash, setHash)
            }
            androidx.compose.runtime.b_2.E(composer, footerNodeModifier, setModifier)
            val loading = state.isLoading
            val currentMode = mode
            // While loading, a shimmer wraps a placeholder for the current mode. Otherwise the
            // loaded content runs with TopBarStyles.title provided, so that style reaches only
            // the loaded branch.
            if (loading) {
                // Each branch opens an X group with its own constant and ends it with p(false)
                // inside the branch, so both branches leave the same balance for the two p(true)
                // calls below.
                composer.X(370422920)
                // LoadingPlaceholder gets currentMode, the same mode value LoadedContent receives
                // in the other branch.
                DebugShimmer.ShimmerEffect(n2.c_2.g(1452943878, LoadingPlaceholder(currentMode, 4), composer), composer, 6)
                composer.p(false)
            } else {
                composer.X(371764321)
                // The SoftwareKeyboardController held in scrollState is handed to LoadedContent
                // together with state, actions and currentMode.
                val provided = i5_2.a.a(TopBarStyles.title)
                val keyboard = scrollState
                androidx.compose.runtime.b_2.a(provided,
                    n2.c_2.g(-1279118436, LoadedContent(state, keyboard, actions, currentMode, 1), composer), composer, 56)
                composer.p(false)
            }
            // These two p(true) calls pair with the footer's b0 and the outer block's b0.
            composer.p(true)
            composer.p(true)
        }
    }
}
