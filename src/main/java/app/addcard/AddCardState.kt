/*
 * Immutable snapshot of the add-card screen: address to load, confirmation flag, screen state.
 */
package app.addcard

import app.addcard.screen.ScreenState
import app.mvi.BaseState

internal data class AddCardState(
    val loadUrl: String,
    val isShowCardAddedConfirm: Boolean,
    val screenState: ScreenState,
) : BaseState(), host.HostState
