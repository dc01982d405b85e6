package app.prinono

/** What the "my orders" screen shows: its list, a spinner, or the no-connection stub. */
sealed class MineScreenState

data object ContentState : MineScreenState()

data object LoadingState : MineScreenState()

data object NoInternetState : MineScreenState()
