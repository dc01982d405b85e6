/*
 * Renders a paged list of history orders inside a rounded card and a tappable comment field that
 * sends MapIntent.EditComment, plus two converters between PositionSharedModel and
 * UiPositionRemoteModel. In ItemList, paging works through state: composing the last row while not
 * loading records that row, and an effect keyed on the recorded row calls onReachedEnd. The caller
 * is expected to append the next page to items, which makes a new row the last one and allows the
 * next request.
 */
package app.ui5

import app.model3.PositionSharedModel
import app.ui3.AppTheme
import androidx.compose.ui.graphics.Color
import app.map.MapIntent
import app.ui3.appFontFamily
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui4.uc_2
import kz.taksiregion.client.R

/**
 * Each row's click reports the order and its position in items. For example, with 20 items,
 * composing index 19 records items[19] and triggers one onReachedEnd; after 20 more arrive, index
 * 39 becomes the new key. If no new items arrive, writing the same item again leaves the state
 * value unchanged, so no repeat request is made.
 */
@Composable
fun ItemList(
    items: List<HistoryOrder>,
    loading: Boolean,
    onItemClick: (HistoryOrder, Int) -> Unit,
    onReachedEnd: () -> Unit,
) {
    // Last item shown at the end of the list; a new value asks for the next page
    val lastShownItem = remember { mutableStateOf<HistoryOrder?>(null) }

    // The effect restarts only when a different last item is recorded, and the initial null skips
    // the call.
    LaunchedEffect(lastShownItem.value) {
        if (lastShownItem.value != null) onReachedEnd()
    }

    // The remembered list state keeps the scroll position across recompositions.
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = uc_2.c(Modifier.fillMaxWidth())
            .padding(horizontal = 16.dp)
            .background(AppTheme.colorCardBackground(), RoundedCornerShape(8.dp)),
        state = listState
    ) {
        itemsIndexed(items) { index, item ->
            FamilyHistoryItem({ _, _ -> onItemClick(item, index) }, item, currentComposer, 0)
            // This is skipped while loading, so the end of the list does not raise a second
            // request during a load.
            if (!loading && index == items.lastIndex) lastShownItem.value = item
        }
    }

}

@Composable
fun CommentInput(performIntent: (MapIntent) -> Unit) {
    // The shown comment is always empty here
    val comment = ""
    // With no keys, remember creates the click handler once, and it keeps the performIntent from
    // the first composition.
    val onClick = remember<() -> Unit> { { performIntent(MapIntent.EditComment) } }
    Box(
        modifier = Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(AppTheme.colorCardBackground())
            .fillMaxWidth()
            .defaultMinSize(minHeight = 68.dp)
            .clickable(onClick = onClick)
    ) {
        // A blank comment shows only the hint, centred at 16 sp; a filled one moves the hint to
        // the top at 12 sp and shows the comment text under it.
        if (comment.isBlank()) {
            Text(
                text = stringResource(R.string.map_your_comment),
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                    .fillMaxWidth()
                    .align(Alignment.Center),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = Color(AppTheme.colorShade.toULong()),
                    fontSize = 16.sp,
                    fontFamily = appFontFamily
                )
            )

        } else {
            Text(
                text = stringResource(R.string.map_your_comment),
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                    .fillMaxWidth()
                    .align(Alignment.TopStart),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = Color(AppTheme.colorShade.toULong()),
                    fontSize = 12.sp,
                    fontFamily = appFontFamily
                )
            )
            Text(
                text = comment,
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
                    .fillMaxWidth()
                    .align(Alignment.Center),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = Color(AppTheme.colorSurface().toULong()),
                    fontSize = 16.sp,
                    fontFamily = appFontFamily
                )
            )
        }
        // The divider is pinned to the bottom edge, and its colour switches between the empty and
        // filled theme colours according to the same blank check.
        Divider(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 10.dp)
                .fillMaxWidth()
                .height(1.dp)
                .align(Alignment.BottomCenter),
            color = Color((if (comment.isBlank()) AppTheme.colorDividerEmpty() else AppTheme.colorDividerFilled()).toULong())
        )
    }
}

/**
 * Copies lat and lng field for field into the UI model.
 */
fun PositionSharedModel.toUiModel(): UiPositionRemoteModel {
    return UiPositionRemoteModel(
        lat = this.lat,
        lng = this.lng
    )
}

/**
 * The arguments are positional, so their order must match the PositionSharedModel constructor, lat
 * first and then lng.
 */
fun UiPositionRemoteModel.toDataModel(): PositionSharedModel {

    return PositionSharedModel(
        this.lat,
        this.lng
    )
}
