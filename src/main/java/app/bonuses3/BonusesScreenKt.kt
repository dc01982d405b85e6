/*
 * Two Compose screens that keep no data of their own: both get their data as parameters and report
 * each user action as an intent value through a callback. BonusesScreen lays out a brand-dependent
 * header card with the balance and invited-friends count, then earned and spent cards and a
 * three-item menu, all in a scrolling column. That column sits under a bottom button and inside a
 * pull-to-refresh container. TicketComment stacks a divider, a comment field and a themed
 * TicketGarraRen panel. Its bottom padding follows the keyboard and navigation-bar heights it
 * collects from WindowInsetsState.
 */
@file:JvmName("BonusesScreenKt")

package app.bonuses3

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import brand.AppBrand
import comment.CommentField
import app.backstack.CompositeContainer
import insets.KeyboardInsets as WindowInsetsState
import kz.taksiregion.client.R
import app.model4.InviteDetails as BonusesInfo
import theme.AppColors
import theme.AppFonts
import theme.AppThemes
import ticket.TicketGarraRen
import app.garraren.CommentIntent as TicketCommentIntent
import bonus.BonusesIntent
import app.garraren.State as TicketCommentState
import ui.AutoSizeText
import ui.DividerLine
import ui.LocalPanelTheme
import androidx.compose.runtime.f

/**
 * The pull gesture only sends BonusesIntent.Refresh; the spinner keeps showing until the caller
 * passes isRefreshing = false again.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BonusesScreen(
    loadedInfo: BonusesInfo,
    isRefreshing: Boolean,
    intent: (BonusesIntent) -> Unit
) {
    val scrollState = rememberScrollState()
    // The state is rebuilt with the current isRefreshing on each recomposition, so the indicator
    // follows the parameter rather than any flag held here.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, { intent(BonusesIntent.Refresh) })
    // The button padding and height feed both the column's bottom inset and the button box: 2 *
    // 8dp + 48dp = 64dp is reserved so the last menu item can scroll clear of the button.
    val buttonPadding = remember { 8.dp }
    val buttonHeight = remember { 48.dp }
    // The brand name is matched against exactly "Region" and "FirstTaxi"; any other value falls
    // back to the Region background and illustration.
    val brand = AppBrand.name
    Box(modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
        Box(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            // Bottom padding leaves room for the button pinned at the bottom
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(bottom = 2 * buttonPadding + buttonHeight)
                    .verticalScroll(scrollState)
            ) {
                // animateContentSize makes height changes in this header card animate instead of
                // jumping.
                Box(
                    modifier = b_2.f(Modifier.padding(top = 24.dp).fillMaxWidth())
                        .clip(RoundedCornerShape(10.dp))
                        .background(AppColors.white)
                        .animateContentSize()
                ) {
                    // matchParentSize sizes the background to whatever the other children make the
                    // Box, so the image never widens the card; Crop fills that area and cuts off
                    // any overflow.
                    Image(
                        painter = painterResource(
                            when (brand) {
                                "Region" -> R.drawable.bg_bonuses
                                "FirstTaxi" -> R.drawable.bg_bonuses_first_taxi_partner
                                else -> R.drawable.bg_bonuses
                            }
                        ),
                        contentDescription = "Background Image",
                        modifier = Modifier.matchParentSize(),
                        contentScale = ContentScale.Crop
                    )
                    // The illustration is pinned to the top-end corner, 16dp in from the top and
                    // end edges.
                    Image(
                        imageVector = ImageVector.vectorResource(
                            when (brand) {
                                "Region" -> R.drawable.ic_bonus_illustration
                                "FirstTaxi" -> R.drawable.ic_bonus_illustration_first_taxi_partner
                                else -> R.drawable.ic_bonus_illustration
                            }
                        ),
                        contentDescription = null,
                        modifier = Modifier.padding(top = 16.dp, end = 16.dp).align(Alignment.TopEnd)
                    )
                    // Box stacks its children, so the title and the row below are placed by top
                    // padding alone: the title at 52dp, the amount row at 78dp.
                    Text(
                        text = stringResource(R.string.bonuses_title),
                        modifier = Modifier.padding(start = 16.dp, top = 52.dp),
                        color = AppColors.white,
                        fontSize = 16.sp,
                        fontFamily = AppFonts.heading
                    )
                    // SpaceBetween pushes the friends count to the right edge. The 28dp end
                    // padding, against 16dp at the start, keeps it further from the card's edge.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 78.dp, end = 28.dp, bottom = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The fixed 200dp width and single line let the friends text take whatever
                        // row width is left.
                        AutoSizeText(
                            Modifier.width(200.dp),
                            stringResource(R.string.bonuses_amount, loadedInfo.balance),
                            AppColors.white,
                            style = TextStyle(fontSize = 38.sp, fontFamily = AppFonts.heading),
                            maxLines = 1
                        )
                        Text(
                            text = stringResource(R.string.bonuses_friends, loadedInfo.invitedFriends),
                            color = AppColors.white,
                            fontSize = 18.sp
                        )
                    }
                }
                // Both cards get weight 1f, so they split the width left after the 16dp spacer
                // equally. The trailing flag is true for earned and false for spent.
                Row(modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                    BonusesBalanceCard(
                        Modifier.weight(1f),
                        stringResource(R.string.bonuses_earned),
                        loadedInfo.earned,
                        AppColors.earned,
                        true
                    )
                    Spacer(Modifier.width(16.dp))
                    BonusesBalanceCard(
                        Modifier.weight(1f),
                        stringResource(R.string.bonuses_spent),
                        loadedInfo.spent,
                        AppColors.spent,
                        false
                    )
                }
                Column(modifier = Modifier.padding(bottom = 10.dp).fillMaxSize()) {
                    Column(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .clip(RoundedCornerShape(8.dp))
                            .background(AppColors.white)
                    ) {
                        // Each menu item only maps its click to one BonusesIntent; navigation is
                        // left to the callback.
                        BonusesMenuItem(
                            stringResource(R.string.bonuses_history),
                            R.drawable.ic_bonus_history,
                            onClick = { intent(BonusesIntent.OpenHistory) }
                        )
                        BonusesMenuItem(
                            stringResource(R.string.bonuses_activate_promo_code),
                            R.drawable.ic_bonus_add,
                            onClick = { intent(BonusesIntent.ActivatePromoCode) }
                        )
                        // showDivider = false on the last item leaves no line under the bottom of
                        // the rounded menu.
                        BonusesMenuItem(
                            stringResource(R.string.bonuses_share_title),
                            R.drawable.ic_bonus_send,
                            showDivider = false,
                            onClick = { intent(BonusesIntent.Share) }
                        )
                    }
                }
            }
            // The button box sits outside the scrolling column and is drawn after it, so it stays
            // pinned at the bottom on top of the content.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(bottom = buttonPadding)
            ) {
                // The panel theme is provided only to the button's subtree; the rest of the screen
                // reads whatever LocalPanelTheme its caller supplies.
                CompositionLocalProvider(LocalPanelTheme provides AppThemes.panel) {
                    BonusesBottomButton(buttonHeight, intent)
                }
            }
        }
        // The indicator comes last in the outer Box so it overlays both the content and the
        // button. It has a transparent background and uses the accent colour for its arc.
        PullRefreshIndicator(
            isRefreshing,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter),
            Color.Transparent,
            AppColors.accent
        )
    }
}

/**
 * Edits reach the caller as CommentChanged with the new text and clears as ClearComment. The field
 * shows state.comment and is editable only when state.isEditable is true.
 */
