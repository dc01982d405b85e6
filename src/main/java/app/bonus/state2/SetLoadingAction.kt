package app.bonus.state2

/** Shows or hides the bonus history loader. */
class SetLoadingAction(val isLoading: Boolean) : ListAction()
