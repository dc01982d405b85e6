package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.animation4.MapContent
import app.animation4.OpenSheetAction
import app.animation4.OrderSheetLayout
import app.backstack.ComponentRenderer
import app.map.MapIntent
import app.map.state.MapState
import app.mapstate.MapSideEffect
import app.model2.ProfileMenuItem
import app.ui3.AppTheme
import app.ui3.FontFamilies
import kotlinx.coroutines.flow.SharedFlow
import kz.taksiregion.client.R

/**
 * The main screen's side menu: the client's avatar, name and phone (a tap opens the profile), then the
 * menu's entries; a tap on an entry sends it to [performIntent] ([OpenSheetAction]).
 */
@Composable
fun ColumnScope.DrawerMenu(state: MapState, performIntent: (Any) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val handler = performIntent as (Any?) -> Any?
    Column(Modifier.fillMaxWidth().statusBarsPadding()) {
        // The header (ProfileSection) is the way into the profile.
        state.profileInfo?.let { ProfileSection(it) { OpenSheetAction(handler, ProfileMenuItem.PROFILE, 1).invoke() } }
    }
    Divider()
    state.menu.forEach { entry ->
        val item = entry as? ProfileMenuItem ?: return@forEach
        Text(
            text = menuTitle(item),
            modifier = Modifier.fillMaxWidth().clickable { OpenSheetAction(handler, item, 1).invoke() }.padding(horizontal = 16.dp, vertical = 14.dp),
            color = Color(AppTheme.textPrimary().toULong()),
            fontSize = 16.sp,
            fontFamily = FontFamilies.regular,
        )
    }
}

/** A side menu entry's title. */
@Composable
private fun menuTitle(item: ProfileMenuItem): String = when (item) {
    ProfileMenuItem.PROFILE -> stringResource(R.string.profile_title)
    ProfileMenuItem.TELRONO -> stringResource(R.string.map_menu_telrono)
    ProfileMenuItem.ADVERTISEMENT -> "Реклама"
    ProfileMenuItem.BONUSES -> stringResource(R.string.bonuses_title)
    ProfileMenuItem.PAYMENT -> stringResource(R.string.map_menu_payment_type)
    ProfileMenuItem.ACCOUNTS -> stringResource(R.string.payment_corporate_account)
    ProfileMenuItem.FAVORITE_ADDRESSES -> stringResource(R.string.favorite_addresses_title)
    ProfileMenuItem.SUPPORT -> stringResource(R.string.help_title)
    ProfileMenuItem.HISTORY -> stringResource(R.string.map_menu_history)
    ProfileMenuItem.INFORMATION -> "Информация"
    ProfileMenuItem.BECOME_DRIVER -> "Стать водителем"
    ProfileMenuItem.ADS -> "Объявления"
}

/**
 * The main screen under its side menu: the map ([MapContent]) under the order's sheet
 * ([OrderSheetLayout.OrderSheet]), with the sheets the screen holds ([compositeContainer]'s components) over it. [sideEffect] gives the map's side effects.
 */
@Composable
fun RideContent(state: MapState, sideEffect: () -> Unit, compositeContainer: ComponentRenderer, performIntent: (Any) -> Unit) {
    Box(Modifier.fillMaxSize()) {
        @Suppress("UNCHECKED_CAST")
        MapContent(
            state,
            state.creationExtraSheetPeekHeight,
            state.activeOrderBottomSheetOffset,
            sideEffect as () -> SharedFlow<MapSideEffect>,
            performIntent as (MapIntent) -> Unit,
        )
        OrderSheetLayout.OrderSheet(state, sideEffect, compositeContainer, performIntent)
        compositeContainer.compositions.keys.forEach { compositeContainer.Content(it) }
    }
}
