/*
 * Renders a tariff-selection sheet whose layout follows ratio. When ratio is above zero it shows a
 * header, a list of tariffs, a banner, hints, a select button and a bottom slot. Otherwise it
 * shows a horizontal pager of tariff cards. When ratio is exactly zero a rounded panel also sits
 * at the bottom of the box. The pager and the selected tariff index stay in step both ways: the
 * index drives the pager's animated scroll, and the page where the pager settles is sent back
 * through performIntent as SelectTariff. Every change of state, lifecycle, expansion or ratio is
 * reported through performIntent as a ScreenIntent, and two helpers build a member signature
 * string and XOR a byte buffer.
 */
package app.ui4

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import app.ui3.AppColors
import dimens.pxToDp
import app.ui5.PageSlider
import app.addresspoint.ProgressHeader
import app.model2.OrderInfo
import app.model2.Tariff
import app.map.state.PagerScreenState
import app.map.state.ScreenIntent
import app.backstack.CompositeContainer
import app.order12.CompositeSlots
import app.contracts.LoadedOfferState
import app.contracts.OfferPriceType
import java.nio.ByteBuffer
import androidx.compose.foundation.pager.PagerState

object PagerScreen {
    /**
     * The item width is clamped into 0..1 and used as the pager's alpha, so 0.4 draws at 40% and
     * 2.5 draws fully opaque. The car photo is shown only when the selected tariff's estimate type
     * equals Default, so a null tariff or a null estimate gives false.
     */
    @JvmStatic
    @Composable
    fun showPageItems(
        itemWidth: Float,
        selectedPage: Int,
        pagerState: PagerState,
        pageCount: Int,
        orderInfo: OrderInfo,
        onIntent: (Int) -> Tariff?,
        isSelectable: Boolean,
        onSelect: (ScreenIntent) -> Unit,
        isExpanded: Boolean
    ) {
        val pageAlpha by lazy { itemWidth.coerceIn(0f, 1f) }
        val showCarPhoto = orderInfo.selectedTariff?.estimate?.tariffClassType == OfferPriceType.Default

        // Синхронизируем pager с выбранной страницей
        LaunchedEffect(selectedPage) {
            // This effect is keyed only on selectedPage. A new index cancels a running animation
            // and starts a new one, and recompositions with the same index do not scroll.
            pagerState.animateScrollToPage(selectedPage)
        }

        // Every page gets the same alpha and photo flag, and onIntent turns the page index into
        // its Tariff, or into null when the index is out of range.
        PageSlider(pageCount, Modifier.alpha(pageAlpha), pagerState, 0.dp, null, Alignment.Top, null, false) { page ->
            TariffPageCard(page, orderInfo, onIntent, onSelect, isSelectable, isExpanded, showCarPhoto, pageAlpha)
        }
    }

    /**
     * The BoxScope receiver lets the collapsed panel below align itself to the bottom centre of
     * the parent box.
     */
    @Composable
    fun BoxScope.showPagerScreen(
        itemWidth: Float,
        state: PagerScreenState,
        orderInfo: OrderInfo,
        pagerState: PagerState,
        ratio: Float,
        lifecycleEvent: Lifecycle.Event,
        performIntent: (ScreenIntent) -> Unit,
        compositeContainer: CompositeContainer
    ) {
        val selectedIndex = state.selectedTariffIndex
        // A negative index returns before anything is remembered or launched, so nothing is drawn
        // and no intents are sent.
        if (selectedIndex < 0) return

        val tariffs = state.tariffs
        // With getOrNull an index past the end gives a null tariff instead of an exception, and
        // the code below reads it only through safe calls.
        val selectedTariff = tariffs.getOrNull(selectedIndex)
        // The offset is 8 pixels per unit of item width, converted to dp, so a width of 1 gives 8
        // px.
        val indicatorOffset = pxToDp(8 * itemWidth)

        // Выбираем тариф, на котором остановился pager
        val isSelectionLocked = state.isSelectionLocked
        // Keying on isScrollInProgress restarts the effect when a swipe ends. Example: the
        // selected index is 1, the user swipes to page 3 and scrolling stops, so SelectTariff(3)
        // is sent. The lock flag is the value read when the effect last restarted.
        LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress) {
            if (!pagerState.isScrollInProgress && !isSelectionLocked && pagerState.currentPage != selectedIndex
                && pagerState.currentPage < tariffs.size
            ) {
                performIntent(ScreenIntent.SelectTariff(pagerState.currentPage))
            }
        }

