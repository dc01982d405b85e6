/*
 * Screen state: page link, bottom sheet and bottom bar visibility, and language.
 */
package app.sheet

import app.bottomsheet2.PageLink
import base.BaseState

data class State(
    val data: PageLink,
    val isBottomSheetOpen: Boolean,
    val language: String,
    val isShowBottomBar : Boolean,
) : BaseState()
