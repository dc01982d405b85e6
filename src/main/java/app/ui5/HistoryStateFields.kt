package app.ui5

import app.history2.HistoryState

// The history state's fields under the R8 names the compiled history screen reads them by (field
// order of the shrunk class, which had no map zoom).
internal val HistoryState.f get() = selectedTab
internal val HistoryState.g get() = itemDetails
internal val HistoryState.h get() = itemLoading
internal val HistoryState.i get() = isRefreshing
internal val HistoryState.m get() = isBottomSheetShown
internal val HistoryState.n get() = showServiceUnavailableDialog
internal val HistoryState.o get() = repeatOrderLoading
