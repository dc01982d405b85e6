/*
 * Each type carries one change to a HistoryListState, and the change is applied elsewhere. Objects
 * are changes without data, while classes carry the new value. List changes that concern only one
 * tab name it with a ProfileModel.
 */
package app.history.list

import app.core.Action
import app.history.Label
import app.history.ProfileModel
import app.history.Title

/** Changes of a [HistoryListState]. */
sealed class HistoryListAction : Action()

/**
 * The dialog is typed Any. It is taken away by DialogDismissed, not by a null value.
 */
class DialogShown(val dialog: Any) : HistoryListAction()

object DialogDismissed : HistoryListAction()

object DeleteRequested : HistoryListAction()

object DeleteFailed : HistoryListAction()

/** A loaded page of the tab's items, added after those it has. */
class ItemsAppended(val tab: ProfileModel, val items: List<Any>) : HistoryListAction()

class ItemDeleted(val id: String) : HistoryListAction()

class ItemsCleared(val tab: ProfileModel) : HistoryListAction()

/**
 * Carries Titles, the item type of personalItems.
 */
class PersonalItemsSet(val items: List<Title>) : HistoryListAction()

/**
 * Carries Labels, the item type of businessItems.
 */
class BusinessItemsSet(val items: List<Label>) : HistoryListAction()

class TabSelected(val tab: ProfileModel) : HistoryListAction()

class LoadingChanged(val isLoading: Boolean) : HistoryListAction()

/**
 * The error is nullable, so a null value stands for no error.
 */
class ErrorChanged(val error: Throwable?) : HistoryListAction()

class RefreshingChanged(val isRefreshing: Boolean) : HistoryListAction()

class RegisterChanged(val hasRegister: Boolean) : HistoryListAction()

class PreviewModeChanged(val previewMode: Boolean) : HistoryListAction()

class JobDescriptionShown(val isShown: Boolean) : HistoryListAction()

class AccessPhoneChanged(val accessPhone: Boolean) : HistoryListAction()

/**
 * The sale may be null, like the state's sale field.
 */
class SaleChanged(val sale: String?) : HistoryListAction()
