/*
 * Holds the presenter, profile mode and use case that ConfirmationEffectCollector and
 * ConfirmationErrorHandler read.
 */
package app.factory

import app.entity.ProfileConfirmationUseCase
import app.events3.ScreenViewModel
import app.events3.ViewModelScope
import app.profilemode.ProfileMode

class ProfileConfirmationViewModel(
    val presenter: ProfileConfirmationPresenter,
    val mode: ProfileMode,
    val userUseCase: ProfileConfirmationUseCase,
) : ViewModelScope(), ScreenViewModel
