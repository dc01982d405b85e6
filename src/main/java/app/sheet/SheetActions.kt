package app.sheet

import app.bottomsheet2.PageLink
import app.bottomsheet2.SheetState
import app.state.Action

/** Action of the page bottom sheet's State. */
abstract class BottomSheetAction : Action()

/** The page the sheet shows was chosen. */
data class PageLinkSelected(val link: PageLink) : BottomSheetAction()

/** The sheet was opened or closed. */
data class BottomSheetToggle(val visibility: SheetState) : BottomSheetAction()

/** The page's language was chosen. */
data class LanguageSelected(val language: String) : BottomSheetAction()
