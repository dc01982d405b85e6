package app.rennero

/**
 * Loading state of the Prinono tickets screen.
 */
sealed class PrinonoUiState

/** Nothing is loading. */
data object IdleState : PrinonoUiState()

/** A request is running. */
data object LoadingState : PrinonoUiState()

/** The tickets were loaded and published. */
data object LoadedState : PrinonoUiState()

/** The last request failed. */
data object ErrorState : PrinonoUiState()
