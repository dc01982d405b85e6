package app.map.state

/**
 * A plain class compares by identity, so two instances with equal options are never equal.
 */
class SetOptions(val options: List<OptionModel>) : StateAction()
