/*
 * Holds Compose views for the promo code and favorite-address screens. These are bridges that draw
 * promo content into a caller's Composer, a safety notice row, a promo item and a status card
 * pinned to the bottom. FavoriteAddressItem reads focus, keyboard, inset and width values once per
 * composition and passes them to BonusPromoContent as plain arguments. It wraps that call in its
 * own text selection colours and handles promo effects from its side-effect flow.
 */
package app.ui4

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import config.Config
import insets.KeyboardInsets
import kotlinx.coroutines.flow.Flow
import kz.taksiregion.client.R
import app.promo.PromoCodeState
import app.reducer.AlriNexState
import scooterstatus.RentingSignal
import app.ui3.AppTheme
import app.ui3.FontFamilies

object FavoriteAddressComposables {
    /** The promo sheet's content in the compiled form the promo lambda group calls: flags, state, composer, intent handler, effect flow. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Content(
        changed: Int,
        state: app.promo.PromoCodeState,
        composer: androidx.compose.runtime.Composer,
        performIntent: Function1<*, *>,
        effectFlow: kotlinx.coroutines.flow.SharedFlow<*>,
    ) = mvi.composeWith(composer) {
        // The casts turn the wildcard types into Any? so PromoSheetContent accepts them; each
        // intent is forwarded to performIntent, and whatever performIntent returns is dropped.
        PromoSheetContent(state, effectFlow as kotlinx.coroutines.flow.SharedFlow<Any?>) { (performIntent as (Any?) -> Any?).invoke(it) }
    }

    /** The promo code item as its preview draws it: an empty code and no effects, drawn with [composer]. */
    fun favoriteAddressMock(changed: Int, composer: androidx.compose.runtime.Composer) {
        val content: @Composable () -> Unit = {
            FavoriteAddressItem(PromoCodeState(""), {}, kotlinx.coroutines.flow.emptyFlow())
        }
        // The composable lambda is invoked directly as a (Composer, Int) function with the given
        // composer and changed flags, so the preview item draws into the caller's composition.
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    fun FavoriteAddressSafetyNotice() {
        // The row centres the lock icon against the two-line text block, and the column's
        // fillMaxWidth takes whatever width is left after the icon and the 8dp gap.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_lock),
                contentDescription = "home",
                tint = AppTheme.accent()
            )
            Column(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .fillMaxWidth(1.0f)
            ) {
                Text(
                    text = stringResource(id = R.string.favorite_addresses_data_is_safe),
                    color = AppTheme.textPrimary(),
                    fontSize = 14.sp,
                    fontFamily = FontFamilies.primary,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    text = stringResource(id = R.string.favorite_addresses_data_is_safe_description),
                    modifier = Modifier.padding(top = 4.dp),
                    color = AppTheme.textSecondary(),
                    fontSize = 12.sp,
                    fontFamily = FontFamilies.primary,
                    lineHeight = 16.sp,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }

    @Composable
    fun FavoriteAddressItem(
        state: PromoCodeState,
        intent: (Any) -> Unit,
        sideEffect: Flow<Any>
    ) {
        val context = LocalContext.current
        // Each effect from sideEffect is handled with the context captured during this
        // composition.
        SideEffectInput(sideEffect) { effect ->
            handlePromoCodeEffect(context, effect)
        }
        // This is read as a plain value during composition rather than held in state, and is
        // passed on to BonusPromoContent.
        val measuredWidth = LocalView.current.measuredWidth
        val focusRequester = remember { FocusRequester() }
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current
        val keyboardHeight = KeyboardInsets.keyboardHeight.collectAsState()
        val navigationBarHeight = KeyboardInsets.navigationBarHeight.collectAsState()
        val density = LocalDensity.current
        // Inset heights are in pixels: with the keyboard at 900 and the navigation bar at 126, the
        // padding is 774px converted through the density; with the keyboard hidden, 0 - 126 is
        // negative and the padding becomes zero.
        val heightDifference = keyboardHeight.value - navigationBarHeight.value
        // The keyboard padding never goes below zero.
        val bottomPadding = if (heightDifference < 0) {
            0.dp
        } else {
            with(density) { heightDifference.toDp() }
        }
        val promoCode = state.promoCode
        // The colour is recomputed only when promoCode changes: any non-empty code uses the accent
        // colour, and an empty string uses the secondary text colour.
        val textColor = remember(promoCode) {
            when {
                promoCode.length > 0 -> AppTheme.accent()
                else -> AppTheme.textSecondary()
            }
        }
        val flavor = Config.flavor
        // Only the "FirstTaxi" flavor gets textPrimary selection handles; "Region" and every other
        // flavor use the accent colour.
        val handleColor = when {
            flavor == "Region" -> AppTheme.accent()
            flavor == "FirstTaxi" -> AppTheme.textPrimary()
            else -> AppTheme.accent()
        }
        // The selection highlight behind selected text is the accent colour at 25% alpha,
        // independent of the flavor.
        val selectionColors = TextSelectionColors(handleColor, AppTheme.accent().copy(alpha = 0.25f))
        // The provider limits these selection colours to text drawn inside BonusPromoContent.
        CompositionLocalProvider(
            LocalTextSelectionColors provides selectionColors,
            content = {
                BonusPromoContent(
                    bottomPadding,
                    measuredWidth,
                    state,
                    focusRequester,
                    keyboardController,
                    focusManager,
                    intent,
                    textColor
                )
            }
        )
    }

    @Composable
    fun BoxScope.StatusButton(
        state: AlriNexState,
        performIntent: (Any) -> Unit
    ) {
        // isRenting is true only when the status is a RentingSignal instance; every other status
        // draws the non-renting actions.
        val isRenting = state.status is RentingSignal
        // The card is pinned to the bottom centre of the enclosing Box, and its zIndex of 1 draws
        // it above siblings that have a lower zIndex.
        Card(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .clip(RoundedCornerShape(8.dp))
                .align(Alignment.BottomCenter)
                .zIndex(1.0f),
            backgroundColor = AppTheme.surface(),
            content = {
                SheetActionsContent(isRenting, performIntent, state)
            }
        )
    }
}
