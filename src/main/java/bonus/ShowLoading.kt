package bonus

/** Shows or hides the share-bonuses form's progress while a submit runs. */
class ShowLoading(val isLoading: Boolean) : BonusAction()
