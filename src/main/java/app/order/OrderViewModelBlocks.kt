package app.order

import kotlinx.coroutines.coroutineScope

/** The first load of the history screen: both lists from their first page. */
internal suspend fun fetchSettingsBlock(viewModel: OrderViewModel) = coroutineScope {
    OrderListLoader(viewModel)(this)
}

/** The family list: its next page when [next] is set, else its first page again. */
internal suspend fun updateSettingBlock(next: Boolean, viewModel: OrderViewModel) =
    SecondaryListRefresh(next, viewModel)()

/** The personal list: its next page when [next] is set, else its first page again. */
internal suspend fun syncOrdersBlock(next: Boolean, viewModel: OrderViewModel) =
    PrimaryListRefresh(next, viewModel)()