        // Позиция списка между раскрытиями шторки
        val savedFirstIndex = remember { lazy { mutableIntStateOf(0) } }
        // These values survive recomposition and hold the tariff list's position while the
        // expanded branch is out of composition. lazy delays creating the state until the first
        // read.
        val savedScrollOffset = remember { lazy { mutableIntStateOf(0) } }

        val options = selectedTariff?.estimate?.options
        val hasNoOptions = options == null || options.isEmpty()
        val hasOptions = !hasNoOptions
        // The sheet's maximum height comes from the host view's measured height with a factor of
        // 0.8.
        val maxSheetHeight = scaledHeightDp((LocalView.current as View).measuredHeight, 0.8f)
        val scrollState = rememberScrollState()
        val lazyListState = rememberLazyListState()

        LaunchedEffect(pagerState.currentPage) {
            // Every page change scrolls the sheet content back to the top.
            scrollState.scrollTo(0)
        }

        val hints = state.hints
        LaunchedEffect(hints) {
            // A changed, non-empty hints list scrolls the hints row back to its first item.
            if (state.hints.isNotEmpty()) lazyListState.scrollToItem(0)
        }

        val addresses = orderInfo.addresses
        val isAllAvailable = ratio > 0f
        Column(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(if (!hasNoOptions && addresses.size > 1) 0.9f else 0.83f)
                .background(if (isAllAvailable) AppColors.expandedBackground else AppColors.collapsedBackground)
        ) {
            if (state.offerState is LoadedOfferState) {
                ProgressHeader(
                    itemWidth,
                    orderInfo,
                    state.currentStep > addresses.size - 1,
                    performIntent,
                    indicatorOffset
                )
            }

            // The indicator shows only in the pager state, when ratio is 0 or below.
            AnimatedVisibility(visible = ratio <= 0f) {
                PageIndicator(itemWidth, pagerState)
            }

            Column(
                Modifier
                    .heightIn(max = maxSheetHeight)
                    .verticalScroll(scrollState, enabled = itemWidth != 0f)
            ) {
                // These effects live only while isActive is true, and they are launched again when
                // it turns true again. The ones keyed on state run once for each state that is
                // unequal to the last. Refresh is sent only if the captured lifecycle event is
                // ON_RESUME, and a change of event alone does not restart it.
                if (state.isActive) {
                    LaunchedEffect(state) {
                        performIntent(ScreenIntent.LifecycleChanged(lifecycleEvent, state, orderInfo))
                    }
                    LaunchedEffect(state) {
                        if (lifecycleEvent == Lifecycle.Event.ON_RESUME) {
                            performIntent(ScreenIntent.Refresh(state, orderInfo))
                        }
                    }
                    LaunchedEffect(state) {
                        performIntent(ScreenIntent.OrderShown(orderInfo))
                    }
                    LaunchedEffect(itemWidth) {
                        performIntent(ScreenIntent.ExpansionChanged(itemWidth))
                    }
                    val availability = state.availability
                    // A null availability gives null keys, so TariffChanged fires when
                    // availability appears or goes away, or when any other key changes.
                    LaunchedEffect(
                        availability?.isEnabled,
                        availability?.isAvailable,
                        addresses.size,
                        hints,
                        selectedTariff?.estimate?.tariffClassType
                    ) {
                        performIntent(ScreenIntent.TariffChanged(selectedTariff, state))
                    }
                    LaunchedEffect(state.isConfirmed) {
                        performIntent(ScreenIntent.ConfirmationChanged(state.isConfirmed))
                    }
                    LaunchedEffect(ratio) {
                        performIntent(ScreenIntent.RatioChanged(ratio))
                    }
                }

                val showBanner = state.showBanner
                if (isAllAvailable) {
                    // The saved index and offset are read only when this state is created on
                    // entering the branch. Example: collapse at item 4 with offset 30, and
                    // re-expanding starts at item 4, offset 30.
                    val listState = rememberLazyListState(
                        savedFirstIndex.value.intValue,
                        savedScrollOffset.value.intValue
                    )
                    // The constant key runs this once each time the branch enters composition.
                    // onDispose saves the position when ratio drops to zero or below and the
                    // branch leaves.
                    DisposableEffect("lazyListState") {
                        onDispose {
                            savedFirstIndex.value.intValue = listState.firstVisibleItemIndex
                            savedScrollOffset.value.intValue = listState.firstVisibleItemScrollOffset
                        }
                    }
                    SheetHeader(state.title, state.subtitle, ratio, performIntent)
                    TariffList(
                        listState,
                        pagerState,
                        state.tariffs,
                        state.selectedTariffIndex,
                        ratio,
                        performIntent,
                        lifecycleEvent,
                        state.internetAvailable
                    )
                    AnimatedVisibility(
                        visible = showBanner == true,
                        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 8.dp)
                    ) {
                        OrderBanner(orderInfo, performIntent)
                    }
                    AnimatedVisibility(
                        visible = hints.isNotEmpty(),
                        modifier = Modifier.padding(top = 12.dp)
                    ) {
                        // The hints row uses the outer lazyListState that the hints effect
                        // rewinds, not the tariff list's state.
                        HintsRow(lazyListState, state, performIntent)
                    }
                    AnimatedVisibility(
                        visible = !hasNoOptions && addresses.size > 1
                            && selectedTariff?.estimate?.tariffClassType !is OfferPriceType.Fixed
                    ) {
                        SelectTariffButton(selectedTariff, performIntent)
                    }
                    compositeContainer.Content(CompositeSlots.current().bottom)
                } else {
                    // The pager gets one page per tariff. Cards are selectable only when the
                    // internet is available, and they are drawn expanded when the tariff has
                    // options.
                    showPageItems(
                        itemWidth = itemWidth,
                        selectedPage = selectedIndex,
                        pagerState = pagerState,
                        pageCount = tariffs.size,
                        orderInfo = orderInfo,
                        onIntent = { index -> tariffs.getOrNull(index) },
                        isSelectable = state.internetAvailable,
                        onSelect = performIntent,
                        isExpanded = hasOptions
                    )
                    // In this branch ExpansionChanged is sent whether or not the state is active.
                    LaunchedEffect(itemWidth) {
                        performIntent(ScreenIntent.ExpansionChanged(itemWidth))
                    }
                }
            }
        }

        // Нижняя панель в свёрнутом состоянии
        val isCollapsed = ratio == 0f
        // The panel appears only when ratio is exactly 0. It never coexists with the expanded
        // branch, which needs ratio above 0, so the banner, hints and button are shown in one
        // place at a time.
        if (isCollapsed) {
            Column(
                Modifier
                    .align(Alignment.BottomCenter)
                    .coloredShadow(color = AppColors.shadow, blurRadius = 12.dp)
                    .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                    .background(y2.ColorOps.d)
                    .clickable(enabled = false) {}
            ) {
                AnimatedVisibility(
                    visible = state.showBanner == true,
                    modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 8.dp)
                ) {
                    OrderBanner(orderInfo, performIntent)
                }
                AnimatedVisibility(
                    visible = hints.isNotEmpty(),
                    modifier = Modifier.padding(top = 12.dp)
                ) {
                    // This row shares its scroll state with the expanded branch's hints row.
                    HintsRow(lazyListState, state, performIntent)
                }
                AnimatedVisibility(
                    visible = !hasNoOptions && addresses.size > 1
                        && selectedTariff?.estimate?.tariffClassType !is OfferPriceType.Fixed
                ) {
                    SelectTariffButton(selectedTariff, performIntent)
                }
                compositeContainer.Content(CompositeSlots.current().bottom)
            }
        }
    }

    /**
     * The signature is the internal name, a dot and the descriptor. For example, internal name a/B
     * and descriptor f()V give a/B.f()V. The first lookup result is used when it is non-null, and
     * the second call on classDescriptor is used otherwise.
     */
    fun memberSignature(classDescriptor: jg0.e_2, jvmDescriptor: String): String {
        val classId = ig0.d_2.f(oh0.d_2.g(classDescriptor).i())
        val internalName = if (classId != null) {
            ph0.b_2.e(classId)
        } else {
            b1_2.b(classDescriptor, ah0.i.d)
        }
        return internalName + "." + jvmDescriptor
    }

    // XOR буфера с циклически повторяющимся other, на месте
    fun xor(buffer: ByteBuffer, other: ByteBuffer) {
        // The slices start at each buffer's current position, so indexes count from there and
        // neither buffer's position or limit moves. Writes through the slice change the shared
        // content of buffer. Example: with 5 remaining bytes and a 2-byte mask, the bytes are
        // XORed with mask bytes 0, 1, 0, 1, 0.
        val target = buffer.slice()
        val mask = other.slice()
        val maskSize = mask.remaining()
        val size = target.remaining()
        for (i in 0 until size) {
            target.put(i, (target.get(i).toInt() xor mask.get(i % maskSize).toInt()).toByte())
        }
    }
}
