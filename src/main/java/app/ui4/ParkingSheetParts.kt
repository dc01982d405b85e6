package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.actions2.MultiLambda
import app.ui.state2.ParkingScootersState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** A bottom sheet's drag handle: a small rounded bar in [color], centred. */
@Composable
fun SheetHandle(color: Color) {
    Box(Modifier.fillMaxWidth().padding(top = 8.dp).wrapContentWidth().size(36.dp, 4.dp).background(color, RoundedCornerShape(2.dp)))
}

/** [SheetHandle] with a packed colour. */
@Composable
fun SheetHandle(color: Long) = SheetHandle(Color(color.toULong()))

/** The parking sheet's tabs: each title, the first with the number of scooters parked; a tap turns the pager to it. */
@Composable
fun ParkingTabRow(pagerState: PagerState, tabs: List<String>, scooterCount: Int) {
    val scope = rememberCoroutineScope()
    TabRow(selectedTabIndex = pagerState.currentPage) {
        tabs.forEachIndexed { index, title ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                text = { Text(if (index == 0) "$title ($scooterCount)" else title) },
            )
        }
    }
}

/** The scooters of the parking, one row each (the rows MultiLambda's kind 19 adds); a tap sends the row's intent. */
@Composable
fun ParkingScootersPage(state: ParkingScootersState, performIntent: (Any?) -> Any?) {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        MultiLambda(19, state, performIntent).invoke(this)
    }
}

/** The widths the sheets keep clear of: the window's and the content's, in pixels, as the activity reports them. */
object ScreenMetrics {
    val windowWidth = MutableStateFlow(0)
    val contentWidth = MutableStateFlow(0)
}
