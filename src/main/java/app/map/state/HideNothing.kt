package app.map.state

/** Outside the pickup type no pickup point is hidden: the state is taken as it is. */
object HideNothing : StateAction()
