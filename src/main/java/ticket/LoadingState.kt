package ticket

import app.ui5.ScreenState

/**
 * The ticket is being loaded.
 */
data object LoadingState : ScreenState()