@Composable
fun TicketComment(
    state: TicketCommentState,
    compositeContainer: CompositeContainer,
    performIntent: (TicketCommentIntent) -> Unit
) {
    // collectAsState recomposes this screen whenever either inset flow emits. Pixels are turned
    // into dp with the current density; at density 2.0, for example, 96px becomes 48dp.
    val imeHeight = WindowInsetsState.imeHeight.collectAsState()
    val imeHeightDp = with(LocalDensity.current) { imeHeight.value.toDp() }
    val navigationBarHeight = WindowInsetsState.navigationBarHeight.collectAsState()
    val navigationBarHeightDp = with(LocalDensity.current) { navigationBarHeight.value.toDp() }
    // The navigation bar is padded only while the keyboard is hidden
    Column(
        modifier = Modifier
            .padding(bottom = if (imeHeightDp == 0.dp) navigationBarHeightDp else 0.dp)
            .background(AppColors.background)
            .wrapContentHeight()
            .imePadding()
    ) {
        // Modifier order matters above: the navigation-bar padding is outermost, so that strip is
        // left unpainted, while imePadding comes after background, so the keyboard inset is filled
        // with the background colour.
        DividerLine(AppColors.divider)
        Box(modifier = Modifier.padding(top = 8.dp)) {
            CommentField(
                stringResource(R.string.telrono_ticket_comment_passenger_car),
                state.comment,
                ImageVector.vectorResource(R.drawable.ic_comment),
                { performIntent(TicketCommentIntent.CommentChanged(it)) },
                { performIntent(TicketCommentIntent.ClearComment) },
                compositeContainer,
                state.isEditable
            )
        }
        // Only the top corners are rounded, which suits a panel meant to meet the bottom of the
        // screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .background(AppColors.white, RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp))
        ) {
            // TicketGarraRen gets performIntent unchanged, under the panel theme, so its actions
            // go to the same handler as the comment field's.
            CompositionLocalProvider(LocalPanelTheme provides AppThemes.panel) {
                TicketGarraRen(performIntent)
            }
        }
    }
}
