package app.bonus

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import app.model2.ServiceType
import kz.taksiregion.client.R
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.history2.HistoryState
import app.ui5.HistoryContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import app.bottomsheet.ScreenComposable
import app.gallery.DeferredInvokeLambda
import app.gallery.ModeSwitchCoroutine
import app.gallery.PaymentTypeLoader
import app.history.BusinessProfile
import app.history.PersonalProfile
import app.scroll.PaymentRepository
import history.FamilyOrders
import history.MainOrders
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The personal and family tabs over a pager of their histories: a tab tapped selects its profile
 * (DeferredInvokeLambda), the pager follows the selected profile (PaymentTypeLoader) and the page
 * it shows loads its list (ModeSwitchCoroutine).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun HistoryBody(performIntent: (Any) -> Unit, state: HistoryState, refresh: PullRefreshState) {
    val tabs = listOf(PersonalProfile, BusinessProfile)
    val pager = rememberPagerState { tabs.size }
    LaunchedEffect(state.selectedTab) { PaymentTypeLoader(state, PaymentRepository(pager)).invoke(this) }
    LaunchedEffect(pager.currentPage) {
        suspendCoroutineUninterceptedOrReturn<Any?> { ModeSwitchCoroutine(pager, performIntent, null).invoke(this, it) }
    }
    Column(Modifier.fillMaxSize()) {
        TabRow(tabs.indexOf(state.selectedTab)) {
            tabs.forEachIndexed { index, tab ->
                Tab(state.selectedTab == tab, { DeferredInvokeLambda(state, performIntent, tab, index).invoke() }, text = {
                    ScreenComposable(3, if (tab == PersonalProfile) MainOrders else FamilyOrders).invoke(currentComposer, 0)
                })
            }
        }
        HorizontalPager(pager, Modifier.fillMaxSize()) { page ->
            Box(Modifier.fillMaxSize().pullRefresh(refresh)) {
                HistoryContent(state, tabs[page]) { performIntent(it) }
                PullRefreshIndicator(state.isRefreshing, refresh, Modifier.align(Alignment.TopCenter))
            }
        }
    }
}

/** A service tab chip's title ([ServiceType]) in its font and animated colour. */
@Composable
private fun ServiceTabTitle(category: ServiceType, fontFamily: FontFamily, color: State<Color>) {
    val title = when (category) {
        ServiceType.TAXI -> R.string.service_type_taxi
        ServiceType.TECHNIQUE -> R.string.service_type_technique
        ServiceType.INTERCITY -> R.string.service_type_intercity
        ServiceType.PRINONO -> R.string.service_type_prinono
        ServiceType.DELIVERY -> R.string.service_type_delivery
        ServiceType.SCOOTERS -> R.string.service_type_scooters
    }
    Box(contentAlignment = Alignment.Center) {
        Text(stringResource(title), color = color.value, fontFamily = fontFamily, fontSize = 14.sp, modifier = Modifier.padding(horizontal = 12.dp))
    }
}

/** Each screen composed into a sheet's [container], one below the other. */
@Composable
private fun CompositeBody(container: app.backstack.ComponentRenderer) {
    androidx.compose.foundation.layout.Column { container.compositions.keys.forEach { key -> container.renderComponent(key) } }
}

/**
 * A screen's body under its sheet, picked by [kind]: 11 is a sheet made of the screens composed
 * into it (the first argument, their renderer); 2 is the ride history, its tabs over their pages,
 * which a pull refreshes ([refreshState]); 10 is a service tab chip's title (the service, its
 * font, its colour's state).
 */
@OptIn(ExperimentalMaterialApi::class)
class ScreenContentLambda(
    private val performIntent: Any?,
    private val state: Any?,
    private val refreshState: Any?,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Composable
    private fun Content() {
        when (kind) {
            2 -> HistoryBody(performIntent as (Any) -> Unit, state as HistoryState, refreshState as PullRefreshState)
            10 -> ServiceTabTitle(performIntent as ServiceType, state as FontFamily, refreshState as State<Color>)
            11 -> CompositeBody(performIntent as app.backstack.ComponentRenderer)
        }
    }

    // The body is reached through a composable lambda that takes this object, so that a new
    // one (new state) is drawn again; a lambda without it skipped the screen's recompositions.
    private companion object {
        val content: @Composable (ScreenContentLambda) -> Unit = { it.Content() }
    }

    // An unchecked cast: Kotlin's checked cast to Function3 fails on the ComposableLambda.
    @Suppress("UNCHECKED_CAST")
    private fun <T> functionOf(lambda: Any): T = lambda as T

    override fun invoke(composer: Composer, changed: Int) {
        // Only the force bit is handed on: the argument's bits are left unknown, so a new one is compared.
        functionOf<Function3<ScreenContentLambda, Composer, Int, Unit>>(content).invoke(this, composer, changed and 1)
    }
}
