/*
 * Holds the history screen state as one immutable value: separate personal and family item lists
 * with their end-reached flags, the selected tab, the open item's details, map settings, and
 * loading and dialog flags.
 */
package app.history2

import app.history.GeneralMapInfo
import app.history.HistoryScreenState
import app.history.ProfileModel
import app.history.ListItem
import app.state.BaseState
import map.MapModel

/**
 * Being a data class, it is changed through copy(); mapZoom is the only field with a default, 16f.
 */
data class HistoryState(
    val pages: List<*>,
    val personalHistoryItems: List<*>,
    val familyHistoryItems: List<*>,
    val personalHistoryReachedEnd: Boolean,
    val familyHistoryReachedEnd: Boolean,
    val selectedTab: ProfileModel,
    val itemDetails: ListItem?,
    val itemLoading: Boolean,
    val isRefreshing: Boolean,
    val mapType: MapModel,
    val generalMapInfo: GeneralMapInfo?,
    val isMapReady: Boolean,
    val mapZoom: Float = 16f,
    val isBottomSheetShown: Boolean,
    val showServiceUnavailableDialog: Boolean,
    val repeatOrderLoading: Boolean,
    val screenState: HistoryScreenState?
) : BaseState()
