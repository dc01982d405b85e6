package app.history.list

import app.core.BaseState
import app.history.Label
import app.history.PersonalProfile
import app.history.ProfileModel
import app.history.Title

/** The ride-history list: both tabs' items, the open tab and the screen's flags. */
data class HistoryListState(
    val personalItems: List<Title> = emptyList(),
    val businessItems: List<Label> = emptyList(),
    val personalEndReached: Boolean = false,
    val businessEndReached: Boolean = false,
    val tab: ProfileModel = PersonalProfile,
    val dialog: Any? = null,
    val isDeleting: Boolean = false,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val error: Throwable? = null,
    val hasRegister: Boolean = false,
    val previewMode: Boolean = false,
    val showJobDescription: Boolean = false,
    val accessPhone: Boolean = false,
    val sale: String? = null,
) : BaseState()
