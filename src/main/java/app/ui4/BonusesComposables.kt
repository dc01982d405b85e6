/*
 * Renders the bonuses promo bottom sheet and a top bar, and computes a scroll delta from four
 * inputs. The sheet's visibility lives in a remembered flow that effect values update. Closing the
 * sheet sends an intent back through performIntent. The top bar only forwards its arguments to
 * AppTopBar.
 */
package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.backstack.ComponentRenderer
import app.bottomsheet.showBottomSheet
import app.pipeline2.AppTopBar
import app.ui3.AppTheme
import bonus.BonusState
import bonus.BonusesIntent
import kotlinx.coroutines.flow.MutableStateFlow
import kz.taksiregion.client.R
import wi0.y0_2

internal object BonusesComposables {

    @Composable
    @JvmStatic
    fun renderPromoSheet(
        compositeContainer: ComponentRenderer,
        performIntent: (BonusesIntent) -> Unit,
        state: BonusState,
        effectFlow: y0_2<*>,
    ) {

        // Remembered so the same flow survives recomposition; it starts closed and changes only
        // through the effect callback below.
        val sheetOpenedFlow = remember { MutableStateFlow(false) }
        effectFlow.SideEffectInput {
            // Values that are not Boolean are ignored, so only Boolean effects open or close the
            // sheet.
            if(it is Boolean){
                sheetOpenedFlow.value = it
            }
        }
        // Dismissal reports the input as hidden through performIntent rather than writing the flow
        // directly.
        showBottomSheet(
            tag = "BonusesActivatePromoSheetContainer",
            onDismiss = { performIntent(BonusesIntent.SetPromoActivateInputVisible(false)) },
            showSheet = sheetOpenedFlow,
            skipPartiallyExpanded = false,
        ) {
            SheetContent(state, performIntent,effectFlow ,compositeContainer)
        }
    }


    @Composable
    @JvmStatic
    fun renderTopBar(
        modifier: Modifier = Modifier,
        title: String,
        textSize: Long = AppTheme.getColorBackground(),
        icon: Painter = painterResource(R.drawable.ic_arrow_back),
        onNavigationIconClick: () -> Unit = {},
    ) {
        AppTopBar(
            title = { TopBarTitle(title) },
            modifier = modifier,
            navigationIcon = { NavigationIconButton(onClick = onNavigationIconClick, icon = icon) },
            backgroundColor = textSize,
        )
    }



    @JvmStatic
    fun computeScrollDelta(offset: Int, itemSize: Int, scrollValue: Int, autoHide: Boolean): Int {
        // Each branch's test depends on autoHide. With offset 30, itemSize 50 and scrollValue 100,
        // autoHide true returns 30 from the second branch, because 100 - 50 > 30. The same inputs
        // without autoHide fall to else and also return 30. Offset 70 without autoHide returns 70
        // - 50 = 20.
        return when {
            // When itemSize is at least scrollValue, autoHide gives 0; otherwise the result is
            // zero or negative.
            itemSize >= scrollValue -> if (autoHide) 0 else scrollValue - itemSize
            if (autoHide) scrollValue - itemSize > offset else itemSize <= offset -> if (autoHide) offset else offset - itemSize
            if (autoHide) itemSize > offset else scrollValue - itemSize <= offset -> if (autoHide) scrollValue - itemSize else 0
            else -> if (autoHide) offset - itemSize else offset
        }
    }

}
